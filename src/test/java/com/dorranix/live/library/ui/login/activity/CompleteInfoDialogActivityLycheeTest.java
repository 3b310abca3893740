package com.dorranix.live.library.ui.login.activity;


import static org.junit.Assert.assertEquals;
import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;

import android.view.View;
import android.widget.EditText;

import backend.BackendServer;
import backend.Store;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** L11: a new account completes its profile and gives the inviter's ID as invite code. */
@RunWith(RobolectricTestRunner.class)
public class CompleteInfoDialogActivityLycheeTest {

    /** The backend starts before the app, so the app's base URL points at it. */
    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.shared();
    }

    @Test
    public void profileAndInviteCodeAreSaved() throws Exception {
        Store.User inviter = signIn("5562701");
        Store.User user = signIn("5562702");
        CompleteInfoDialogActivityLychee screen = Robolectric.buildActivity(CompleteInfoDialogActivityLychee.class).setup().get();
        ((EditText) screen.binding.etNickname).setText("Rose");
        ((EditText) screen.binding.etInviteCode).setText(String.valueOf(inviter.erbanNo));
        ((View) screen.binding.sdFemale).performClick();
        ((View) screen.binding.sdConfirm).performClick();
        waitFor(() -> screen.isFinishing() && user.inviterUid == inviter.uid);
        assertEquals("Rose", user.nick);
        assertEquals(2, user.gender);
    }
}
