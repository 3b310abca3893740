/*
 * Robolectric tests for the profile-completion screen, run against the test backend. The first
 * test signs in an inviter and then a new user, and the screen acts for the new user, the later
 * sign-in. It fills the form, uses the inviter's short ID as the invite code, confirms, and then
 * checks the stored user record. The second test checks the birthday picker's starting day.
 */
package com.dorranix.live.library.ui.login.activity;

import static org.junit.Assert.assertEquals;
import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.Store;

import com.dorranix.live.R;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import com.dorranix.live.BackendTest;

/** L11: a new account completes its profile and gives the inviter's ID as invite code. */
@RunWith(RobolectricTestRunner.class)
public class CompleteInfoDialogActivityLycheeTest extends BackendTest {

    @Test
    public void profileAndInviteCodeAreSaved() throws Exception {
        Store.User inviter = signIn("5562701");
        Store.User user = signIn("5562702");
        CompleteInfoDialogActivityLychee screen = Robolectric.buildActivity(CompleteInfoDialogActivityLychee.class).setup().get();
        ((EditText) screen.binding.etNickname).setText("Rose");
        ((EditText) screen.binding.etInviteCode).setText(String.valueOf(inviter.erbanNo));
        ((View) screen.binding.sdFemale).performClick();
        ((View) screen.binding.sdConfirm).performClick();
        // Finishing alone does not prove the save reached the backend, so the wait also needs the
        // stored user's inviter UID to match the inviter.
        waitFor(() -> screen.isFinishing() && user.inviterUid == inviter.uid);
        assertEquals("Rose", user.nick);
        // A value of 2 is what the female option produces, since that option was the one tapped
        // above.
        assertEquals(2, user.gender);
    }

    /** The birthday picker opens on the day 18 years ago; confirming it at once keeps that day. */
    @Test
    public void birthdayPickerOpensEighteenYearsAgo() throws Exception {
        signIn("5562703");
        CompleteInfoDialogActivityLychee screen = Robolectric.buildActivity(CompleteInfoDialogActivityLychee.class).setup().get();
        ((View) screen.binding.rlBirthday).performClick();
        // The picker's confirm button is looked up by ID on the whole screen, not through the
        // binding.
        screen.findViewById(R.id.tv_finish).performClick();
        // The expected text is the ISO year-month-day form from LocalDate.toString, so the screen
        // must show that same format.
        assertEquals(LocalDate.now().minusYears(18).toString(), ((TextView) screen.binding.tvBirthday).getText().toString());
    }
}
