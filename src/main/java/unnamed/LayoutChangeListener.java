/*
 * Listens for layout changes on a view. When the view's height changes, it asks the room fragment
 * to readjust the game view's bottom margin.
 */
package unnamed;

import android.view.View;

import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final RoomFragmentLemon roomFragment;
    public final GameView gameView;

    public LayoutChangeListener(RoomFragmentLemon fragment, GameView gameView) {
        this.roomFragment = fragment;
        this.gameView = gameView;
    }

    @Override
    public final void onLayoutChange(
            View changedView,
            int left,
            int top,
            int right,
            int bottom,
            int oldLeft,
            int oldTop,
            int oldRight,
            int oldBottom
    ) {
        int mode = RoomFragmentLemon.MODE_DEFAULT;

        // Only height is compared. A pure move, such as top 0→10 with bottom 100→110, leaves the
        // margin untouched.
        boolean shouldAdjustMargin = (bottom - top) != (oldBottom - oldTop);

        if (shouldAdjustMargin) {
            this.roomFragment.adjustBottomMargin(this.gameView);
        }
    }
}
