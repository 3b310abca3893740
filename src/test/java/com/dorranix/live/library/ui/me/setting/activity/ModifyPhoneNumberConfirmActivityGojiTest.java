package com.dorranix.live.library.ui.me.setting.activity;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.signOut;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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

/** E10: a new phone, proven by the SMS code sent to it, replaces my bound phone; the account screen comes back. */
@RunWith(RobolectricTestRunner.class)
public class ModifyPhoneNumberConfirmActivityGojiTest {

    private static BackendServer backend;

    private ActivityController<ModifyPhoneNumberConfirmActivityGoji> screen;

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
    public void replacesBoundPhone() throws Exception {
        Store.User me = signIn("5567010");
        waitFor(() -> !CountryRepository.countries.isEmpty());
        screen = Robolectric.buildActivity(ModifyPhoneNumberConfirmActivityGoji.class).setup();
        ModifyPhoneNumberConfirmActivityGoji page = screen.get();
        page.phoneEdit.setText("5567110");
        page.getCodeButton.performClick();
        waitFor(() -> backend.store.smsCodes.containsKey("5567110"));
        page.codeEdit.setText(backend.store.smsCodes.get("5567110"));
        page.bindPhoneButton.performClick();
        waitFor(page::isFinishing);
        assertEquals(AccountActivityOrange.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertEquals("5567110", me.phone);
    }
}
