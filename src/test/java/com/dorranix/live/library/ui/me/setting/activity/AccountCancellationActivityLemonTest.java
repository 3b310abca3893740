package com.dorranix.live.library.ui.me.setting.activity;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertNull;

import backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.EditContentBinding;
import com.dorranix.live.BackendTest;

/** E14: deleting my account with a reason removes it on the backend and closes the screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountCancellationActivityLemonTest extends BackendTest {

    @Test
    public void deletesAccount() throws Exception {
        Store.User me = signIn("5567001");
        AccountCancellationActivityLemon page = Robolectric.buildActivity(AccountCancellationActivityLemon.class).setup().get();
        EditContentBinding screen = (EditContentBinding) page.binding;
        screen.editContent.setText("  Moving to another app  ");
        screen.appBarLayout.rightIconView.performClick();
        waitFor(page::isFinishing);
        assertNull(backend.store.user(me.uid));
        waitFor(() -> !backend.store.listOrEmpty("cancellations").isEmpty());
    }
}
