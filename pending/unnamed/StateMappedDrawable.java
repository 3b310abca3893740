/*
 * Keeps its own map from each state array to its drawable, alongside the list kept by
 * StateListDrawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import java.util.HashMap;

/**
 * An extension of {@link android.graphics.drawable.StateListDrawable} that allows to map states to
 * child {@link Drawable}s.
 */
public final class StateMappedDrawable extends StateListDrawable {

    public static final int[] STATE_EMPTY = new int[0];
    public static final int[] STATE_PRESSED = new int[]{android.R.attr.state_pressed};
    public static final int[] STATE_NOT_ENABLED = new int[]{-android.R.attr.state_enabled};
    public static final int[] STATE_FOCUSED = new int[]{android.R.attr.state_focused};
    public static final int[] STATE_SELECTED = new int[]{android.R.attr.state_selected};


    /**
     * Keys are int arrays, which use identity equality and hashing, so a lookup must pass the same
     * array instance, such as one of the STATE_ constants.
     */
    public final HashMap<int[], Drawable> stateDrawables = new HashMap<>();

    @Override
    public final void addState(int[] stateSet, Drawable drawable) {
        super.addState(stateSet, drawable);

        // A null drawable still reaches the superclass but is not recorded in the map.
        if (drawable == null) {
            return;
        }

        stateDrawables.put(stateSet, drawable);
    }
}
