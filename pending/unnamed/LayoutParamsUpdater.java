/*
 * Runnable that applies the stored FrameLayout.LayoutParams to the stored PlayerTextureView when
 * run, with mode choosing the branch.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.AnimView;

public final class LayoutParamsUpdater implements Runnable {
    public final int mode;
    public final PlayerTextureView view;
    public final FrameLayout.LayoutParams params;

    public LayoutParamsUpdater(final PlayerTextureView view, final FrameLayout.LayoutParams params, final int mode) {
        this.mode = mode;
        this.view = view;
        this.params = params;
    }

    @Override
    public void run() {
        View view = this.view;
        // Both branches set the same params; mode 0 only reads AnimView.KKmG first.
        switch (mode) {
            case 0: {
                final int animViewValue = AnimView.KKmG;
                view.setLayoutParams(this.params);
                return;
            }
            default:
                view.setLayoutParams(this.params);
                return;
        }
    }
}
