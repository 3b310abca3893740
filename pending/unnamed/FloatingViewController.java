/*
 * Manages one floating container view hosted in a parent ViewGroup that is held only through a
 * WeakReference. isSendingProhibited creates the view on its first successful call, initialises it
 * and adds it to the parent. onGroupAction shows the view and refreshGroup hides it. reset removes
 * the view from the parent and drops the parent reference. Nothing in this class assigns parentRef
 * a non-null value, so the public field must be set from outside before a view can be created.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.petterp.floatingx.view.FxBasicContainerView;

import java.lang.ref.WeakReference;

public final class FloatingViewController implements TouchGroupApi {

    public FloatingContainerView floatingView = null;

    public WeakReference parentRef = null;

    public final ResultContract config;

    public FloatingViewController(ResultContract config, StateHolderFactory callback) {
        this.config = config;
    }

    @Override
    public final void onGroupAction() {
        FloatingContainerView view = this.floatingView;
        if (view != null) {
            // 0 is View.VISIBLE; nothing happens if the view was never created.
            view.setVisibility(0);
        }
    }

    @Override
    public final boolean isGroupOpen() {
        return ViewUtils.isAttached(this);
    }

    @Override
    public final FxBasicContainerView getContainerView() {
        return this.floatingView;
    }

    @Override
    public final void refreshGroup() {
        FloatingContainerView view = this.floatingView;
        if (view != null) {
            // 8 is View.GONE, so the hidden view also gives up its layout space.
            view.setVisibility(8);
        }
    }

    // Lazily creates the floating view and attaches it to the parent; false when the parent is gone.
    @Override
    public final boolean isSendingProhibited() {
        // Once floatingView exists, later calls return true without touching the parent again.
        if (this.floatingView == null) {
            WeakReference parentRef = this.parentRef;
            // get() returns null once the parent has been garbage-collected; in that case no view
            // is built and the method returns false.
            ViewGroup parent = parentRef != null ? (ViewGroup) parentRef.get() : null;
            if (parent != null) {
                Context context = parent.getContext();
                ResultContract resultConfig = this.config;
                FloatingContainerView floatingView = new FloatingContainerView(resultConfig, context, null, 4, null);
                this.floatingView = floatingView;
                // initView runs before addView, so the view is set up before it joins the parent's
                // hierarchy.
                floatingView.initView();
                parent.addView(this.floatingView);
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final void reset() {
        WeakReference parentRef = this.parentRef;
        ViewGroup parent = parentRef != null ? (ViewGroup) parentRef.get() : null;
        if (parent != null) {
            ReaderUtils.removeChild(parent, this.floatingView);
        }
        WeakReference parentRefValue = this.parentRef;
        if (parentRefValue != null) {
            // The reference is cleared and then nulled, so a later isSendingProhibited with no new
            // parent returns false if no view exists.
            parentRefValue.clear();
        }
        this.parentRef = null;
    }

}
