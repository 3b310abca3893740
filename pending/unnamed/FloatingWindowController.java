/*
 * Shows a floating view in a system overlay window and tears it down again. isSendingProhibited is
 * the show path: it registers an activity tracker once, checks that the current activity is
 * allowed, then either builds the SystemFloatingView on the application's window manager or asks
 * for overlay permission through a headless fragment. windowManager and floatingView are set
 * together when the view is built and cleared together in reset, which also unregisters the
 * tracker so the next show registers a fresh one.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.provider.Settings;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.petterp.floatingx.assist.FxScopeType;
import com.petterp.floatingx.view.FxBasicContainerView;

import java.util.Objects;

public final class FloatingWindowController implements TouchGroupApi {
    public final FloatingConfig config;
    public WindowManager windowManager;
    public SystemFloatingView floatingView;
    public ActivityTracker3 lifecycleCallback;
    public final Session permissionCallbacks;
    public FloatingWindowController(FloatingConfig config, Session permissionCallbacks) {
        this.config = config;
        this.permissionCallbacks = permissionCallbacks;
    }

    /**
     * Does nothing until both windowManager and floatingView are set, which happens only after the
     * view was built with overlay permission.
     */
    @Override
    public final void updateWindowManager() {
        SystemFloatingView view;
        WindowManager windowManager = this.windowManager;
        if (windowManager == null || (view = this.floatingView) == null) {
            return;
        }
        view.checkOrRegisterWM$floatingx_release(windowManager);
    }

    // Asks for the overlay permission through a headless fragment attached to the activity.
    public final void requestOverlayPermission(Activity activity) {
        // If permission is already granted, the listener fires at once and no fragment is touched.
        boolean canDrawOverlays = Settings.canDrawOverlays(activity);
        OverlayPermissionListener permissionCallback = this.permissionCallbacks;
        if (canDrawOverlays) {
            permissionCallback.onOverlayGranted();
            return;
        }
        FloatingConfig config = this.config;
        // Taken before the request and handed to the result callback, so the scope in force when
        // asking decides how the result is handled.
        boolean isSystemScope = config.scopeType == FxScopeType.SYSTEM_AUTO;
        // While the floating view is showing, nothing is requested and no callback fires.
        if (!ViewUtils.isShowing(this)) {
            config.obtainTarget();
            String tag = config.tag;
            if (Settings.canDrawOverlays(activity)) {
                permissionCallback.onOverlayGranted();
                return;
            }
            OverlayPermissionHost hostFragment = null;
                // FragmentActivity hosts use the support fragment manager and other activities use
                // the platform one; both reuse any fragment already tagged "FxPermissionFragment",
                // so repeated requests do not stack fragments.
                if (activity instanceof FragmentActivity) {
                    FragmentActivity appCompatActivity = (FragmentActivity) activity;
                    Fragment fragment =
                            appCompatActivity.getSupportFragmentManager()
                                    .findFragmentByTag("FxPermissionFragment");
                    if (fragment == null) {
                        fragment = new OverlayPermissionFragment();
                        FragmentManager fragmentManager =
                                appCompatActivity.getSupportFragmentManager();
                        androidx.fragment.app.FragmentTransaction transaction =
                                CommonHelper.wrapWithNullCheck(fragmentManager, fragmentManager);
                        transaction.add(fragment, "FxPermissionFragment");
                        // Committing with state loss allowed avoids an exception when the activity
                        // has already saved its state.
                        transaction.commitAllowingStateLoss();
                        FragmentManager fragmentManager2 =
                                appCompatActivity.getSupportFragmentManager();
                        // Runs the add at once so the fragment is attached before
                        // requestPermission is called on it below.
                        fragmentManager2.executePendingTransactions();
                    }
                    // If the tagged fragment does not implement OverlayPermissionHost,
                    // hostFragment stays null and no request is sent.
                    if (fragment instanceof OverlayPermissionHost) {
                        hostFragment = (OverlayPermissionHost) fragment;
                    }
                } else {
                    android.app.Fragment fragment =
                            activity.getFragmentManager().findFragmentByTag("FxPermissionFragment");
                    if (fragment == null) {
                        fragment = new LegacyOverlayPermissionFragment();
                        activity
                                .getFragmentManager()
                                .beginTransaction()
                                .add(fragment, "FxPermissionFragment")
                                .commitAllowingStateLoss();
                        activity.getFragmentManager().executePendingTransactions();
                    }
                    if (fragment instanceof OverlayPermissionHost) {
                        hostFragment = (OverlayPermissionHost) fragment;
                    }
                }
            if (hostFragment != null) {
                hostFragment.requestPermission(tag, new FloatingScopeCallback(this, isSystemScope, 0));
            }
        }
    }
    @Override
    public final boolean isGroupOpen() {
        return ViewUtils.isShowing(this);
    }

    @Override
    public final FxBasicContainerView getContainerView() {
        return this.floatingView;
    }

    /**
     * Value 8 is View.GONE: the view is hidden but stays attached to the window manager.
     */
    @Override
    public final void refreshGroup() {
        SystemFloatingView view = this.floatingView;
        if (view == null) {
            return;
        }
        view.setVisibility(8);
    }
    /**
     * Returns true when a floating view exists or has just been built, and false when the activity
     * is disallowed, permission is missing or no activity is current.
     */
    @Override
    public final boolean isSendingProhibited() {
        FloatingConfig config = this.config;
        Application application = config.application;
        if (this.floatingView != null) {
            return true;
        }
        // Registered only once; the reference is kept so reset can unregister it.
        if (this.lifecycleCallback == null) {
            ActivityTracker3 lifecycleCallback = new ActivityTracker3(config, this);
            application.registerActivityLifecycleCallbacks(lifecycleCallback);
            this.lifecycleCallback = lifecycleCallback;
        }
        Activity activity = ReaderUtils.getCurrentActivity();
        boolean hasActivity = activity != null;
        // With no current activity the allow check is skipped and the permission check decides.
        if (hasActivity && !config.isActivityAllowed(activity)) {
            config.obtainTarget();
            return false;
        }
        boolean hasOverlay = Settings.canDrawOverlays(application);
        if (hasOverlay) {
            // "window" is the window service name, so this is the application's WindowManager.
            Object service = application.getSystemService("window");
            this.windowManager = (WindowManager) service;
            WindowManager wm = Objects.requireNonNull(this.windowManager);
            SystemFloatingView view = new SystemFloatingView(config, wm, config.application, null, 8, null);
            this.floatingView = view;
            // initView runs only after floatingView is assigned, so later calls see the view even
            // if setup fails partway.
            view.initView();
            return true;
        }
        // Without permission and without an activity there is nothing to host the prompt, so the
        // call just fails.
        if (activity == null) {
            return false;
        }
        // Even after asking, this returns false; the view is built on a later call once permission
        // is granted.
        requestOverlayPermission(activity);
        return false;
    }
    @Override
    public final void reset() {
        // Hides before removing; removal and clearing of both fields happen only when a window
        // manager was set.
        refreshGroup();
        WindowManager wm = this.windowManager;
        if (wm != null) {
            wm.removeViewImmediate(this.floatingView);
            this.floatingView = null;
            this.windowManager = null;
        }
        Activity activity = ReaderUtils.getCurrentActivity();
        FloatingConfig config = this.config;
        if (activity != null) {
                InputHelper.release(activity, config.obtainTarget());

        }
        // Nulled after unregistering so the next show registers a new tracker.
        config.application.unregisterActivityLifecycleCallbacks(this.lifecycleCallback);
        this.lifecycleCallback = null;
    }
}
