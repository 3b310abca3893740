package com.dorranix.live.library.ui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.SignedInTest;
import com.dorranix.live.library.ui.MainActivityApple;
import com.dorranix.live.pick.PickActivityOrange;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import unnamed.CoreClient2;
import unnamed.CoreClientAnnotation;
import unnamed.CountryRepository;
import unnamed.ServiceLocator;
import unnamed.UserSession;

/**
 * L7: sign up with phone, SMS code and password, the country picked on the picker screen (L9), then the
 * screen logs the new account in; the main screen then opens the profile form (L10) once.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginSignupActivityAppleTest extends SignedInTest {

    @Test
    public void signUpThenLogIn() throws Exception {
        waitFor(() -> !CountryRepository.countries.isEmpty());
        ActivityController<LoginSignupActivityApple> controller = Robolectric.buildActivity(LoginSignupActivityApple.class).setup();
        LoginSignupActivityApple screen = controller.get();
        // The country: the picker screen, searched, and its Kenya row tapped.
        ShadowActivity shadow = shadowOf(screen);
        screen.tvCountryName.performClick();
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        PickActivityOrange picker = Robolectric.buildActivity(PickActivityOrange.class, pick).setup().get();
        ((EditText) picker.findViewById(R.id.et_search)).setText("ken");
        RecyclerView rows = picker.findViewById(R.id.rv_pick);
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if ("Kenya".equals(((TextView) rows.getChildAt(i).findViewById(R.id.tv_pick_name)).getText().toString())) {
                rows.getChildAt(i).performClick();
            }
        }
        assertTrue(picker.isFinishing());
        shadow.receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("+254", screen.tvAreaCode.getText().toString());

        screen.etPhone.setText("5560008");
        screen.tvGetCode.performClick();
        waitFor(() -> backend.store.smsCodes.containsKey("5560008"));
        screen.etAuthCode.setText(backend.store.smsCodes.get("5560008"));
        // A password of digits only is refused before anything is sent.
        screen.etPw.setText("123456");
        screen.etPw2.setText("123456");
        screen.tvLogin.performClick();
        assertNull(backend.store.userByPhone("5560008"));

        screen.etPw.setText("abc123");
        screen.etPw2.setText("abc123");
        screen.tvLogin.performClick();
        UserSession session = (UserSession) ServiceLocator.get(UserSession.class);
        waitFor(() -> backend.store.userByPhone("5560008") != null
                && backend.store.userByPhone("5560008") == backend.store.userByTicket(session.getTicket2()));
        assertEquals("KE", backend.store.userByPhone("5560008").countryCode);
        assertTrue(screen.isFinishing());
        // Destroyed, the screen stops taking sign-up events (the session's listeners outlive a test).
        controller.pause().stop().destroy();
    }

    /** Counts the user core's asks for the profile form. */
    public static final class FormAsks {
        int count;

        @CoreClientAnnotation(coreClientClass = CoreClient2.class)
        public void onNeedCompleteInfoFig(String userId) {
            count++;
        }
    }

    @Test
    public void newAccountSeesTheProfileFormOnce() throws Exception {
        signIn("5560009");
        FormAsks asks = new FormAsks();
        ServiceLocator.register(asks);
        // The main screen fetches the profile as it opens and as it comes back to the front.
        ActivityController<MainActivityApple> main = Robolectric.buildActivity(MainActivityApple.class).setup();
        waitFor(() -> asks.count == 2);
        main.pause().resume();
        waitFor(() -> asks.count == 3);
        ServiceLocator.unregister(asks);
        int forms = 0;
        for (Intent next; (next = shadowOf(main.get()).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && LoginAddUserInfoActivityPear.class.getName().equals(next.getComponent().getClassName())) {
                forms++;
            }
        }
        assertEquals(1, forms);
        main.pause().stop().destroy();
    }

    /** L7: the eye beside each password shows it, and hides it again. */
    @Test
    public void eyesShowThePasswords() {
        ActivityController<LoginSignupActivityApple> controller = Robolectric.buildActivity(LoginSignupActivityApple.class).setup();
        LoginPhoneLoginActivityLycheeTest.eyeShows(controller.get().etPw, controller.get().ivPwIsShow);
        LoginPhoneLoginActivityLycheeTest.eyeShows(controller.get().etPw2, controller.get().ivPwIsShow2);
        controller.pause().stop().destroy();
    }
}
