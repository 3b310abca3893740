package com.dorranix.live.library.ui.me.setting.activity;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertNull;

import backend.BackendServer;
import backend.Store;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.EditContentBinding;

/** E14: deleting my account with a reason removes it on the backend and closes the screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountCancellationActivityLemonTest {

    private static BackendServer backend;

    @BeforeClass
    public static void start() throws Exception {
        backend = BackendServer.shared();
    }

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
