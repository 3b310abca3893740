/*
 * Item decoration that gives every RecyclerView child the same fixed margins. The margins are
 * stored in dp and converted to pixels on each offset query.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // All four assignments below overwrite whatever offsets the super call set.
        super.getItemOffsets(rect, view, recyclerView, state);
        rect.left = DisplayUtils.dpToPx(this.left);
        rect.right = DisplayUtils.dpToPx(this.right);
        rect.top = DisplayUtils.dpToPx(this.top);
        rect.bottom = DisplayUtils.dpToPx(this.bottom);
    }

    public SpaceItemDecoration(float f, float f2, float f3, float f4) {
        this.left = f;
        this.right = f2;
        this.top = f3;
        this.bottom = f4;
    }

    public SpaceItemDecoration(float f, int i) {
        // Bit 2 of i zeroes the right margin (otherwise f), bit 4 zeroes top (otherwise 15), and
        // bit 8 zeroes bottom (otherwise 4); left is always 0. For example, i = 4 gives (0, f, 0,
        // 4).
        this(0.0f, (i & 2) != 0 ? 0.0f : f, (i & 4) != 0 ? 0.0f : 15.0f, (i & 8) != 0 ? 0.0f : 4.0f);
    }

    /**
     * Offsets (dp) from a map keyed "left_decoration", "right_decoration", "top_decoration" and
     * "bottom_decoration"; a missing key is 0.
     */
    public SpaceItemDecoration(java.util.Map<String, ? extends Number> spaces) {
        // The map must be non-null, since each lookup calls get on it.
        this(spaceOf(spaces, "left_decoration"), spaceOf(spaces, "right_decoration"),
                spaceOf(spaces, "top_decoration"), spaceOf(spaces, "bottom_decoration"));
    }

    private static float spaceOf(java.util.Map<String, ? extends Number> spaces, String key) {
        Number value = spaces.get(key);
        // A missing key or a null value both yield 0 dp, because get returns null in either case.
        return value != null ? value.floatValue() : 0.0f;
    }
}
