/*
 * Data-binding base for a layout with a card, image views, an avatar, a shadow container, a tab
 * bar and a title. The constructor stores the bound views. Concrete subclasses must implement
 * bindViewModel and bindFragment, which take a RoomInfoViewModel and a HomeRelatedFragment
 * matching the mutable viewModel and fragment fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;
import com.lihang.ShadowLayout;
import com.dorranix.live.library.ui.home.fragment.HomeRelatedFragment;
import com.dorranix.live.ui.widget.avatar.AvatarImageView;

public abstract class HomeTabsBinding extends androidx.databinding.ViewDataBinding {

    public final CardView cardView;
    public final ImageFilterView filterImage;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final AvatarImageView avatarView;
    public final ConstraintLayout rootLayout;
    public final ShadowLayout shadowLayout;
    public final TabLayout tabLayout;
    public final TextView titleText;
    /**
     * Unlike the view fields these two are not final, and nothing in this class assigns them, so
     * they start null.
     */
    public HomeRelatedFragment fragment;
    public RoomInfoViewModel viewModel;

    public static final  int DEFAULT_MODE = 0;

    public HomeTabsBinding(ComponentOwner dataBindingComponent, View element, CardView cardView, ImageFilterView filterImage, ImageView leftIcon, ImageView rightIcon, AvatarImageView avatarView, ConstraintLayout rootLayout, ShadowLayout shadowLayout, TabLayout tabLayout, TextView titleText) {
        // Passes the root view, the count 2 and the binding component to ViewDataBinding.
        super(element, 2, dataBindingComponent);
        this.cardView = cardView;
        this.filterImage = filterImage;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.avatarView = avatarView;
        this.rootLayout = rootLayout;
        this.shadowLayout = shadowLayout;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
    }

    public abstract void bindViewModel(RoomInfoViewModel viewModel);

    public abstract void bindFragment(HomeRelatedFragment fragment);

}
