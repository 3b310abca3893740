/*
 * Runnable for an AnimTarget: type 0 clears its pending time and hides its view with GONE, and any
 * other type calls finish on the target.
 */
package unnamed;

import android.view.View;

public final class ViewHideTask implements Runnable {
    public final AnimTarget target;
    public final int type;
    public ViewHideTask(AnimTarget target, int type) {
        this.type = type;
        this.target = target;
    }
    @Override
    public final void run() {
        switch (type) {
            case 0:
                target.pendingTime = 0L;
                target.view.setVisibility(View.GONE);
                break;
            default:
                target.finish();
                break;
        }
    }
}
