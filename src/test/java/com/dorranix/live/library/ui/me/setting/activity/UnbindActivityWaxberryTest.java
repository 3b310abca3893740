package com.dorranix.live.library.ui.me.setting.activity;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.signOut;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import backend.BackendServer;
import backend.Store;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.ServiceLocator;
import unnamed.UserInfoProvider;

/**
 * E13: the account screen's linked Google row opens the unlink screen; once the bound phone's SMS
 * code is validated, the Google account is unlinked.
 */
@RunWith(RobolectricTestRunner.class)
public class UnbindActivityWaxberryTest {

    private static BackendServer backend;

    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    @BeforeClass
    public static void start() throws Exception {
        backend = BackendServer.shared();
    }

    /** The screens take session events through ServiceLocator's static clients: let them go, and the account. */
    @After
    public void closeScreens() {
        for (ActivityController<? extends Activity> screen : screens) {
            screen.pause().stop().destroy();
        }
        signOut();
    }

    @Test
    public void unlinksGoogleAfterPhoneValidation() throws Exception {
        Store.User me = signIn("5567013");
        me.countryCode = "US";
        me.thirdKey = "1:google-5567013";
        me.nick = "Linked Nick";
        ActivityController<AccountActivityOrange> account = Robolectric.buildActivity(AccountActivityOrange.class).setup();
        screens.add(account);
        waitFor(() -> account.get().bindPhoneBean != null && "Linked Nick".contentEquals(account.get().googleStatus.getText()));
        account.get().googleLayout.performClick();
        Intent open = shadowOf(account.get()).getNextStartedActivity();
        assertEquals(UnbindActivityWaxberry.class.getName(), open.getComponent().getClassName());

        ActivityController<UnbindActivityWaxberry> unbind = Robolectric.buildActivity(UnbindActivityWaxberry.class, open).setup();
        screens.add(unbind);
        UnbindActivityWaxberry page = unbind.get();
        page.findViewById(com.dorranix.live.R.id.tv_unbind).performClick();
        Intent validate = shadowOf(page).getNextStartedActivity();
        assertEquals(ValidateActivityCherry.class.getName(), validate.getComponent().getClassName());
        // The validation screen hands back the bound phone and the SMS code sent to it.
        ((UserInfoProvider) ServiceLocator.get(UserInfoProvider.class)).sendSmsCode("5567013", 3, "1");
        waitFor(() -> backend.store.smsCodes.containsKey("5567013"));
        page.onActivityResult(444444, Activity.RESULT_OK, new Intent().putExtra("from", "FaceBook")
                .putExtra("phone", validate.getStringExtra("phone")).putExtra("smsCode", backend.store.smsCodes.get("5567013")));
        waitFor(page::isFinishing);
        assertEquals("", me.thirdKey);
    }
}
