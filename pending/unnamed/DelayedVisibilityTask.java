package unnamed;

import android.widget.ImageView;
import android.widget.ProgressBar;

/**
 * Mode 0 shows the image view, and any other mode hides the progress bar.
 */
public final class DelayedVisibilityTask implements Runnable {
    public final int mode;
    public final GameWebViewBinding binding;

    public DelayedVisibilityTask(GameWebViewBinding gameWebViewBinding, int i) {
        this.mode = i;
        this.binding = gameWebViewBinding;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ((ImageView) this.binding.imageView).setVisibility(0);
                return;
            default:
                ((ProgressBar) this.binding.progressBar).setVisibility(8);
                return;
        }
    }
}
