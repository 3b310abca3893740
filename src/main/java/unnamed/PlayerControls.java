package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

/**
 * The base of the wheel pickers (date, options): a dimmed full-screen layer added to the window,
 * holding the picker's content at the bottom. A tap outside the content or Back closes it.
 */
public class PlayerControls {
    public final Context context;
    public PickerViewConfig config;
    /** Where the picker is shown: the config's view, else the activity's window. */
    public ViewGroup decorView;
    public ViewGroup rootView;
    public ViewGroup contentContainer;
    /** Stays null: the pickers are shown in the window, not in a dialog. */
    public Dialog dialog;
    public Animation inAnimation;
    public Animation outAnimation;
    public DismissListener dismissListener;
    /** The view whose tap opened the picker; the picked value is reported with it. */
    public View clickView;

    public PlayerControls(Context context) {
        this.context = context;
    }

    public void initViews() {
        decorView = config != null && config.decorView != null
                ? config.decorView : (ViewGroup) ((Activity) context).getWindow().getDecorView();
        FrameLayout root = new FrameLayout(context);
        root.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        root.setBackgroundColor(0x60000000);
        root.setOnTouchListener(new TouchDispatcher(this, 0));
        root.setFocusable(true);
        root.setFocusableInTouchMode(true);
        root.setOnKeyListener(new KeyDismissListener(this, 0));
        FrameLayout content = new FrameLayout(context);
        // Taps on the content stay there and don't reach the layer, which would close the picker.
        content.setClickable(true);
        root.addView(content, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        rootView = root;
        contentContainer = content;
    }

    public boolean isCyclic() {
        return false;
    }

    public void show() {
        if (rootView == null) {
            initViews();
        }
        showIn(decorView);
    }

    public void show(View clickView) {
        this.clickView = clickView;
        show();
    }

    public void showIn(ViewGroup parent) {
        if (isControlsVisible()) {
            return;
        }
        if (rootView == null) {
            initViews();
        }
        decorView = parent;
        parent.addView(rootView);
        rootView.requestFocus();
        if (inAnimation != null) {
            contentContainer.startAnimation(inAnimation);
        }
    }

    public boolean isControlsVisible() {
        return rootView != null && rootView.getParent() != null;
    }

    public void dismiss() {
        if (!isControlsVisible()) {
            return;
        }
        ((ViewGroup) rootView.getParent()).removeView(rootView);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    /** Closes the picker on a touch outside its content (the options layout's outmost container). */
    public final View.OnTouchListener onCancelableTouchListener = new TouchDispatcher(this, 0);
}
