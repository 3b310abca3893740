/*
 * Drives the phone-binding screen under Robolectric against the in-process backend, whose Store
 * the tests read and write directly. The bind helper runs the screen's steps in the order the
 * screen needs them: type the number, request a code, copy the code the backend stored for that
 * number, then press bind. Because of this, one screen can be used for several attempts in a row.
 * The tests expect a number held by another account to be refused while the screen stays open and
 * the user's phone is unchanged, a free number to bind and close the screen, and spaces around a
 * typed number to be dropped.
 */
package com.dorranix.live.library.ui.me.wallet.activity;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import backend.Store;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import com.dorranix.live.SignedInTest;

/** P6: bind my account to another phone with its SMS code; a phone of another account is refused. */
@RunWith(RobolectricTestRunner.class)
public class BinderPhoneActivityViewLemonTest extends SignedInTest {

    /**
     * Kept so tearDown can destroy the activity after each test; it stays null if a test fails
     * before building it.
     */
    private ActivityController<BinderPhoneActivityViewLemon> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.destroy();
        }
    }

    private static void bind(BinderPhoneActivityViewLemon screen, String phone) {
        screen.phoneEdit.setText(phone);
        screen.getCodeButton.performClick();
        // The code is sent asynchronously, and the wait is keyed by this exact string, so a code
        // stored under a differently written number never ends it.
        waitFor(() -> backend.store.smsCodes.containsKey(phone));
        screen.smsCodeEdit.setText(backend.store.smsCodes.get(phone));
        screen.bindRequestButton.performClick();
    }

    @Test
    public void bindAnotherPhone() throws Exception {
        Store.User user = signIn("5568601");
        Store.User other = backend.store.newUser();
        // Gives the other account the number tried first, so that first bind is a duplicate.
        other.phone = "5568603";
        // As the account page opens it.
        controller = Robolectric.buildActivity(BinderPhoneActivityViewLemon.class).setup();
        BinderPhoneActivityViewLemon screen = controller.get();

        bind(screen, "5568603");
        waitFor(() -> "This phone number is already registered".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        assertEquals("5568601", user.phone);

        // A retry on the same screen after the refusal: this number belongs to no account and
        // should bind and finish the screen.
        bind(screen, "5568602");
        waitFor(screen::isFinishing);
        assertEquals("5568602", user.phone);
    }

    /** A phone typed with spaces around it is bound as the number the code went to. */
    @Test
    public void bindAPhoneTypedWithSpaces() throws Exception {
        Store.User user = signIn("5568604");
        controller = Robolectric.buildActivity(BinderPhoneActivityViewLemon.class).setup();
        BinderPhoneActivityViewLemon screen = controller.get();
        screen.phoneEdit.setText(" 5568605 ");
        screen.getCodeButton.performClick();
        // Keyed by the trimmed number, so this only passes if the screen trims the input before it
        // asks for the code.
        waitFor(() -> backend.store.smsCodes.containsKey("5568605"));
        screen.smsCodeEdit.setText(backend.store.smsCodes.get("5568605"));
        screen.bindRequestButton.performClick();
        waitFor(screen::isFinishing);
        assertEquals("5568605", user.phone);
    }
}
