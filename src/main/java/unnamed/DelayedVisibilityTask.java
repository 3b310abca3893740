/*
 * Delayed visibility change on a product preview binding, chosen by mode at construction.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.ProgressBar;

public final class DelayedVisibilityTask implements Runnable {
    public final int mode;
    public final DialogProductPreviewMangoBinding binding;

    public DelayedVisibilityTask(DialogProductPreviewMangoBinding binding, int i) {
        this.mode = i;
        this.binding = binding;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Mode 0 makes the play image VISIBLE (0); any other mode sets the loading view to
                // GONE (8).
                this.binding.imgPlay.setVisibility(0);
                return;
            default:
                this.binding.loading.setVisibility(8);
                return;
        }
    }
}
