/*
 * Holds the views of one list-item layout: a ConstraintLayout root and its image and text views,
 * assigned once in the constructor and read through public final fields.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorranix.live.ui.widget.grobas.view.PolygonImageView;

public final class ItemViewBinding {

    public final ConstraintLayout root;

    public final PolygonImageView avatarView;

    public final AppCompatImageView badgeView;

    public final AppCompatTextView coinText;

    public final ImageFilterView imageFilter;

    public final AppCompatImageView iconView;

    public final AppCompatTextView nameText;

    public final AppCompatTextView titleText;

    /**
     * The arguments come in the order root, image filter, icon, avatar, badge, then title, name
     * and coin text. The two AppCompatImageViews share a type, as do the three AppCompatTextViews,
     * so swapping arguments of the same type still compiles but binds the wrong view.
     */
    public ItemViewBinding(ConstraintLayout constraintLayout, ImageFilterView imageFilterView, AppCompatImageView appCompatImageView, PolygonImageView polygonImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        this.root = constraintLayout;
        this.imageFilter = imageFilterView;
        this.iconView = appCompatImageView;
        this.avatarView = polygonImageView;
        this.badgeView = appCompatImageView2;
        this.titleText = appCompatTextView;
        this.nameText = appCompatTextView2;
        this.coinText = appCompatTextView3;
    }
}
