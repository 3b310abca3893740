/*
 * Data-binding holder for one footprint list item. The constructor stores direct references to the
 * item's views, and footPrint holds the bean being shown. Concrete subclasses implement bind to
 * copy a FootPrintBeanRspSeed into those views. The root view and binding component go to
 * ViewDataBinding, with 0 as the middle argument.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.dorranix.live.data.bean.FootPrintBeanRspSeed;
import com.dorranix.live.ui.widget.avatar.AvatarImageView;

public abstract class FootPrintItemBinding extends androidx.databinding.ViewDataBinding {
    public static final int EMPTY_VALUE;
    public final FrameLayout container;
    public final ImageFilterView filterView;
    public final ImageView thumbnailView;
    public final ImageView iconView;
    public final ImageView badgeView;
    public final ImageView vipIcon;
    public final AvatarImageView avatarView;
    public final ImageView genderIcon;
    public final ImageView levelIcon;
    public final RecyclerView recyclerView;
    public final ShadowLayout shadowLayout;
    public final TextView nameText;
    public final TextView timeText;
    public final TextView descText;
    public final TextView countText;
    /**
     * Not final and not set by the constructor, so it stays null until it is assigned elsewhere.
     */
    public FootPrintBeanRspSeed footPrint;

    static {
        EMPTY_VALUE = 0;
    }

    /**
     * Implemented by each subclass to show data in the views above.
     */
    public abstract void bind(FootPrintBeanRspSeed data);

    /**
     * Each view argument is stored, in order, in the final field of the same name, with no null
     * check.
     */
    public FootPrintItemBinding(ComponentOwner bindingComponent, View root, FrameLayout container, ImageFilterView filterView, ImageView thumbnailView, ImageView iconView, ImageView badgeView, ImageView vipIcon, AvatarImageView avatarView, ImageView genderIcon, ImageView levelIcon, RecyclerView recyclerView, ShadowLayout shadowLayout, TextView nameText, TextView timeText, TextView descText, TextView countText) {
        super(root, 0, bindingComponent);
        this.container = container;
        this.filterView = filterView;
        this.thumbnailView = thumbnailView;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.vipIcon = vipIcon;
        this.avatarView = avatarView;
        this.genderIcon = genderIcon;
        this.levelIcon = levelIcon;
        this.recyclerView = recyclerView;
        this.shadowLayout = shadowLayout;
        this.nameText = nameText;
        this.timeText = timeText;
        this.descText = descText;
        this.countText = countText;
    }
}
