/*
 * Click handler for a floating window's buttons, where id chooses the action. Id 0 hides the
 * floating control held in Samples.current and reports HideAction to clickHandler. Any other id
 * marks Samples as closing, releases that control, clears Samples.current and reports CloseAction.
 * Both paths first stop any running animation on the iv_action view.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.dorranix.live.R;
import com.petterp.floatingx.view.FxBasicContainerView;
import com.petterp.floatingx.view.FxViewHolder;

public final class FloatingActionClickListener implements View.OnClickListener {
    public final int id;
    public final MultiLambda clickHandler;

    /**
     * The id is fixed at construction, so one instance always performs the same one of the two
     * actions.
     */
    public FloatingActionClickListener(MultiLambda clickHandler, int id) {
        this.id = id;
        this.clickHandler = clickHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.id;
        MultiLambda multiLambda = this.clickHandler;
        switch (i) {
            case 0: {
                FloatingControl control = Samples.current;
                FxBasicContainerView containerView;
                FxViewHolder viewHolder;
                // Walks from control to container view to view holder; a null at any step leaves
                // viewHolder null and the animation step is skipped.
                if (control != null && (containerView = control.getPlatformProvider().getContainerView()) != null) {
                    viewHolder = containerView.getViewHolder();
                } else {
                    viewHolder = null;
                }
                if (viewHolder != null) {
                    View actionView = viewHolder.getView(R.id.iv_action);
                    if (actionView != null) {
                        actionView.clearAnimation();
                    }
                }
                FloatingControl current = Samples.current;
                if (current != null) {
                    FloatingHelper helper = current.helper;
                    // Hiding happens only while the control is showing; helper.setEnabled(false)
                    // runs before the root layout is checked for null.
                    if (current.isShowing()) {
                        helper.setEnabled(false);
                        FrameLayout rootLayout = current.getRootLayout();
                        if (rootLayout != null) {
                            // notifyHide runs before the exit animation starts, not when it ends.
                            helper.notifyHide();
                            AnimationProvider animationProvider = current._animationProvider;
                            FloatingHelper animationHelper = (FloatingHelper) animationProvider.helper;
                            // Play the exit animation when one is configured, otherwise hide right away
                            if (animationHelper.enableAnimation && animationHelper.animation != null) {
                                animationProvider.playExitAnimation(rootLayout, new FloatingControlTask(current, 1));
                            } else {
                                current.getPlatformProvider().hide();
                            }
                        }
                    }
                }
                // clickHandler is invoked on every id-0 click, even when nothing was showing or
                // hidden.
                multiLambda.invoke(HideAction.INSTANCE, view);
                return;
            }
            default: {
                // closing is set before the release, and it stays set after this method returns.
                Samples.closing = true;
                FloatingControl control = Samples.current;
                FxBasicContainerView containerView;
                FxViewHolder viewHolder;
                if (control != null && (containerView = control.getPlatformProvider().getContainerView()) != null) {
                    viewHolder = containerView.getViewHolder();
                } else {
                    viewHolder = null;
                }
                if (viewHolder != null) {
                    View actionView = viewHolder.getView(R.id.iv_action);
                    if (actionView != null) {
                        actionView.clearAnimation();
                    }
                }
                FloatingControl current = Samples.current;
                if (current != null) {
                    current.release();
                }
                // Cleared even when current was already null, so the next lookup through
                // Samples.current finds no control.
                Samples.current = null;
                multiLambda.invoke(CloseAction.INSTANCE, view);
                return;
            }
        }
    }
}
