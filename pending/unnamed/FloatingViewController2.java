/*
 * Puts one floating view on top of the current top activity and moves it between activities'
 * content layouts. isSendingProhibited builds the view the first time and attaches it.
 * refreshGroup hides and detaches it, onGroupAction shows it again, and reset tears everything
 * down. The current parent is held only through containerRef. When config.useLifecycle is set, a
 * FloatingViewLifecycle is registered with the application and stays registered until reset. In
 * immersive mode, status and navigation bar heights are written into config, and an insets
 * listener is installed on the view.
 */
package unnamed;

import androidx.core.view.ViewCompat;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.petterp.floatingx.util._FxScreenExt;
import com.petterp.floatingx.view.FxBasicContainerView;

import java.lang.ref.WeakReference;

public final class FloatingViewController2 implements TouchGroupApi{
    /**
     * Shared with the lifecycle callbacks, and receives the bar heights measured below;
     * refreshContainer is called after each change to it.
     */
    public final FloatingConfig config;
    public final Session listener;
    /**
     * Null until the first isSendingProhibited call that reaches creation, and null again after
     * reset.
     */
    public FloatingContainerView floatingView;
    /**
     * Weak so the controller does not keep a content layout, and with it its activity, from being
     * garbage collected; getContainer returns null once the referent is cleared.
     */
    public WeakReference<ViewGroup> containerRef;
    /**
     * Non-null only while registered with config.application; reset unregisters it and sets it
     * back to null.
     */
    public FloatingViewLifecycle lifecycleCallbacks;

    /**
     * Installed on the floating view only in immersive mode, and removed again in reset.
     */
    public final CallbackDispatcher5 insetsListener = new CallbackDispatcher5(this, 20);


    public FloatingViewController2(
            FloatingConfig config,
            Session listener
    ) {
        this.config = config;
        this.listener = listener;

        // Registers on the application rather than on one activity, so the callbacks see every
        // activity in the process.
        if (config.useLifecycle&&lifecycleCallbacks == null) {
             lifecycleCallbacks = new FloatingViewLifecycle(config, listener);
            config.application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }

    /**
     * 在当前页面创建并挂载悬浮窗
     */
    @Override
    public boolean isSendingProhibited() {

        // Repeated here because reset nulls lifecycleCallbacks, so a later call after reset
        // registers a fresh instance.
        if (config.useLifecycle&&lifecycleCallbacks == null) {
            lifecycleCallbacks = new FloatingViewLifecycle(config, listener);
            config.application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        final Activity currentActivity = ReaderUtils.getTopActivity();
        // With no top activity nothing is created and the method still returns true; it returns
        // false only for an activity that config rejects.
        if (currentActivity == null) {
            return true;
        }
        if (!config.isAllowedIn(currentActivity)) {
            config.refreshContainer();
            return false;
        }
        // Only the first call builds and attaches the view; once floatingView exists, later calls
        // skip to the final return true without moving it.
        if (floatingView == null) {
            // Built with the application context, not the activity, so the view is not tied to one
            // activity's lifetime.
            floatingView = new FloatingContainerView(config,config.application,null);
            floatingView.initView();
            if (config.immersive) {
                // 多窗口模式下不计状态栏高度
                int statusBarHeight = 0;
                // Any failure while reading the dimension leaves statusBarHeight at 0. In
                // multi-window mode the value also stays 0, because the bar is not counted there.
                try {
                    if (!currentActivity.isInMultiWindowMode()) {
                        int identifier = currentActivity.getResources().getIdentifier("status_bar_height", "dimen", "android");
                        statusBarHeight = currentActivity.getResources().getDimensionPixelSize(identifier);
                    }
                } catch (Exception e) {
                }
                config.statusBarHeight = statusBarHeight;
                config.refreshContainer();
                config.navigationBarHeight = _FxScreenExt.GvNgvgH(currentActivity);
                config.refreshContainer();
                if (floatingView != null) {
                    ViewCompat.setOnApplyWindowInsetsListener(floatingView, insetsListener);
                    floatingView.requestApplyInsets();
                }
            }
            if (floatingView != null) {
                final FrameLayout contentLayout = ReaderUtils.getContentLayout(currentActivity);
                if (contentLayout != null) {
                    // Already inside this activity's content layout, so there is nothing to
                    // re-parent.
                    if (getContainer() == contentLayout) {
                        return true;
                    } else {
                        // A view can have only one parent, so it must leave its old container
                        // before addView on the new one.
                        if (floatingView.isAttachedToWindow()) {
                            final ViewGroup lastContainer = getContainer();
                            if (lastContainer!=null) ReaderUtils.removeViewFrom(lastContainer,floatingView);
                        }
                        containerRef = new WeakReference<>(contentLayout);
                        ReaderUtils.addViewTo(contentLayout,floatingView,null);
                        return true;
                    }
                } else {
                    return true;
                }
            }else return true;
        }
        return  true;
    }

    /**
     * 隐藏悬浮窗并从容器中移除
     */
    @Override
    public void refreshGroup() {
        // Hides before detaching; the view object is kept, so onGroupAction can re-attach it
        // later.
        if (floatingView != null) {
            floatingView.setVisibility(View.GONE);
        }
        if (getContainer() != null) {
            ReaderUtils.removeViewFrom(getContainer(), floatingView);
        }
        if (containerRef != null) {
            containerRef.clear();
        }
        containerRef = null;
    }

    /**
     * 显示悬浮窗，必要时重新挂载到当前页面的内容布局
     */
    @Override
    public void onGroupAction() {
        if (floatingView != null) {
            // A detached view is made visible and re-parented. An attached but hidden view only
            // has its visibility restored.
            if (!floatingView.isAttachedToWindow()) {
                floatingView.setVisibility(View.VISIBLE);
                final ViewGroup container = getContainer();
                // Re-targets to the top activity's content layout when the remembered container is
                // gone or belongs to another page. If there is no top activity, context() gives
                // null and nothing is added.
                if (container == null||container != FloatingViewController2.this.context()) {
                    containerRef = new WeakReference<>(FloatingViewController2.this.context());
                    config.refreshContainer();
                }
                ViewGroup container2 = getContainer();
                if (container2 != null) {
                    ReaderUtils.addViewTo(container2,floatingView,null);
                }
            } else if (floatingView.getVisibility() != View.VISIBLE) {
                floatingView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public boolean isGroupOpen() {
        // Delegates to TouchGroupDefaults, which is passed this controller.
        return TouchGroupDefaults.isShowing(this);
    }

    /**
     * 获取悬浮窗容器
     */
    @Override
    public FxBasicContainerView getContainerView() {
        return floatingView;
    }

    @Override
    public void reset() {
        // Runs while floatingView is still set, so the view is hidden and removed before the
        // reference is dropped.
        refreshGroup();
        if (floatingView != null) {
            ViewCompat.setOnApplyWindowInsetsListener(floatingView, null);
        }
        floatingView = null;
        if (containerRef != null) {
            containerRef.clear();
        }
        containerRef = null;
        // After this, a new isSendingProhibited call rebuilds the view and re-registers callbacks,
        // as if the controller were new.
        config.application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        lifecycleCallbacks = null;
    }

    public final ViewGroup getContainer() {
        return containerRef!=null?containerRef.get():null;
    }

    /**
     * Content FrameLayout of the current top activity, or null when no activity is on top.
     */
    private FrameLayout context() {
        final Activity currentActivity = ReaderUtils.getTopActivity();
        return currentActivity != null ? ReaderUtils.getContentLayout(currentActivity) : null;
    }
}
