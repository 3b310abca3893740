package com.dorranix.live.library.ui.me.setting.activity;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.signOut;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import backend.BackendServer;
import backend.Store;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.ServiceLocator;
import unnamed.UserInfoProvider;

/**
 * E11: after the bound phone's SMS code is validated (the account screen hands on phone and code),
 * the new password is set for my account.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordConfirmActivityGrapeTest {

    private static BackendServer backend;

    private ActivityController<ResetPasswordConfirmActivityGrape> screen;

    @BeforeClass
    public static void start() throws Exception {
        backend = BackendServer.shared();
    }

    /** The screen takes session events through ServiceLocator's static clients: let it go, and the account. */
    @After
    public void closeScreen() {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        signOut();
    }

    @Test
    public void setsNewPassword() throws Exception {
        Store.User me = signIn("5567011");
        ((UserInfoProvider) ServiceLocator.get(UserInfoProvider.class)).sendSmsCode("5567011", 3, "1");
        waitFor(() -> backend.store.smsCodes.containsKey("5567011"));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ResetPasswordConfirmActivityGrape.class)
                .putExtra("phone", "5567011").putExtra("smsCode", backend.store.smsCodes.get("5567011"));
        screen = Robolectric.buildActivity(ResetPasswordConfirmActivityGrape.class, open).setup();
        ResetPasswordConfirmActivityGrape page = screen.get();
        page.newPasswordEdit.setText("new-secret");
        page.confirmButton.performClick();
        waitFor(page::isFinishing);
        assertEquals(AccountActivityOrange.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertEquals("new-secret", me.password);
    }
}
