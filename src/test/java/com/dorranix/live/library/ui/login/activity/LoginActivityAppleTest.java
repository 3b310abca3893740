package com.dorranix.live.library.ui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.dorranix.live.TestApp.waitFor;

import android.content.pm.PackageInfo;
import android.os.CancellationSignal;
import android.view.View;

import androidx.credentials.GetCredentialResponse;

import backend.BackendServer;
import backend.Store;

import com.dorranix.live.R;
import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import unnamed.ConversationSource;
import unnamed.HomeDataController;
import unnamed.ImTestSupport;
import unnamed.ServiceLocator;
import unnamed.UserSession;
import com.dorranix.live.BackendTest;

/**
 * L1: the terms checkbox gates every sign-in method; once accepted, each button opens its screen.
 * L2/L3: a Google or Facebook account signs in through the backend's third-party login and the IM;
 * L17: the next login screen marks the method used last.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityAppleTest extends BackendTest {

    /** The backend starts before the app, so the app's base URL points at it. */
    private final List<ActivityController<LoginActivityApple>> screens = new ArrayList<>();

    private LoginActivityApple open() {
        ActivityController<LoginActivityApple> controller = Robolectric.buildActivity(LoginActivityApple.class).setup();
        screens.add(controller);
        return controller.get();
    }

    /**
     * Closed screens stop taking the session's events, which outlive a test; the account signs out as the
     * settings screen does, which logs the IM out (a connection left to it refuses the next account's).
     */
    @After
    public void closeScreens() {
        for (ActivityController<LoginActivityApple> controller : screens) {
            controller.pause().stop().destroy();
        }
        ImTestSupport.signOut();
    }

    @Test
    public void termsGateThenEachMethodOpensItsScreen() {
        LoginActivityApple screen = open();
        ShadowApplication app = shadowOf(screen.getApplication());
        screen.findViewById(R.id.iv_login_with_phone).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(app.getNextStartedActivity());
        assertEquals(View.VISIBLE, screen.agreeTipsView.getVisibility());

        screen.checkBox.performClick();
        assertTrue(screen.agreeChecked);
        screen.findViewById(R.id.iv_login_with_phone).performClick();
        assertEquals(PhoneVerificationCodeLoginActivityLemon.class.getName(),
                app.getNextStartedActivity().getComponent().getClassName());
        screen.findViewById(R.id.bt_login_id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(IdLoginActivityMango.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        // The choice is remembered for the next start.
        assertTrue(screen.getSharedPreferences("isLoginChecked", 0).getBoolean("isLoginChecked", false));
    }

    private static Store.User signedInUser(LoginActivityApple screen) throws Exception {
        UserSession session = (UserSession) ServiceLocator.get(UserSession.class);
        BackendServer backend = BackendServer.shared();
        waitFor(() -> backend.store.userByTicket(session.getTicket2()) != null && screen.loginCompleted);
        return backend.store.userByTicket(session.getTicket2());
    }

    @Test
    public void googleAccountSignsInAndIsRememberedAsLastMethod() throws Exception {
        LoginActivityApple screen = open();
        screen.checkBox.performClick();
        screen.findViewById(R.id.google_login_new).performClick();
        // Without Google Play services the Credential Manager finds no account: the test answers the
        // screen's pending request with one, as the account picker would.
        CancellationSignal request = screen.pendingCancellation;
        assertNotNull(request);
        GoogleIdTokenCredential account = new GoogleIdTokenCredential.Builder()
                .setId("ann@example.com").setIdToken("google-id-token-ann").build();
        new HomeDataController(screen, 20, request, false).onResult(new GetCredentialResponse(account));
        assertTrue(signedInUser(screen).thirdKey.startsWith("4:"));
        // The screen then connects the IM: let it connect now, or its status callback would reach the next test's start.
        ConversationSource im = (ConversationSource) ServiceLocator.get(ConversationSource.class);
        waitFor(im::isConnected);

        LoginActivityApple next = open();
        assertEquals(View.VISIBLE, next.findViewById(R.id.img_last_login_google).getVisibility());
        assertEquals(View.GONE, next.findViewById(R.id.img_last_login_phone).getVisibility());
    }

    @Test
    public void facebookAccountSignsIn() throws Exception {
        LoginManager.testAccessToken = new AccessToken("facebook-token-bob", "bob");
        try {
            LoginActivityApple screen = open();
            screen.checkBox.performClick();
            screen.findViewById(R.id.iv_login_with_facebook).performClick();
            assertTrue(signedInUser(screen).thirdKey.startsWith("5:"));
        } finally {
            LoginManager.testAccessToken = null;
        }
    }

    /** L12: a refused login shows the server's reason in the top popup of the login screen. */
    @Test
    public void refusedLoginShowsItsReasonInThePopup() throws Exception {
        LoginActivityApple screen = open();
        ((UserSession) ServiceLocator.get(UserSession.class)).loginWithId("1", "nothing1");
        waitFor(() -> screen.feedbackPopup.isShowing());
        assertEquals("Wrong account or password", screen.feedbackMessage);
    }

    /** L15: a login tap on a rooted device sends the device report to /app/error/v1/save and is refused. */
    @Test
    public void rootedDeviceIsReportedAndRefused() throws Exception {
        PackageInfo magisk = new PackageInfo();
        magisk.packageName = "com.topjohnwu.magisk";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(magisk);
        LoginActivityApple screen = open();
        screen.checkBox.performClick();
        screen.findViewById(R.id.iv_login_with_phone).performClick();
        assertEquals(screen.getString(R.string.blackberry_alleged_irregularities), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen.getApplication()).getNextStartedActivity());
        BackendServer backend = BackendServer.shared();
        waitFor(() -> backend.store.reports.stream().anyMatch(report -> "103".equals(report.get("bizType"))
                && report.get("data").contains("\"isDeviceRooted\":true")));
    }
}
