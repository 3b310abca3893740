/*
 * A ranking-list cell that inflates a caller-supplied layout into itself, looks up its avatar,
 * name, badge, level and value views once, and redraws them whenever bindData runs.
 * bindRankingInfo and bindRoomConsumeInfo turn their seed beans into an ItemEvent and pass it,
 * with a list type, to bindData; a null seed clears the cell instead. rankType, fixed at
 * construction, picks the top1/top2/top3 border variant and, with the list type, the gradient. The
 * list type picks the border family and which levels show. Subclasses react through onDataBound
 * after every bind and can hit-test the avatar with isTouchInAvatar.
 */
package unnamed;

import com.hjq.shape.builder.ShapeDrawableBuilder;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.shape.view.ShapeImageView;
import com.dorranix.live.R;
import com.dorranix.live.core.bean.RankingInfoSeed;
import com.dorranix.live.core.room.queue.bean.RoomConsumeInfoSeed;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.library.ui.widget.LevelViewPeach;
import com.dorranix.live.ui.widget.ColorNameTextViewKiwi;
import com.dorranix.live.ui.widget.avatar.AvatarImageView;

import java.util.LinkedHashMap;

public abstract class RankUserItemView extends FrameLayout {
    /**
     * Gradient start colours for the content background; bindData pairs one with 0, which is fully
     * transparent, as the gradient end.
     */
    public static final int colorDarkRed = Color.parseColor("#4A040A");
    public static final int colorNavy = Color.parseColor("#19415B");
    public static final int colorBlue = Color.parseColor("#24498E");
    public final View avatarContainer;
    public final AvatarImageView avatarImage;
    public final ImageView avatarBorder;
    public final View contentContainer;
    public final ShapeImageView contentBackground;
    public final ColorNameTextViewKiwi nickView;
    public final ImageView sexIcon;
    public final ImageView countryFlag;
    public final View levelContainer;
    public final LevelViewPeach levelView;
    public final TextView valueText;
    /**
     * Set once from the constructor's last argument. Values 1 and 2 select the top1 and top2
     * avatar borders, and any other value falls through to the top3 drawables.
     */
    public final int rankType;
    /**
     * The last bound item, or null after a clearing bind; hasBoundData records whether it is
     * non-null.
     */
    public ItemEvent userData;
    public RankUserClickListener rankUserClickListener;
    public boolean hasBoundData;

    /**
     * i is the default style attribute passed to FrameLayout, i2 is the layout resource inflated
     * into this view, and i3 is the rank type.
     */
    public RankUserItemView(
            Context context, AttributeSet attributeSet, int i, int i2, int i3) {
        super(context, attributeSet, i);
        this.rankType = i3;
        // Inflating with attachToRoot true makes the layout's root the first child, which is why
        // getChildAt(0) is read next to turn clipping off there too.
        LayoutInflater.from(context).inflate(i2, this, true);
        setClipChildren(false);
        setClipToPadding(false);
        View childAt = getChildAt(0);
        ViewGroup viewGroup = null;
        if (childAt instanceof ViewGroup) {
            viewGroup = (ViewGroup) childAt;
        }
        if (viewGroup != null) {
            viewGroup.setClipChildren(false);
            viewGroup.setClipToPadding(false);
        }
        View findViewById = findViewById(R.id.clAvatar);
        // Each required view is checked with getClass(), so a layout missing one of these ids
        // fails here with NullPointerException. contentBgView, identityTagView and ivUserVipLevel
        // are optional and only null-checked.
        findViewById.getClass();
        this.avatarContainer = findViewById;
        View findViewById2 = findViewById(R.id.ivAvatar);
        findViewById2.getClass();
        this.avatarImage = (AvatarImageView) findViewById2;
        View findViewById3 = findViewById(R.id.ivAvatarBorder);
        findViewById3.getClass();
        this.avatarBorder = (ImageView) findViewById3;
        View findViewById4 = findViewById(R.id.contentContainer);
        findViewById4.getClass();
        this.contentContainer = findViewById4;
        this.contentBackground = (ShapeImageView) findViewById(R.id.contentBgView);
        View findViewById5 = findViewById(R.id.nick);
        findViewById5.getClass();
        this.nickView = (ColorNameTextViewKiwi) findViewById5;
        View findViewById6 = findViewById(R.id.ivSex);
        findViewById6.getClass();
        this.sexIcon = (ImageView) findViewById6;
        View findViewById7 = findViewById(R.id.imCountry);
        findViewById7.getClass();
        this.countryFlag = (ImageView) findViewById7;
        View findViewById8 = findViewById(R.id.llLevel);
        findViewById8.getClass();
        this.levelContainer = findViewById8;
        View findViewById9 = findViewById(R.id.levelViewUserInfo);
        findViewById9.getClass();
        this.levelView = (LevelViewPeach) findViewById9;
        View findViewById10 = findViewById(R.id.tvValue);
        findViewById10.getClass();
        this.valueText = (TextView) findViewById10;
        View findViewById11 = findViewById(R.id.identityTagView);
        if (findViewById11 != null) {
            findViewById11.setVisibility(8);
        }
        View findViewById12 = findViewById(R.id.ivUserVipLevel);
        if (findViewById12 != null) {
            findViewById12.setVisibility(8);
        }
        // Starting state before any bind: the cell is visible (0), the text content is invisible
        // but keeps its layout space (4), and the background is shown.
        setVisibility(0);
        findViewById4.setVisibility(4);
        ShapeImageView shapeImageView = this.contentBackground;
        if (shapeImageView != null) {
            shapeImageView.setVisibility(0);
        }
        // Only the avatar image gets a click handler; the border and the avatar container are made
        // non-clickable and non-focusable.
        findViewById2.setOnClickListener(new ClickDispatcher5(this, 19));
        findViewById3.setClickable(false);
        findViewById3.setFocusable(false);
        findViewById.setClickable(false);
        findViewById.setFocusable(false);
    }

    /**
     * Builds the ItemEvent from a room consumption record, using the contributor uid and the gold
     * sum formatted with grouping as the displayed value.
     */
    public final void bindRoomConsumeInfo(RoomConsumeInfoSeed seed, int i) {
        bindData(seed != null
                ? new ItemEvent(seed, seed.getCtrbUid(), seed.getNick(), seed.getMemberLevel(), seed.isColorName(),
                seed.getGender(), seed.getCountryCode(), seed.getCharmLevel(), seed.getExperLevel(),
                NumberFormatUtils.formatGrouped(seed.getSumGold())) : null, i);
    }

    /**
     * i is the list type. It picks the avatar-border family and which levels appear, and together
     * with rankType it chooses the gradient.
     */
    public final void bindData(ItemEvent itemEvent, int i) {
        int[] iArr;
        ShapeImageView shapeImageView2 = this.contentBackground;
        int i2 = this.rankType;
        // With rankType 1 the background gradient is left as it was. Otherwise, rankType 2 on list
        // type 1 uses navy. rankType 2 on other lists, and rankType 3 on list type 1, use dark
        // red. Everything else uses blue; for example, rankType 3 with list type 0 gets blue.
        if (!(i2 == 1)) {
            if (i2 == 2 && i == 1) {
                iArr = new int[]{colorNavy, 0};
            } else {
                int i3 = i2 == 2 ? colorDarkRed : i2 == 3 && i == 1 ? colorDarkRed : colorBlue;
                iArr = new int[]{i3, 0};
            }
            if (shapeImageView2 != null) {
                ShapeDrawableBuilder shapeDrawableBuilder = shapeImageView2.getShapeDrawableBuilder();
                if (shapeDrawableBuilder != null) {
                    // Assigning the colours alone does not repaint; intoBackground applies the
                    // rebuilt drawable to the view.
                    shapeDrawableBuilder.gradientColors = iArr;
                    shapeDrawableBuilder.intoBackground();
                }
            }
        }
        // State is stored before the views change, so onDataBound and getHasBoundData see the new
        // item.
        this.userData = itemEvent;
        this.hasBoundData = itemEvent != null;
        TextView valueText = this.valueText;
        View levelContainer = this.levelContainer;
        ImageView imageView = this.countryFlag;
        ImageView sexIcon = this.sexIcon;
        ColorNameTextViewKiwi nickView = this.nickView;
        ImageView avatarBorder = this.avatarBorder;
        View contentContainer = this.contentContainer;
        LevelViewPeach levelView = this.levelView;
        AvatarImageView avatarImage = this.avatarImage;
        // Clearing path: the content is hidden but keeps its layout space, the avatar and border
        // are reset, badges and levels are hidden, and the value is emptied. The border drawable
        // still follows the list type.
        if (itemEvent == null) {
            contentContainer.setVisibility(4);
            if (shapeImageView2 != null) {
                shapeImageView2.setVisibility(0);
            }
            avatarImage.setCircleAvatar(null, 0, 0);
            // Border colour and width are reset only when they differ from 0. Each change marks
            // the outline path dirty and invalidates, so it is rebuilt on the next draw.
            if (avatarImage.borderColor != 0) {
                avatarImage.borderColor = 0;
                avatarImage.pathDirty = true;
                avatarImage.invalidate();
            }
            if (avatarImage.borderWidth != 0.0f) {
                avatarImage.borderWidth = 0.0f;
                avatarImage.pathDirty = true;
                avatarImage.invalidate();
            }
            avatarBorder.setImageResource(getRankAvatarBorderRes(i));
            nickView.hideAndClear();
            sexIcon.setVisibility(8);
            imageView.setVisibility(8);
            levelView.setCharmLevelPeach(0);
            levelView.setRichLevelPeach(0);
            levelContainer.setVisibility(8);
            valueText.setText(null);
            onDataBound();
            return;
        }
        int i4 = itemEvent.experLevel;
        int i5 = itemEvent.charmLevel;
        contentContainer.setVisibility(0);
        if (shapeImageView2 != null) {
            shapeImageView2.setVisibility(0);
        }
        GifSource avatarSource = itemEvent.avatar;
        // The ranking placeholder is reset before bindImage, so the new bind starts from it rather
        // than from an earlier one.
        avatarImage.resetPlaceholder(R.drawable.orange_ic_ranking_avatar);
        avatarImage.bindImage(avatarSource, 0, 0);
        if (avatarImage.borderColor != 0) {
            avatarImage.borderColor = 0;
            avatarImage.pathDirty = true;
            avatarImage.invalidate();
        }
        if (avatarImage.borderWidth != 0.0f) {
            avatarImage.borderWidth = 0.0f;
            avatarImage.pathDirty = true;
            avatarImage.invalidate();
        }
        avatarBorder.setImageResource(getRankAvatarBorderRes(i));
        nickView.showName(
                itemEvent.nick, itemEvent.memberLevel, itemEvent.colorName, R.color.white_kiwi);
        int i6 = itemEvent.gender;
        // Only gender 1 or 2 shows and binds the sex badge; any other value, such as 0, hides it.
        boolean z = i6 == 1 || i6 == 2;
        sexIcon.setVisibility(z ? 0 : 8);
        if (z) {
            LinkedHashMap map = LiveViewBinder.colorCache;
            LiveViewBinder.bindGenderBadge(sexIcon, null, i6);
        }
        LinkedHashMap map = LiveViewBinder.colorCache;
        LiveViewBinder.bindCountryCodeFlag(imageView, null, itemEvent.countryCode);
        // List type 0 shows only the charm level, 1 shows only experLevel, and any other value
        // shows both. The container hides when every shown level is 0 or less; for example, list
        // type 1 with experLevel 0 and charmLevel 5 hides it.
        if (i != 0) {
            if (i != 1) {
                levelView.setCharmLevelPeach(i5);
                levelView.setRichLevelPeach(i4);
                levelContainer.setVisibility((i5 > 0 || i4 > 0) ? 0 : 8);
            } else {
                levelView.setCharmLevelPeach(0);
                levelView.setRichLevelPeach(i4);
                levelContainer.setVisibility(i4 > 0 ? 0 : 8);
            }
        } else {
            levelView.setCharmLevelPeach(i5);
            levelView.setRichLevelPeach(0);
            levelContainer.setVisibility(i5 > 0 ? 0 : 8);
        }
        // The value is masked unless the current user's cached info has prevent_spy_tag equal to
        // 2. With no cached info, the mask is shown as well.
        long uid = ((UserSession) ServiceLocator.get(UserSession.class)).getCurrentUid();
        UserInfoSeed serviceResult = ((UserService) ServiceLocator.get(UserService.class)).getCachedUserInfo(uid);
        boolean spy = serviceResult != null && serviceResult.getPrevent_spy_tag() == 2;
        valueText.setText(spy ? itemEvent.formattedValue : "***,***,***");
        onDataBound();
    }

    public final View getAvatarContainer() {
        return this.avatarContainer;
    }

    /**
     * List type 1 maps to rich borders, 2 to room borders, and any other value to charm borders;
     * rankType then picks the variant. For example, list type 2 with rankType 1 gives the room
     * top1 border.
     */
    public final int getRankAvatarBorderRes(int i) {
        int i2 = this.rankType;
        if (i == 1) {
            return i2 != 1 ? i2 != 2 ? R.drawable.ic_rank_rich_avatar_border_top3 : R.drawable.ic_rank_rich_avatar_border_top2 : R.drawable.ic_rank_rich_avatar_border_top1;
        } else if (i != 2) {
            return i2 != 1 ? i2 != 2 ? R.drawable.ic_rank_charm_avatar_border_top3 : R.drawable.ic_rank_charm_avatar_border_top2 : R.drawable.ic_rank_charm_avatar_border_top1;
        } else {
            return i2 != 1 ? i2 != 2 ? R.drawable.ic_rank_room_avatar_border_top3 : R.drawable.ic_rank_room_avatar_border_top2 : R.drawable.ic_rank_room_avatar_border_top1;
        }
    }

    public final boolean getHasBoundData() {
        return this.hasBoundData;
    }

    /**
     * Returns false when the avatar is not shown. f and f2 must be screen coordinates, because the
     * bounds come from getLocationOnScreen; the left and top edges count as inside, the right and
     * bottom edges do not.
     */
    public final boolean isTouchInAvatar(float f, float f2) {
        View view = this.avatarImage;
        if (!view.isShown()) {
            return false;
        }
        // With the avatar at screen position (100, 200) and a size of 50x50, a touch at (149, 249)
        // hits and one at (150, 249) misses.
        int[] iArr = new int[2];
        view.getLocationOnScreen(iArr);
        int i = iArr[0];
        if (f >= i && f < view.getWidth() + i) {
            int i2 = iArr[1];
            if (f2 < i2 || f2 >= view.getHeight() + i2) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Empty hook called at the end of every bindData, after the views show the new item or the
     * cleared state.
     */
    public void onDataBound() {}

    /**
     * Same mapping as bindRoomConsumeInfo, but from a ranking record, using its uid and its total
     * number as the displayed value.
     */
    public final void bindRankingInfo(RankingInfoSeed seed, int i) {
        bindData(seed != null
                ? new ItemEvent(seed, seed.getUid(), seed.getNick(), seed.getMemberLevel(), seed.isColorName(),
                seed.getGender(), seed.getCountryCode(), seed.getCharmLevel(), seed.getExperLevel(),
                NumberFormatUtils.formatGrouped(seed.getTotalNum())) : null, i);
    }

    /**
     * Replaces any previous listener; null is stored as given.
     */
    public final void setOnRankUserClickListener(RankUserClickListener listener) {
        this.rankUserClickListener = listener;
    }
}
