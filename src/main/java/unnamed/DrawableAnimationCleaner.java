/*
 * Keeps static, weakly keyed per-view maps and a shared attach listener. releaseDrawable stops the
 * progress drawable recorded for a TextView and drops that view's entry.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import android.widget.TextView;

import java.util.WeakHashMap;

public abstract class DrawableAnimationCleaner {

    public static final WeakHashMap viewMap = new WeakHashMap();

    public static final WeakHashMap viewRegistry = new WeakHashMap();

    /**
     * Weak keys let a TextView be garbage-collected even if it is never released here.
     */
    public static final WeakHashMap drawableDataByView = new WeakHashMap();

    public static final ViewAttachListener attachListener = new ViewAttachListener(0);

    /* Stops the drawable bound to the view and forgets the view. */
    public static final void releaseDrawable(TextView textView) {
        WeakHashMap weakHashMap = drawableDataByView;
        if (weakHashMap.containsKey(textView)) {
            DrawableViewData data = (DrawableViewData) weakHashMap.get(textView);
            // A key may map to null; the entry is still removed below.
            if (data != null) {
                CircularProgressDrawable gifDrawable = data.drawable;
                gifDrawable.stop();
                // Clearing the callback detaches the drawable from its host view, so it stops
                // requesting redraws on it.
                gifDrawable.setCallback(null);
            }
            weakHashMap.remove(textView);
        }
    }
}
