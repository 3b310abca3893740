/*
 * On each draw pass, posts a DispatchRunnable3 holding this listener to the CharTables handler, so
 * the follow-up work runs after the draw.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PostDrawListener implements ViewTreeObserver.OnDrawListener {
    
    public final ViewHost owner;
    public final View targetView;

    public PostDrawListener(ViewHost owner, View targetView) {
        this.owner = owner;
        this.targetView = targetView;
    }

    @Override
    public final void onDraw() {
        var runnable = new DispatchRunnable3(9, this, this);
        CharTables.getHandler().post(runnable);
    }
}
