/*
 * Builds and shows a Material-style snackbar. make() walks up from a view to find a host
 * container, inflates a content layout chosen by two theme attributes, and sets the message text.
 * showOrUpdate() then registers the snackbar's callback with the shared ResourceCoordinator while
 * holding its lock. If the callback is already current, its timeout is refreshed and rescheduled.
 * Otherwise it is queued as the pending entry, and the current entry is asked to leave.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.dorranix.live.R;

public final class AppSnackbar extends StateHolder7 {
    /**
     * Read in this order by make(). If either entry is unresolved, the older design layout is
     * inflated instead of the Material one.
     */
    public static final int[] SNACKBAR_STYLE_ATTRS = {com.dorranix.live.R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};
    /**
     * Taken from the parent's context and used only to adjust the timeout on API 29 and above.
     */
    public final AccessibilityManager accessibilityManager;

    public AppSnackbar(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout inner) {
        super(context, parent, content, inner);
        this.accessibilityManager = (AccessibilityManager) parent.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    public static AppSnackbar make(View view, CharSequence text) {
        ViewGroup candidate = null;
        View current = view;
        // Walk up the hierarchy: a CoordinatorLayout or the content frame wins, otherwise the last FrameLayout seen
        while (true) {
            if (current instanceof CoordinatorLayout) {
                candidate = (ViewGroup) current;
                break;
            }
            if (current instanceof FrameLayout) {
                if (current.getId() == android.R.id.content) {
                    candidate = (ViewGroup) current;
                    break;
                } else {
                    // A plain FrameLayout is remembered but the walk goes on, so a higher
                    // CoordinatorLayout or content frame replaces it.
                    candidate = (ViewGroup) current;
                }
            }
            View next = null;
            if (current != null) {
                ViewParent parent = current.getParent();
                if (parent instanceof View) {
                    next = (View) parent;
                }
            }
            current = next;
            if (current == null) {
                break;
            }
        }
        if (candidate != null) {
            Context context = candidate.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            TypedArray styled = context.obtainStyledAttributes(SNACKBAR_STYLE_ATTRS);
            // -1 is the default when the theme leaves the attribute unset.
            int actionId = styled.getResourceId(0, -1);
            int messageId = styled.getResourceId(1, -1);
            styled.recycle();
            // The layout is inflated against the candidate for its layout params but is not
            // attached to it.
            SnackbarContentLayout contentLayout = (SnackbarContentLayout) inflater.inflate(actionId == -1 || messageId == -1
                            ? com.dorranix.live.R.layout.design_layout_snackbar_include
                            : com.dorranix.live.R.layout.mtrl_layout_snackbar_include,
                    candidate,
                    false);
            AppSnackbar bar = new AppSnackbar(context, candidate, contentLayout, contentLayout);
            // This relies on the first child of parentView being a SnackbarContentLayout.
            TextView textView = ((SnackbarContentLayout) bar.parentView.getChildAt(0)).getMessageView();
            textView.setText(text);
            // The default duration is -1. showOrUpdate passes every value except -2 through the
            // accessibility adjustment.
            bar.duration = -1;
            return bar;
        }
        Logger2.warn("No suitable parent found from the given view. Please provide a valid view.");
        // Reached when neither the view nor any ancestor is a CoordinatorLayout or FrameLayout, so
        // callers must check for null.
        return null;
    }

    public final void showOrUpdate() {
        CoordinatorCallback callback = contentRecord;
        ResourceCoordinator coordinator = ResourceCoordinator.getInstance();
        int timeout;
        // -2 skips the accessibility adjustment and is passed on unchanged.
        if (duration == -2) {
            timeout = -2;
        } else if (Build.VERSION.SDK_INT >= 29) {
            // The system may lengthen the timeout. Flag 3 combines FLAG_CONTENT_ICONS and
            // FLAG_CONTENT_TEXT.
            timeout = this.accessibilityManager.getRecommendedTimeoutMillis(duration, 3);
        } else {
            timeout = duration;
        }
        // All coordinator slots are read and written under this lock.
        synchronized (coordinator.tertiary) {
            // Already showing: store the new timeout, drop the handler messages queued for this
            // entry, and schedule a fresh timeout.
            if (coordinator.isCurrent(callback)) {
                WeakHolder current = (WeakHolder) coordinator.secondary;
                current.id = timeout;
                ((Handler) coordinator.primary).removeCallbacksAndMessages(current);
                coordinator.scheduleTimeout((WeakHolder) coordinator.secondary);
                return;
            }
            // Not current: reuse the pending entry if it holds this callback, otherwise replace
            // it.
            WeakHolder pending = (WeakHolder) coordinator.quaternary;
            boolean sameNext = pending != null && pending.ref.get() == callback;
            if (sameNext) {
                ((WeakHolder) coordinator.quaternary).id = timeout;
            } else {
                coordinator.quaternary = new WeakHolder(timeout, callback);
            }
            WeakHolder current = (WeakHolder) coordinator.secondary;
            // If nothing is current, or the removal request for the current entry fails, the
            // current slot is cleared and dispatchCleanup runs at once.
            if (current == null || !coordinator.sendRemovalMessage(current, 4)) {
                coordinator.secondary = null;
                coordinator.dispatchCleanup();
            }
        }
    }
}
