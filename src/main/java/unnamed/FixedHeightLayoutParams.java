package unnamed;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Layout params of a BaseAppBarLayout row: the full width and a fixed height in pixels.
 */
public final class FixedHeightLayoutParams extends AppBarLayout.LayoutParams {

    public FixedHeightLayoutParams(int height) {
        super(MATCH_PARENT, height);
    }
}
