package com.dorranix.live.library.ui.me.setting.activity;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.signOut;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import backend.BackendServer;
import backend.Store;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.CountryRepository;

/** E9: account and security shows the bound phone with its area code, and the linked Google account. */
@RunWith(RobolectricTestRunner.class)
public class AccountActivityOrangeTest {

    private static BackendServer backend;

    private ActivityController<AccountActivityOrange> screen;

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
    public void showsBoundPhoneAndLinkedAccount() throws Exception {
        Store.User me = signIn("5567009");
        me.countryCode = "US";
        me.thirdKey = "1:google-5567009";
        me.nick = "Linked Nick";
        waitFor(() -> !CountryRepository.countries.isEmpty());
        screen = Robolectric.buildActivity(AccountActivityOrange.class).setup();
        AccountActivityOrange page = screen.get();
        waitFor(() -> "+1  5567009".contentEquals(page.bindPhoneMessage.getText()));
        assertEquals(View.GONE, page.bindPhoneButton.getVisibility());
        waitFor(() -> "Linked Nick".contentEquals(page.googleStatus.getText()));
        assertEquals(View.VISIBLE, page.googleLayout.getVisibility());
    }
}
