/*
 * Keeps one reference for each header view, 31 in all counting the root, in final fields that only
 * the constructor sets. The activity that looks the views up builds it once, and the code that
 * fills the header reads the same views afterwards. getRoot hands back the RelativeLayout root.
 * Nothing here inflates, checks for null or changes a view.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.library.ui.widget.IdentityTagViewGoji;
import com.dorranix.live.library.ui.widget.LevelViewPeach;
import com.dorranix.live.ui.widget.ColorNameTextViewKiwi;
import com.dorranix.live.ui.widget.UserIdView;
import com.dorranix.live.ui.widget.avatar.AvatarImageView;
import com.nex3z.flowlayout.FlowLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;
import com.youth.banner.Banner;

/**
 * The views of the profile page's header (layout_user_info_header_v2_apple), looked up by
 * UserInfoActivityApple and filled by UserInfoActivityCallback.
 */
public final class LayoutUserInfoHeaderV2AppleBinding {
    /**
     * The only field also exposed through a getter; the other 30 are read directly.
     */
    public final RelativeLayout root;
    public final Banner bannerUserPic;
    /**
     * One of two animation views in the header: this AnimView comes from the qgame animplayer
     * library, while svgaUserHeader plays SVGA files.
     */
    public final AnimView evaAnimViewV3;
    /**
     * FlowLayout wraps its children onto new lines when a row runs out of width, so the number of
     * children sets its height.
     */
    public final FlowLayout flowlayoutAchievement;
    public final IdentityTagViewGoji identityTagView;
    /**
     * ImageFilterView is the ConstraintLayout image view; ivUserCountryIcon uses the same class.
     */
    public final ImageFilterView imgGoAfterRoomAvatar;
    public final ImageView ivErbanNoLevel;
    public final ImageView ivFamily;
    public final ImageView ivOnlineAnim;
    public final AvatarImageView ivUserAvatar;
    public final ImageFilterView ivUserCountryIcon;
    public final ImageView ivUserGender;
    public final ImageView ivUserMemberLevel;
    public final LinearLayout llFamilyBig;
    public final LinearLayout llFamilyCenter;
    public final LinearLayout llGoAfterRoomInfo;
    public final LevelViewPeach lvUserMonkey;
    /**
     * Each of the two RecyclerViews, this one and titleRecyclerView, shows nothing until the
     * filling code gives it a layout manager and an adapter.
     */
    public final RecyclerView recyclerMedal;
    public final SVGAImageView svgaUserHeader;
    public final RecyclerView titleRecyclerView;
    public final TextView tvFamilyCenter;
    public final TextView tvFamilyId;
    public final TextView tvFamilyName;
    public final TextView tvGoAfterRoomId;
    public final TextView tvGoAfterRoomTitle;
    public final TextView tvPersonnel;
    public final TextView tvUnionName;
    public final TextView tvUserCountryName;
    /**
     * ColorNameTextViewKiwi is the one custom text view class here; the other text fields are
     * plain TextView.
     */
    public final ColorNameTextViewKiwi tvUserName;
    public final TextView tvUserSignture;
    public final UserIdView userIdView;

    /**
     * Parameters follow field order, and many share a type: nine TextView, five ImageView, three
     * LinearLayout, and two each of RecyclerView and ImageFilterView. A swap inside one type
     * compiles and fills the wrong view, so keep the lookup code's argument order in step with
     * this list.
     */
    public LayoutUserInfoHeaderV2AppleBinding(
            RelativeLayout root,
            Banner bannerUserPic,
            AnimView evaAnimViewV3,
            FlowLayout flowlayoutAchievement,
            IdentityTagViewGoji identityTagView,
            ImageFilterView imgGoAfterRoomAvatar,
            ImageView ivErbanNoLevel,
            ImageView ivFamily,
            ImageView ivOnlineAnim,
            AvatarImageView ivUserAvatar,
            ImageFilterView ivUserCountryIcon,
            ImageView ivUserGender,
            ImageView ivUserMemberLevel,
            LinearLayout llFamilyBig,
            LinearLayout llFamilyCenter,
            LinearLayout llGoAfterRoomInfo,
            LevelViewPeach lvUserMonkey,
            RecyclerView recyclerMedal,
            SVGAImageView svgaUserHeader,
            RecyclerView titleRecyclerView,
            TextView tvFamilyCenter,
            TextView tvFamilyId,
            TextView tvFamilyName,
            TextView tvGoAfterRoomId,
            TextView tvGoAfterRoomTitle,
            TextView tvPersonnel,
            TextView tvUnionName,
            TextView tvUserCountryName,
            ColorNameTextViewKiwi tvUserName,
            TextView tvUserSignture,
            UserIdView userIdView) {
        this.root = root;
        this.bannerUserPic = bannerUserPic;
        this.evaAnimViewV3 = evaAnimViewV3;
        this.flowlayoutAchievement = flowlayoutAchievement;
        this.identityTagView = identityTagView;
        this.imgGoAfterRoomAvatar = imgGoAfterRoomAvatar;
        this.ivErbanNoLevel = ivErbanNoLevel;
        this.ivFamily = ivFamily;
        this.ivOnlineAnim = ivOnlineAnim;
        this.ivUserAvatar = ivUserAvatar;
        this.ivUserCountryIcon = ivUserCountryIcon;
        this.ivUserGender = ivUserGender;
        this.ivUserMemberLevel = ivUserMemberLevel;
        this.llFamilyBig = llFamilyBig;
        this.llFamilyCenter = llFamilyCenter;
        this.llGoAfterRoomInfo = llGoAfterRoomInfo;
        this.lvUserMonkey = lvUserMonkey;
        this.recyclerMedal = recyclerMedal;
        this.svgaUserHeader = svgaUserHeader;
        this.titleRecyclerView = titleRecyclerView;
        this.tvFamilyCenter = tvFamilyCenter;
        this.tvFamilyId = tvFamilyId;
        this.tvFamilyName = tvFamilyName;
        this.tvGoAfterRoomId = tvGoAfterRoomId;
        this.tvGoAfterRoomTitle = tvGoAfterRoomTitle;
        this.tvPersonnel = tvPersonnel;
        this.tvUnionName = tvUnionName;
        this.tvUserCountryName = tvUserCountryName;
        this.tvUserName = tvUserName;
        this.tvUserSignture = tvUserSignture;
        this.userIdView = userIdView;
    }

    /**
     * Returns the same object as the root field, typed as RelativeLayout so callers need no cast.
     */
    public RelativeLayout getRoot() {
        return root;
    }
}
