/*
 * The test covers a new user's first run. MainActivityApple sends the user to
 * CompleteInfoDialogActivityLychee, and the completed profile leaves main holding a pending room.
 * Five seconds later the welcome dialog offers the owner's room, and its enter button starts
 * RoomMainActivityApple for that owner's uid. Both activity controllers are fields, so the @After
 * method can destroy whichever ones were built, even when an assertion fails midway.
 */
package com.dorranix.live.library.ui;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.dorranix.live.library.ui.login.activity.CompleteInfoDialogActivityLychee;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;
import com.dorranix.live.v2.business.ui.commonpage.vip.dialogpage.activity.WelcomeDialogFragment;

import backend.Store;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import com.dorranix.live.SignedInTest;

/** S10: a new user who completes the profile is welcomed with the top room of the user's country, and enters it. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeDialogRunnableTest extends SignedInTest {

    /**
     * Both stay null until the test builds them.
     */
    private ActivityController<MainActivityApple> main;
    private ActivityController<CompleteInfoDialogActivityLychee> complete;

    @After
    public void tearDown() {
        // The null checks let teardown run when the test fails before building either activity.
        // The profile screen is destroyed before main.
        if (complete != null) {
            complete.destroy();
        }
        if (main != null) {
            main.pause().stop().destroy();
        }
    }

    @Test
    public void newUserIsWelcomedIntoACountryRoom() throws Exception {
        Store.User owner = signIn("5561001");
        owner.nick = "Karim";
        owner.avatar = backend.baseUrl() + "/files/karim.png";
        // The owner's country EG matches the countryCode set on the form below, tying the new user
        // to this owner's room.
        owner.countryCode = "EG";
        // The rooms row holds the owner's room with an empty password and valid set to true. Its
        // roomId is the number the test later expects the welcome to lead to, through the owner's
        // uid.
        Map<String, Object> room = new LinkedHashMap<>();
        room.put("roomId", 5561001L);
        room.put("uid", owner.uid);
        room.put("title", "Cairo nights");
        room.put("type", 3);
        room.put("micType", 2);
        room.put("roomPwd", "");
        room.put("valid", true);
        backend.store.list("rooms").add(room);
        // This second sign-in makes the new user the one the main screen is built for.
        Store.User user = signIn("5561002");
        // The profile filled in at sign-up (nick and avatar).
        user.nick = "Nour";
        user.avatar = backend.baseUrl() + "/files/avatar.png";
        main = Robolectric.buildActivity(MainActivityApple.class).setup();
        // A new account is asked to complete its profile first.
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(CompleteInfoDialogActivityLychee.class.getName(), next.getComponent().getClassName());
        complete = Robolectric.buildActivity(CompleteInfoDialogActivityLychee.class, next).setup();
        ((EditText) complete.get().binding.etNickname).setText("Nour");
        ((View) complete.get().binding.sdFemale).performClick();
        complete.get().countryCode = "EG";
        ((View) complete.get().binding.sdConfirm).performClick();
        // The form must finish, and main must hold pendingRoomInfo, before the five-second wait
        // starts.
        waitFor(() -> complete.get().isFinishing() && main.get().pendingRoomInfo != null);
        // The welcome waits five seconds after the country rooms arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The dialog is read only once both the fragment and its view exist.
        waitFor(() -> welcome() != null && welcome().getView() != null);
        welcome().getView().findViewById(com.dorranix.live.R.id.btn_enter_room).performClick();
        Intent enter = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(RoomMainActivityApple.class.getName(), enter.getComponent().getClassName());
        // The room intent's uid extra must be the owner's, so the room entered is his.
        assertEquals(owner.uid, enter.getLongExtra("uid", 0L));
    }

    /**
     * Returns null until a fragment is added under the tag "WelcomeDialog".
     */
    private WelcomeDialogFragment welcome() {
        return (WelcomeDialogFragment) main.get().getSupportFragmentManager().findFragmentByTag("WelcomeDialog");
    }
}
