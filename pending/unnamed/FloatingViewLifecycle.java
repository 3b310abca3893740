/*
 * Keeps one floating view following the app's activities through Android lifecycle callbacks, and
 * does nothing while the tracker's enabled flag is off. On resume it puts the floating view into
 * the resumed activity's content layout, either creating it through the provider the first time or
 * moving it from its previous container. On destroy it takes the view out of that activity's
 * layout. The provider supplies the current container view and the FloatingViewController2 whose
 * floatingView and containerRef record where the view lives, and both callbacks read and update
 * that shared state.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class FloatingViewLifecycle implements Application.ActivityLifecycleCallbacks
{
    public final FloatingTracker tracker;
    public final Session provider;
    
    public FloatingViewLifecycle(final FloatingTracker tracker, final Session provider) {
        super();
        this.tracker = tracker;
        this.provider = provider;
        LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(8));
    }
    
    @Override
    public final void onActivityCreated(final Activity activity, final Bundle bundle) {
        // Only the resume and destroy callbacks do work; these getClass() calls just throw a
        // NullPointerException for a null argument.
        activity.getClass();
    }
    
    @Override
    public final void onActivityPaused(final Activity activity) {
        activity.getClass();
    }
    
    @Override
    public final void onActivitySaveInstanceState(final Activity activity, final Bundle bundle) {
        activity.getClass();
        bundle.getClass();
    }
    
    @Override
    public final void onActivityStarted(final Activity activity) {
        activity.getClass();
    }
    
    @Override
    public final void onActivityStopped(final Activity activity) {
        activity.getClass();
    }
    
    @Override
    public final void onActivityResumed(final Activity activity) {
        activity.getClass();
        final FloatingTracker tracker = this.tracker;
        if (tracker.enabled) {
            final String namePart = (String) kotlin.collections.CollectionsKt.last(StringUtils3.split(activity.getClass().getName(), new String[] { "." }, 0));
            tracker.reset();
            // Activities the tracker does not accept never receive the floating view.
            if (!tracker.isTracked(activity)) {
                tracker.reset();
                return;
            }
            final View containerView = this.provider.getContainerView();
            // If the container view already hangs directly under this activity's content layout,
            // there is nothing to move.
            if (((containerView != null) ? containerView.getParent() : null) == ReaderUtils.contentLayout(activity)) {
                tracker.reset();
                return;
            }
            final FloatingViewController2 floatingViewController2 = (FloatingViewController2)this.provider.getController();
            final FrameLayout contentLayout = ReaderUtils.contentLayout(activity);
            if (contentLayout == null) {
                return;
            }
            // On first placement the layout is remembered and the provider creates and attaches
            // the view. Later, when the view sits in another container, it is detached from the
            // old one if that layout is still reachable and attached to the new one.
            if (floatingViewController2.floatingView == null) {
                // The reference is weak, so on its own it does not keep the layout or its
                // activity's views reachable.
                floatingViewController2.containerRef = new WeakReference<>(contentLayout);
                this.provider.attach();
            }
            else if (contentLayout != floatingViewController2.getContainer()) {
                final ViewGroup container = floatingViewController2.getContainer();
                if (container != null) {
                    ReaderUtils.detach(container, floatingViewController2.floatingView);
                }
                ReaderUtils.attach(contentLayout, floatingViewController2.floatingView, null);
                floatingViewController2.containerRef = new WeakReference<>(contentLayout);
            }
        }
    }
    
    @Override
    public final void onActivityDestroyed(final Activity activity) {
        activity.getClass();
        final FloatingTracker tracker = this.tracker;
        if (tracker.enabled) {
            final View containerView = this.provider.getContainerView();
            final ViewParent parent = (containerView == null) ? null : containerView.getParent();
            boolean b;
            // The view is removed only when it sits under this dying activity's content layout;
            // views in other activities' layouts are left alone.
            if (parent == ReaderUtils.contentLayout(activity)) {
                b = true;
            }
            else {
                b = false;
            }
            tracker.reset();
            tracker.isTracked(activity);
            if (b) {
                final FloatingViewController2 floatingViewController2 = (FloatingViewController2)this.provider.getController();
                final View floatingView = floatingViewController2.floatingView;
                if (floatingView == null) {
                    return;
                }
                final ViewGroup container = floatingViewController2.getContainer();
                if (container == null) {
                    return;
                }
                final WeakHashMap viewMap = AccessibilityAnnouncer.viewMap;
                // A view that is not attached to a window is skipped, and removal also requires
                // the controller's recorded container to be this activity's content layout.
                if (floatingView.isAttachedToWindow()) {
                    final FrameLayout contentLayout = ReaderUtils.contentLayout(activity);
                    if (contentLayout == null) {
                        return;
                    }
                    if (contentLayout == container) {
                        ReaderUtils.detach(container, floatingViewController2.floatingView);
                    }
                }
            }
        }
    }
}
