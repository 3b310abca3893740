// Stand-in for floatingx's app-scope control (com.petterp.floatingx.impl), not served: keeps the installed
// layout in the content view of the activity in front, follows the user from screen to screen, lets it be
// dragged and, on release, docks it at the nearer side edge.
package com.petterp.floatingx.impl;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.petterp.floatingx.assist.FxGravity;
import com.petterp.floatingx.assist.helper.FxAppHelper;
import com.petterp.floatingx.listener.control.IFxAppControl;
import com.petterp.floatingx.listener.control.IFxConfigControl;
import com.petterp.floatingx.view.FxBasicContainerView;
import com.petterp.floatingx.view.FxViewHolder;

/**
 * Shows one installed layout inside the android.R.id.content view of an activity, starting with
 * the top activity on show(). While shown, each resumed activity takes the container over after it
 * is removed from its previous parent, and a destroyed activity that holds it drops it. The
 * container is built lazily on the first attach and placed by the helper's gravity, margins and
 * offsets, with the offsets applied as translation. hide() only detaches it; cancel() also
 * unregisters the lifecycle callbacks, so the window no longer follows the user from screen to
 * screen.
 */
public final class FxAppControlImpl implements IFxAppControl, IFxConfigControl, Application.ActivityLifecycleCallbacks {

    private final FxAppHelper helper;
    private FxBasicContainerView container;
    private boolean shown;

    public FxAppControlImpl(FxAppHelper helper) {
        this.helper = helper;
        helper.application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void show() {
        shown = true;
        Activity top = ActivityUtils.getTopActivity();
        if (top != null) {
            attach(top);
        }
        if (container != null) {
            container.setVisibility(View.VISIBLE);
            if (helper.enableAnimation) {
                container.setAlpha(0f);
                container.animate().alpha(1f).setDuration(200).start();
            } else {
                container.setAlpha(1f);
            }
        }
    }

    @Override
    public void hide() {
        shown = false;
        detach();
    }

    @Override
    public boolean isShow() {
        return shown && container != null && container.getParent() != null;
    }

    @Override
    public View getView() {
        return container;
    }

    @Override
    public FxViewHolder getViewHolder() {
        return container == null ? null : container.getViewHolder();
    }

    @Override
    public IFxConfigControl getConfigControl() {
        return this;
    }

    @Override
    public void setEnableAnimation(boolean enable) {
        helper.enableAnimation = enable;
    }

    /** Removes the window for good (FloatingX.install under the same tag). */
    public void cancel() {
        hide();
        helper.application.unregisterActivityLifecycleCallbacks(this);
    }

    private void attach(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        if (container == null) {
            container = new FxBasicContainerView(helper.application);
            container.setContentView(LayoutInflater.from(helper.application).inflate(helper.layoutId, container, false));
            container.setEdgeAdsorb(helper.enableEdgeAdsorb, helper.marginLeft, helper.marginRight);
        }
        if (container.getParent() == content) {
            return;
        }
        detach();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity(helper.gravity));
        params.setMargins((int) helper.marginLeft, (int) helper.marginTop, (int) helper.marginRight, (int) helper.marginBottom);
        container.setTranslationX(helper.offsetX);
        container.setTranslationY(helper.offsetY);
        content.addView(container, params);
    }

    private void detach() {
        if (container != null && container.getParent() instanceof ViewGroup) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
    }

    private static int gravity(FxGravity gravity) {
        switch (gravity) {
            case LEFT_OR_TOP: return Gravity.START | Gravity.TOP;
            case LEFT_OR_BOTTOM: return Gravity.START | Gravity.BOTTOM;
            case LEFT_OR_CENTER: return Gravity.START | Gravity.CENTER_VERTICAL;
            case RIGHT_OR_TOP: return Gravity.END | Gravity.TOP;
            case RIGHT_OR_BOTTOM: return Gravity.END | Gravity.BOTTOM;
            case RIGHT_OR_CENTER: return Gravity.END | Gravity.CENTER_VERTICAL;
            case TOP_OR_CENTER: return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            case BOTTOM_OR_CENTER: return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            case CENTER: return Gravity.CENTER;
            default: return Gravity.START | Gravity.TOP;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (shown) {
            attach(activity);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (container != null && container.getParent() == activity.findViewById(android.R.id.content)) {
            detach();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
