/*
 * Robolectric tests of MainActivityApple covering tab switching, the verify dialog for a limited
 * account, back navigation and a minimised room's floating bubble. Tests write rows into the
 * backend store, or open rooms through the app's own API client, and build the activity with an
 * ActivityController. They then poll with waitFor, or advance the main looper, until fragments,
 * started intents or the IM chat room state show the outcome. The bubble test drives two
 * activities: it follows MainActivityApple's intents to the room screen, builds that screen from
 * the intent, and steps its frames with runFrames so that entry and exit complete.
 */
package com.dorranix.live.library.ui;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.wallet.activity.BinderPhoneActivityViewLemon;
import com.dorranix.live.ui.page.room.main.MicActionHandlerTest;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;
import com.petterp.floatingx.listener.control.IFxAppControl;
import com.petterp.floatingx.FloatingX;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.Store;
import io.rong.imlib.chatroom.base.RongChatRoomClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.ImTestSupport;
import unnamed.JumpRouter;
import unnamed.LayoutRoomCloseBinding;
import unnamed.MiscUtils;
import unnamed.MiscUtils2;
import unnamed.ParamMapFactory;
import unnamed.RewardApiClient;
import unnamed.RoomChatState;
import unnamed.RoomInfo;
import unnamed.VerifyDialogFragment;
import com.dorranix.live.SignedInTest;

/** S8: a signed-in user's main screen opens on Home and switches to Explore, Messages and Me. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityAppleTest extends SignedInTest {

    @Test
    public void tabsOpen() throws Exception {
        signIn("5560003");
        MainActivityApple main = Robolectric.buildActivity(MainActivityApple.class).setup().get();
        // Home must be showing before any switch.
        waitFor(() -> main.homeFragment != null && main.homeFragment.isVisible());
        // Tab numbers 1 to 3 map to tags[0] to tags[2]. For example, switchTab(2) expects the
        // fragment tagged RongCloudMsgListFragmentWaxberry.
        String[] tags = {"DiscoverFragment", "RongCloudMsgListFragmentWaxberry", "MeFragmentHami"};
        for (int tab = 1; tab <= 3; tab++) {
            main.switchTab(tab);
            String tag = tags[tab - 1];
            // findFragmentByTag returns null until the fragment is added, so the null check comes
            // before the visibility check.
            waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(tag) != null
                    && main.getSupportFragmentManager().findFragmentByTag(tag).isVisible());
            // After each switch Home is hidden.
            assertTrue(!main.homeFragment.isVisible());
        }
    }

    /** S15: an account the operators limited gets the verify dialog when its room is asked for; its confirm opens phone binding. */
    @Test
    public void limitedAccountIsAskedToBindItsPhone() throws Exception {
        Store.User me = signIn("5601000001");
        // The accountLimits row ties code 2511 and a message to this user. The dialog must show
        // that message as its title.
        Map<String, Object> limit = new HashMap<>();
        limit.put("uid", me.uid);
        limit.put("code", 2511);
        limit.put("message", "Bind your phone to use rooms");
        backend.store.list("accountLimits").add(limit);
        MainActivityApple main = Robolectric.buildActivity(MainActivityApple.class).setup().get();
        // The pager and its adapter must exist before page 0 is selected. The test expects the
        // verify dialog to follow that selection.
        waitFor(() -> main.homeFragment != null && main.homeFragment.viewPager != null && main.homeFragment.viewPager.getAdapter() != null);
        main.homeFragment.viewPager.setCurrentItem(0);
        // The dialog is read only after both its tag and its titleText view are present.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("verifiedDialog") instanceof VerifyDialogFragment
                && ((VerifyDialogFragment) main.getSupportFragmentManager().findFragmentByTag("verifiedDialog")).titleText != null);
        VerifyDialogFragment dialog = (VerifyDialogFragment) main.getSupportFragmentManager().findFragmentByTag("verifiedDialog");
        assertEquals("Bind your phone to use rooms", dialog.titleText.getText().toString());
        dialog.confirmButton.performClick();
        // getNextStartedActivity returns the next recorded intent, which must be the phone-binding
        // screen.
        assertEquals(BinderPhoneActivityViewLemon.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** S17: back from a hidden page returns to the tab that opened it; back on Home sends the task back instead of closing. */
    @Test
    public void backReturnsHiddenPagesToTheirTab() throws Exception {
        signIn("5561701");
        ActivityController<MainActivityApple> controller = Robolectric.buildActivity(MainActivityApple.class).setup();
        MainActivityApple main = controller.get();
        // The rank page (hidden from the tab bar) returns to Home; another tab returns to Home too.
        for (int page : new int[] {6, 3}) {
            main.switchTab(page);
            main.onBackPressed();
            // Each back press, from page 6 and from page 3, must leave mainPosition at 0 (Home).
            assertEquals(0, main.mainPosition);
        }
        assertEquals(View.VISIBLE, main.mainTabLayout.getVisibility());
        // A back press on Home must not finish the activity.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        controller.pause().stop().destroy();
    }

    /** S12: a minimised room floats as a bubble over the main screen; tapping it goes back into the room, its X leaves the room, on the backend and in the IM chat room too. */
    @Test
    public void minimisedRoomFloatsAsABubble() throws Exception {
        signIn("5561201");
        // The room is opened through the app's API client with a signed header for "/room/open".
        // It is opened for the user signed in just above, and the test blocks until the reply
        // arrives.
        HashMap<String, String> params = ParamMapFactory.create();
        params.put("title", "Night talk");
        RoomInfo room = RewardApiClient.instance.service.openRoom(params, MiscUtils.getSignHeader(MiscUtils2.tokenPrefix,
                "/room/open", OkHttpManagerCherry.getInstance(), null, params)).blockingGet().getData();
        // The guest is the user then signed in with the IM, and the one whose roomMembers row must
        // be gone at the end.
        Store.User guest = ImTestSupport.signInConnected("5561202");
        MicActionHandlerTest.online();
        ActivityController<MainActivityApple> mainController = Robolectric.buildActivity(MainActivityApple.class).setup();
        MainActivityApple main = mainController.get();
        // openRoomByType can start more than one activity, so the loop skips recorded intents
        // until it reaches the one for RoomMainActivityApple.
        JumpRouter.openRoomByType(main, room.getUid(), 2, 0);
        Intent enter = shadowOf(main).getNextStartedActivity();
        while (!RoomMainActivityApple.class.getName().equals(enter.getComponent().getClassName())) {
            enter = shadowOf(main).getNextStartedActivity();
        }
        ActivityController<RoomMainActivityApple> roomController = Robolectric.buildActivity(RoomMainActivityApple.class, enter).setup();
        RoomMainActivityApple screen = roomController.get();
        // Entry is done only once the room screen sets roomEntered, which the frames stepped by
        // runFrames bring about.
        runFrames(screen, () -> screen.roomEntered);
        // The back key shows the room's close panel: "minimise".
        screen.getOnBackPressedDispatcher().onBackPressed();
        ((LayoutRoomCloseBinding) roomFragment(screen).getMMicVm().getValue()).textView2.performClick();
        // Frames are stepped until the minimised room screen is finishing.
        runFrames(screen, screen::isFinishing);
        // The bubble is checked only after the main screen has been paused and resumed.
        mainController.pause().resume();
        // controlOrNull yields null when nothing is registered under the tag, so the assertion
        // covers both a missing and a hidden bubble.
        IFxAppControl bubble = FloatingX.controlOrNull(MainActivityApple.FLOATING_ROOM_TAG);
        assertTrue(bubble != null && bubble.isShow());
        bubble.getViewHolder().getItemView().performClick();
        Intent back = shadowOf(main).getNextStartedActivity();
        assertEquals(RoomMainActivityApple.class.getName(), back.getComponent().getClassName());
        // The reopening intent must carry the room's uid. A missing extra would read as 0 and
        // fail.
        assertEquals(room.getUid(), back.getLongExtra("uid", 0L));
        // While minimised the room stays joined in the IM chat room, whose id is the room id as a
        // string.
        assertTrue(RongChatRoomClient.getInstance().isJoined("" + room.getRoomId()));
        bubble.getViewHolder().getView(R.id.iv_close).performClick();
        // After the X, the bubble is hidden, no current room is kept, the IM chat room is left,
        // and finally the backend drops the guest's roomMembers row.
        assertFalse(bubble.isShow());
        assertNull(RoomChatState.getInstance().currentRoom);
        assertFalse(RongChatRoomClient.getInstance().isJoined("" + room.getRoomId()));
        // The backend exit is polled, not asserted at once, because it happens over the network.
        waitFor(() -> backend.store.list("roomMembers").stream().noneMatch(row -> ((Map<?, ?>) row).get("uid").equals(guest.uid)));
        roomController.destroy();
        mainController.pause().stop().destroy();
        io.rong.imkit.RongIM.getInstance().logout();
    }

    /** The room screen's entry and exit wait for committed frames: the clock moves a frame at a time and each is committed, as a device's renderer does. */
    private static void runFrames(RoomMainActivityApple screen, BooleanSupplier done) {
        // Each poll advances the main looper 16 ms and then runs whichever frame callbacks are set
        // before checking done. For example, work posted 100 ms ahead needs at least seven polls,
        // since 7 × 16 = 112.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            for (Runnable committed : new Runnable[] {screen.previewFrameCallback, screen.frameCommitCallback}) {
                if (committed != null) {
                    committed.run();
                }
            }
            return done.getAsBoolean();
        });
    }

    /**
     * Only top-level fragments and their direct children are searched, one level deep. Null is
     * returned when there is no room fragment.
     */
    private static RoomFragmentLemon roomFragment(FragmentActivity screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RoomFragmentLemon) {
                return (RoomFragmentLemon) fragment;
            }
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (child instanceof RoomFragmentLemon) {
                    return (RoomFragmentLemon) child;
                }
            }
        }
        return null;
    }
}
