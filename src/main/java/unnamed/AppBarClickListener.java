/*
 * Click listener whose kind chooses which callback of the app bar layout to run. Kinds 0 and 2 run
 * the right text listener, kind 1 runs the left button listener, and any other kind runs the right
 * icon listener. Each callback is read from the layout at click time, so listeners set after this
 * object is created still apply. A null listener makes the click do nothing.
 */
package unnamed;

import android.view.View;

import com.dorranix.live.ui.widget.BaseAppBarLayout;

public final class AppBarClickListener implements View.OnClickListener {
    
    public final int kind;
    public final BaseAppBarLayout layout;

    public AppBarClickListener(final BaseAppBarLayout layout, final int kind) {
        this.kind = kind;
        this.layout = layout;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 2: {
                final ValueProvider3 rightTextClickListener = this.layout.rightTextClickListener;
                if (rightTextClickListener != null) {
                    rightTextClickListener.invoke();
                    return;
                }
                break;
            }
            case 1: {
                final ValueProvider3 leftButtonClickListener = this.layout.leftButtonClickListener;
                if (leftButtonClickListener != null) {
                    leftButtonClickListener.invoke();
                    return;
                }
                break;
            }
            case 0: {
                final ValueProvider3 rightTextClickListener2 = this.layout.rightTextClickListener;
                if (rightTextClickListener2 != null) {
                    rightTextClickListener2.invoke();
                    return;
                }
                break;
            }
            default: {
                final ValueProvider3 rightIconClickListener = this.layout.rightIconClickListener;
                if (rightIconClickListener != null) {
                    rightIconClickListener.invoke();
                    break;
                }
                break;
            }
        }
    }
}
