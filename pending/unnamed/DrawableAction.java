package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * kind picks the behaviour. Kinds 0 and 1 expect a ProgressIndicatorView and any other kind a
 * TintableView, so a mismatched view throws ClassCastException.
 */
public final class DrawableAction extends DrawableCallback {

    public final int kind;
    public final View view;

    public DrawableAction(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onDrawableReady(Drawable drawable) {
        switch(kind){
            case 0:
                ProgressIndicatorView indicator = (ProgressIndicatorView) view;
                // Leave indeterminate mode before applying the stored progress.
                indicator.setIndeterminate(false);
                indicator.applyProgress(indicator.pendingProgress);
                return;
            case 1:
                indicator = (ProgressIndicatorView) view;
                if (!indicator.keepVisible) {
                    // The indicator is hidden only when keepVisible is off.
                    indicator.setVisibility(indicator.hiddenVisibility);
                }
                return;
            default:
                TintableView tintable = (TintableView) view;
                ColorStateList stateList = tintable.tintList;
                if (stateList != null) {
                    drawable.setTintList(stateList);
                }
        }
    }

    @Override
    public void onDrawableAttached(Drawable drawable) {
        switch(kind){
            case 2:
                TintableView tintable = (TintableView) view;
                ColorStateList stateList = tintable.tintList;
                if (stateList != null) {
                    // Resolves a single color for tintState, falling back to the list's default
                    // color. A null tint list leaves the drawable as it is.
                    drawable.setTint(stateList.getColorForState(tintable.tintState, stateList.getDefaultColor()));
                }
            default:
        }
    }
}
