/*
 * Tests account deletion: the screen shows its title, takes a typed reason, and submits it from
 * the app bar's right icon. Afterwards the backend no longer has the user, the screen finishes,
 * and a cancellation record appears.
 */
package com.dorranix.live.library.ui.me.setting.activity;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import backend.Store;

import com.dorranix.live.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.EditContentBinding;
import com.dorranix.live.BackendTest;

/** E14: the screen, titled, deletes my account with a reason: it is removed on the backend and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class AccountCancellationActivityLemonTest extends BackendTest {

    @Test
    public void deletesAccount() throws Exception {
        Store.User me = signIn("5567001");
        AccountCancellationActivityLemon page = Robolectric.buildActivity(AccountCancellationActivityLemon.class).setup().get();
        // The binding is cast to EditContentBinding to reach the title, the reason field and the
        // submit icon.
        EditContentBinding screen = (EditContentBinding) page.binding;
        assertEquals(page.getString(R.string.me_account_cancellation), screen.appBarLayout.titleView.getText().toString());
        // The reason is padded with spaces.
        screen.editContent.setText("  Moving to another app  ");
        screen.appBarLayout.rightIconView.performClick();
        waitFor(page::isFinishing);
        // By the time the page finishes, the user must already be gone from the store.
        assertNull(backend.store.user(me.uid));
        // The cancellation record is polled separately rather than assumed present at finish.
        waitFor(() -> !backend.store.listOrEmpty("cancellations").isEmpty());
    }
}
