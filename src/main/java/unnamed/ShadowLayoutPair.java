/*
 * Holds two ShadowLayout references. Of the constructor's arguments, only the two ShadowLayouts
 * are kept; the RelativeLayout is not stored.
 */
package unnamed;

import android.widget.RelativeLayout;

import com.lihang.ShadowLayout;

public final class ShadowLayoutPair {
    public final ShadowLayout firstLayout;

    public final ShadowLayout secondLayout;

    public ShadowLayoutPair(RelativeLayout parentLayout, ShadowLayout firstLayout, ShadowLayout secondLayout) {
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }

}
