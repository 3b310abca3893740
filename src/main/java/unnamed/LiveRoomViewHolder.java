/*
 * Holds final references to 31 views so code that receives a LiveRoomViewHolder can reach each
 * widget by field instead of looking it up. The class has no behavior: it reads no data, sets no
 * view state and keeps no other fields. Since every field is final and assigned once, a holder
 * always points at the same views for its lifetime; showing another set of views takes a new
 * holder.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.nex3z.flowlayout.FlowLayout;
import com.dorranix.live.library.ui.widget.IdentityTagViewGoji;
import com.dorranix.live.library.ui.widget.LevelViewPeach;
import com.dorranix.live.ui.widget.ColorNameTextViewKiwi;
import com.dorranix.live.ui.widget.UserIdView;
import com.dorranix.live.ui.widget.avatar.AvatarImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;
import com.youth.banner.Banner;

public final class LiveRoomViewHolder {
    public final RelativeLayout layoutRoot;
    /**
     * Typed as the banner library's Banner rather than a plain View, so callers can use its paging
     * API without casting.
     */
    public final Banner banner;
    /**
     * AnimView and SVGAImageView below are player views from two separate animation libraries, so
     * the holder can feed either player's animation format.
     */
    public final AnimView animView;
    /**
     * FlowLayout wraps children onto a new row when the current one is full, so the number of
     * child views can vary.
     */
    public final FlowLayout tagFlow;
    public final IdentityTagViewGoji identityTag;
    /**
     * ImageFilterView, like blurImage below, is a ConstraintLayout utility ImageView that adds
     * rounding and color adjustments over a plain ImageView.
     */
    public final ImageFilterView filterImage;
    public final ImageView badgeImage;
    public final ImageView coverImage;
    public final ImageView closeImage;
    public final AvatarImageView avatar;
    public final ImageFilterView blurImage;
    public final ImageView levelImage;
    public final ImageView vipImage;
    public final LinearLayout infoLayout;
    public final LinearLayout contentLayout;
    public final LinearLayout bottomLayout;
    public final LevelViewPeach levelView;
    /**
     * giftList and micList are separate RecyclerViews, each needing its own adapter and layout
     * manager before it shows items.
     */
    public final RecyclerView giftList;
    public final SVGAImageView svgaImage;
    public final RecyclerView micList;
    public final TextView nameText;
    public final TextView idText;
    public final TextView ageText;
    public final TextView fansText;
    public final TextView followText;
    public final TextView signText;
    public final TextView tipText;
    public final TextView rankText;
    public final ColorNameTextViewKiwi nicknameView;
    public final TextView descText;
    public final UserIdView userIdView;

    /**
     * Assigns each of the 31 parameters to the field of the same name, in declaration order;
     * nothing is checked, so a null argument is stored as null and surfaces only when the field is
     * used.
     */
    public LiveRoomViewHolder(
            RelativeLayout layoutRoot,
            Banner banner,
            AnimView animView,
            FlowLayout tagFlow,
            IdentityTagViewGoji identityTag,
            ImageFilterView filterImage,
            ImageView badgeImage,
            ImageView coverImage,
            ImageView closeImage,
            AvatarImageView avatar,
            ImageFilterView blurImage,
            ImageView levelImage,
            ImageView vipImage,
            LinearLayout infoLayout,
            LinearLayout contentLayout,
            LinearLayout bottomLayout,
            LevelViewPeach levelView,
            RecyclerView giftList,
            SVGAImageView svgaImage,
            RecyclerView micList,
            TextView nameText,
            TextView idText,
            TextView ageText,
            TextView fansText,
            TextView followText,
            TextView signText,
            TextView tipText,
            TextView rankText,
            ColorNameTextViewKiwi nicknameView,
            TextView descText,
            UserIdView userIdView
    ) {
        this.layoutRoot = layoutRoot;
        this.banner = banner;
        this.animView = animView;
        this.tagFlow = tagFlow;
        this.identityTag = identityTag;
        this.filterImage = filterImage;
        this.badgeImage = badgeImage;
        this.coverImage = coverImage;
        this.closeImage = closeImage;
        this.avatar = avatar;
        this.blurImage = blurImage;
        this.levelImage = levelImage;
        this.vipImage = vipImage;
        this.infoLayout = infoLayout;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.levelView = levelView;
        this.giftList = giftList;
        this.svgaImage = svgaImage;
        this.micList = micList;
        this.nameText = nameText;
        this.idText = idText;
        this.ageText = ageText;
        this.fansText = fansText;
        this.followText = followText;
        this.signText = signText;
        this.tipText = tipText;
        this.rankText = rankText;
        this.nicknameView = nicknameView;
        this.descText = descText;
        this.userIdView = userIdView;
    }
}
