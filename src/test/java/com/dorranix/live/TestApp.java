package com.dorranix.live;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import backend.BackendServer;
import backend.Store;

import java.util.function.BooleanSupplier;

import unnamed.ServiceLocator;
import unnamed.UserService;
import unnamed.UserSession;

/** Test helpers: wait for the app's network answers, and sign a user in through the app's own session. */
public final class TestApp {

    private TestApp() {
    }

    /** Runs the main looper until the condition holds (at most about 20 s: CI machines may be loaded), then asserts it. */
    public static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /**
     * Taps the view as a finger does: a touch at its centre, dispatched to its window's root, so a view of no size,
     * or one that another clickable view covers, does not get it.
     */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("not laid out at a tappable size: " + view, view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Asserts that no two of these views are drawn on one another on screen. */
    public static void apart(View... views) {
        android.graphics.Rect[] at = new android.graphics.Rect[views.length];
        for (int i = 0; i < views.length; i++) {
            int[] xy = new int[2];
            views[i].getLocationOnScreen(xy);
            at[i] = new android.graphics.Rect(xy[0], xy[1], xy[0] + views[i].getWidth(), xy[1] + views[i].getHeight());
            for (int j = 0; j < i; j++) {
                assertTrue(views[i] + " drawn over " + views[j], !android.graphics.Rect.intersects(at[i], at[j]));
            }
        }
    }

    /** The texts shown under the view that hold a word. */
    public static View[] texts(View view) {
        if (view instanceof android.widget.TextView) {
            return view.isShown() && ((android.widget.TextView) view).length() > 0 ? new View[]{view} : new View[0];
        }
        java.util.List<View> texts = new java.util.ArrayList<>();
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            texts.addAll(java.util.Arrays.asList(texts(((android.view.ViewGroup) view).getChildAt(i))));
        }
        return texts.toArray(new View[0]);
    }

    /** Signs in with phone and SMS code as the phone-login screen does, and returns the backend's user. */
    public static Store.User signIn(String phone) throws Exception {
        BackendServer backend = BackendServer.shared();
        UserSession session = (UserSession) ServiceLocator.get(UserSession.class);
        signOut();
        session.sendSmsCodeWithArea(phone, 2, "1");
        waitFor(() -> backend.store.smsCodes.containsKey(phone));
        session.loginWithSms(phone, backend.store.smsCodes.get(phone));
        // Signed in as this phone's user, with a ticket the backend issued to it (not an earlier test's).
        waitFor(() -> backend.store.userByPhone(phone) != null && backend.store.userByPhone(phone) == backend.store.userByTicket(session.getTicket2()));
        return backend.store.userByPhone(phone);
    }

    /** Signs a new account up with phone, SMS code and password through the app's own session, and returns the backend's user. */
    public static Store.User signUp(String phone, String password) throws Exception {
        BackendServer backend = BackendServer.shared();
        UserSession session = (UserSession) ServiceLocator.get(UserSession.class);
        signOut();
        session.sendSmsCodeWithArea(phone, 1, "1");
        waitFor(() -> backend.store.smsCodes.containsKey(phone));
        session.registerAccount(phone, backend.store.smsCodes.get(phone), password, "US");
        waitFor(() -> backend.store.userByPhone(phone) != null);
        return backend.store.userByPhone(phone);
    }

    /**
     * Gives the signed-in user a complete profile (a nick and an avatar: the app's UserInfoCallback
     * takes only such a profile), loads it as the main screen does after sign-in, and returns the user.
     */
    public static Store.User loadProfile(Store.User user, String nick) {
        user.nick = nick;
        user.avatar = "avatar.png";
        UserService users = (UserService) ServiceLocator.get(UserService.class);
        users.requestUserInfo(user.uid, true);
        waitFor(() -> users.getCurrentUser() != null && nick.equals(users.getCurrentUser().getNick()));
        return user;
    }

    /** Forgets the signed-in account (the app's statics outlive each test's application). */
    public static void signOut() {
        ((UserSession) ServiceLocator.get(UserSession.class)).clearLoginState();
    }
}
