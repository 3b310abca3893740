/*
 * Drives the login-password screen under Robolectric, opened in first-set or change mode through
 * the isSetPassWord intent extra. open destroys any running screen before building a new one, so
 * one test can move from setting a password to changing it on a fresh activity. submit fills the
 * old, new and confirm fields and presses save. The first test sets a password, has the server
 * refuse a wrong current one while the screen stays open, then accepts the right one. The second
 * expects a mismatched confirmation, and a new password equal to the current one, to show the same
 * tip, keep the screen and leave the stored password alone.
 */
package com.dorranix.live.library.ui.me.wallet.activity;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import backend.Store;

import com.dorranix.live.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import unnamed.ToastHelper;
import com.dorranix.live.SignedInTest;

/** P7: set a first login password, then change it (the current one must be right, the new one typed twice). */
@RunWith(RobolectricTestRunner.class)
public class SetPasswordActivityPearTest extends SignedInTest {

    private ActivityController<SetPasswordActivityPear> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.destroy();
        }
    }

    private SetPasswordActivityPear open(boolean isSetPassWord) {
        ToastHelper.currentToast = null;
        // Only one controller is held, so the previous screen is destroyed here rather than left
        // open until tearDown.
        if (controller != null) {
            controller.destroy();
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetPasswordActivityPear.class)
                .putExtra("isSetPassWord", isSetPassWord);
        controller = Robolectric.buildActivity(SetPasswordActivityPear.class, intent).setup();
        return controller.get();
    }

    private static void submit(SetPasswordActivityPear screen, String old, String password, String confirm) {
        screen.oldPasswordInput.setText(old);
        screen.newPasswordInput.setText(password);
        screen.confirmPasswordInput.setText(confirm);
        screen.saveButton.performClick();
    }

    @Test
    public void setThenChangePassword() throws Exception {
        Store.User user = signIn("5568701");
        // false opens the first-set mode, whose title is the login-password hint; its old-password
        // field is left empty below.
        SetPasswordActivityPear first = open(false);
        assertEquals(first.getString(R.string.login_password_hint), first.toolbar.titleView.getText().toString());
        submit(first, "", "secret1", "secret1");
        waitFor(first::isFinishing);
        assertEquals(first.getString(R.string.peach_task_login_pwd_tips_02), ShadowToast.getTextOfLatestToast());
        // The screen finished and the store now holds the new password, so the request reached the
        // backend.
        assertEquals("secret1", user.password);

        // A wrong current password is refused by the server and the screen stays.
        SetPasswordActivityPear change = open(true);
        // The refusal comes from the backend, so the test waits for its toast text instead of
        // asserting straight after the click.
        submit(change, "wrong", "secret2", "secret2");
        waitFor(() -> "The current password is wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());
        submit(change, "secret1", "secret2", "secret2");
        waitFor(change::isFinishing);
        assertEquals(change.getString(R.string.peach_task_login_pwd_tips_01), ShadowToast.getTextOfLatestToast());
        assertEquals("secret2", user.password);
    }

    @Test
    public void mismatchedOrUnchangedPasswordSendsNothing() throws Exception {
        Store.User user = signIn("5568702");
        user.password = "secret1";
        SetPasswordActivityPear change = open(true);
        String tip = change.getString(R.string.peach_task_login_pwd_tips_03);
        submit(change, "secret1", "secret2", "secret3");
        // Asserted straight after the click with no wait, so the tip must come from the click
        // itself; the unchanged password at the end shows that nothing was saved.
        assertEquals(tip, ShadowToast.getTextOfLatestToast());
        ToastHelper.currentToast = null;
        // Here new equals current and the confirmation matches, yet the expected tip is the same
        // one a mismatch gets.
        submit(change, "secret1", "secret1", "secret1");
        assertEquals(tip, ShadowToast.getTextOfLatestToast());
        assertFalse(change.isFinishing());
        assertEquals("secret1", user.password);
    }
}
