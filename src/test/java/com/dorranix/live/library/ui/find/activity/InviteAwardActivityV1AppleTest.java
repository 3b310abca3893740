/*
 * Fills the shared backend store with an inviter and two invitees around the signed-in user, opens
 * the invite page and checks what it shows. The activity is built only after the store is filled.
 * The test waits until the page's own-code field holds the user's number, then reads the inviter's
 * number and the invitation count. Keeping the controller in a field lets the @After hook destroy
 * the activity even when an assertion fails.
 */
package com.dorranix.live.library.ui.find.activity;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import backend.Store;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import com.dorranix.live.SignedInTest;

/** H21: the invite page shows the user's own code, how many users it invited, and the code the user gave. */
@RunWith(RobolectricTestRunner.class)
public class InviteAwardActivityV1AppleTest extends SignedInTest {

    private ActivityController<InviteAwardActivityV1Apple> screen;

    @After
    public void close() {
        if (screen != null) {
            screen.destroy();
        }
    }

    @Test
    public void invitePageShowsCodesAndInvitations() throws Exception {
        Store.User me = signIn("5563016");
        Store store = backend.store;
        Store.User inviter = store.newUser();
        // Linking the user to this inviter is what the page must show as the code the user gave.
        me.inviterUid = inviter.uid;
        // Two users name the signed-in user as their inviter, so the page's count should be 2.
        store.newUser().inviterUid = me.uid;
        store.newUser().inviterUid = me.uid;

        screen = Robolectric.buildActivity(InviteAwardActivityV1Apple.class).setup();
        InviteAwardActivityV1Apple invite = screen.get();
        // Waiting on the own-code text means the page's data has arrived before the other fields
        // are read without waiting.
        waitFor(() -> String.valueOf(me.erbanNo).equals(invite.binding.originalUrl.getText().toString()));
        assertEquals(View.VISIBLE, invite.binding.inviteCodeText.getVisibility());
        assertEquals(String.valueOf(inviter.erbanNo), invite.binding.inviteCodeText.getText().toString());
        assertEquals(2, invite.binding.redPacketInfo.getShareCount());
    }
}
