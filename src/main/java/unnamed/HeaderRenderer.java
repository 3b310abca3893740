package unnamed;

import android.graphics.Rect;

/**
 * What StickyHeadersDecoration draws a header with: the clip rect it reuses for every header, the margin
 * helper and the list's orientation helper.
 */
public final class HeaderRenderer {
    public final Object clipRect = new Rect();
    public final Object boundsHelper = new ConsumerLogger(9);
    public final Object orientationHelper;

    public HeaderRenderer(CacheKey6 orientationHelper) {
        this.orientationHelper = orientationHelper;
    }
}
