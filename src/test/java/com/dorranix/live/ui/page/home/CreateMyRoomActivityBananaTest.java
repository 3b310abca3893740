/*
 * Walks the room-creation flow across three screens: the main screen, the creation form and the
 * mic layout picker. Robolectric does not launch started activities, so each intent one screen
 * starts is taken with getNextStartedActivity and used to build the next screen by hand. The test
 * fills the form, picks the fifth layout, submits, and finds the new row in the backend's "rooms"
 * list by the user's uid to check its title, notice and micType.
 */
package com.dorranix.live.ui.page.home;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.tap;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import backend.Store;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.MainActivityApple;
import com.dorranix.live.library.ui.home.fragment.HomeRelatedFragment;
import com.dorranix.live.ui.page.roomEdit.WheatPositionActivityBanana;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.HomeRoomCardBinding;
import unnamed.WheatPositionBinding;
import com.dorranix.live.SignedInTest;

/** R3: a user without a room taps "create" on the Home tab's Mine page, fills the form, picks a mic layout and opens the room. */
@RunWith(RobolectricTestRunner.class)
public class CreateMyRoomActivityBananaTest extends SignedInTest {

    private ActivityController<MainActivityApple> main;
    private ActivityController<CreateMyRoomActivityBanana> create;
    private ActivityController<WheatPositionActivityBanana> layout;

    @After
    public void close() {
        // Screens are closed in the reverse order of opening. Any screen that was never built or
        // is already destroyed is skipped, so a test that fails midway still tears down cleanly.
        for (ActivityController<?> screen : new ActivityController<?>[] {layout, create, main}) {
            if (screen != null && !screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
    }

    @Test
    public void mineCardCreatesTheRoom() throws Exception {
        Store.User me = signIn("5571000301");
        main = Robolectric.buildActivity(MainActivityApple.class).setup();
        MainActivityApple home = main.get();
        // The Home fragment, its pager and the pager's adapter appear in stages, so all three are
        // polled before a page is selected.
        waitFor(() -> home.homeFragment != null && home.homeFragment.viewPager != null && home.homeFragment.viewPager.getAdapter() != null);
        home.homeFragment.viewPager.setCurrentItem(0);
        HomeRelatedFragment mine = home.homeFragment.firstTabFragment;
        waitFor(() -> mine.getBinding() != null && mine.getView() != null);
        ((HomeRoomCardBinding) mine.getBinding().headerBinding).createButton.performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(CreateMyRoomActivityBanana.class.getName(), opened.getComponent().getClassName());
        create = Robolectric.buildActivity(CreateMyRoomActivityBanana.class, opened).setup();
        CreateMyRoomActivityBanana form = create.get();
        ((EditText) form.findViewById(R.id.et_room_title)).setText("Karaoke night");
        ((EditText) form.findViewById(R.id.et_room_notice)).setText("Sing along");

        // The mic layout page, opened from the form, hands the chosen layout (twenty seats) back.
        form.findViewById(R.id.tv_mic_layout).performClick();
        Intent pick = shadowOf(form).getNextStartedActivity();
        // The picker is built from the form's own intent, so any extras it reads come from the
        // form.
        layout = Robolectric.buildActivity(WheatPositionActivityBanana.class, pick).setup();
        WheatPositionBinding seats = (WheatPositionBinding) layout.get().binding;
        // Option 5 is the layout whose value is later expected as micType "5".
        tap(seats.option5Layout);
        tap(seats.clearButton);
        // Confirming the choice is expected to close the picker by itself.
        assertTrue(layout.get().isFinishing());

        form.findViewById(R.id.tv_create_room).performClick();
        // The form finishes only once creation is complete, so the backend row is read after that.
        waitFor(form::isFinishing);
        Map<?, ?> room = backend.store.list("rooms").stream().map(row -> (Map<?, ?>) row)
                .filter(row -> row.get("uid").equals(me.uid)).findFirst().get();
        assertEquals("Karaoke night", room.get("title"));
        assertEquals("Sing along", room.get("roomNotice"));
        // String.valueOf lets the check pass whether micType is stored as a number or as text.
        assertEquals("5", String.valueOf(room.get("micType")));
    }
}
