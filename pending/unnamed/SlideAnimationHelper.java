/*
 * Supplies the three values NetworkUtils asks for when sliding a view: an edge code, the distance
 * to travel and the animator. The same direction switch picks all three.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

/**
 * Slides a view along one edge: 0 is the bottom edge, 1 the left edge, any other value the right edge.
 */
public final class SlideAnimationHelper extends NetworkUtils {
    public final int direction;

    public SlideAnimationHelper(int direction) {
        this.direction = direction;
    }

    @Override
    public int getEdge() {
        // The codes differ from the direction values, 1 for direction 0, 2 for direction 1 and 0
        // otherwise, so one must not be passed where the other is expected.
        switch (direction) {
            case 0:
                return 1;
            case 1:
                return 2;
            default:
                return 0;
        }
    }

    @Override
    public int getSize(View v, ViewGroup.MarginLayoutParams params) {
        switch (direction) {
            case 0:
                // The distance includes the margin on that edge, so a measured height of 100 with
                // a bottom margin of 16 gives 116.
                return v.getMeasuredHeight() + params.bottomMargin;
            case 1:
                return v.getMeasuredWidth() + params.leftMargin;
            default:
                return v.getMeasuredWidth() + params.rightMargin;
        }
    }

    @Override
    public ViewPropertyAnimator createTranslationAnimator(int distance, View v) {
        switch (direction) {
            case 0:
                return v.animate().translationY(distance);
            case 1:
                // The left edge negates the distance so the view moves left; the bottom and right
                // edges keep it positive, moving down or right.
                return v.animate().translationX(-distance);
            default:
                return v.animate().translationX(distance);
        }
    }
}
