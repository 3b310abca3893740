/*
 * Runnable that restarts the marquee of one TextView when it runs.
 */
package unnamed;

import android.widget.TextView;

public final class DelayedTask implements Runnable {
    /**
     * Chooses a branch in run; every value ends with the view selected.
     */
    public final int mode;
    public final TextView textView;

    public DelayedTask(TextView textView, int mode) {
        this.mode = mode;
        this.textView = textView;
    }

    // Toggling the selection restarts the text view's marquee.
    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Clearing first matters, since setting selected to true on an already selected
                // view causes no state change.
                this.textView.setSelected(false);
                this.textView.setSelected(true);
                return;
            default:
                TextView textView = this.textView;
                textView.setSelected(false);
                textView.setSelected(true);
                return;
        }
    }
}
