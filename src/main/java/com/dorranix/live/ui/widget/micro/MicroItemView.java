/*
 * Builds an item view as a ConstraintLayout. The constructor inflates R.layout.layout_micro_item
 * into itself, finds each child by id and keeps it in a public final field, which callers reach
 * directly or through the getters. An integer style picks one of four sizing sets: 1, 3, 4, or
 * everything else. It is read from the XML attributes at index 0 and defaults to 2. Each set
 * resizes the wave view, the avatar container, the avatar and its overlay images, the headwear
 * border and the member-level icon. setWaveViewSize and updateHeadwearSize hold the two sizing
 * rules every set shares, and the headwear rule reads the stored style, so the style must be
 * stored before any sizing runs.
 */
package com.dorranix.live.ui.widget.micro;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.dorranix.live.R;
import com.dorranix.live.ui.widget.ColorNameTextViewKiwi;
import com.dorranix.live.ui.widget.UserAvatarBorderView;
import com.dorranix.live.ui.widget.avatar.AvatarImageView;
import com.opensource.svgaplayer.SVGAImageView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DensityUtils;
import unnamed.WidgetAttrIds;

public final class MicroItemView extends ConstraintLayout {
  public final DiffuseViewLemon waveView;
  public final ConstraintLayout layMicAvatarMain;
  public final ImageView imgClMicMain;
  public final AvatarImageView micAvatar;
  /**
   * Holds the resolved style once construction finishes. updateHeadwearSize reads it on every
   * call, so a caller that changes this field also changes how later headwear calls scale their
   * content.
   */
  public int style;
  public final UserAvatarBorderView micHeadwear;
  public final ImageView micUpImage;
  public final ImageView micLockImage;
  public final ImageView micMuteImage;
  public final ImageView micIvMemberLevel;
  public final ImageView micIcTop;
  public final ImageView micIvFaceImg;
  public final View micSpace;
  public final ConstraintLayout ffMicNick;
  public final ImageView imgRoomMemberType;
  public final ImageView imgRoomMicOffLine;
  public final ColorNameTextViewKiwi micNick;
  public final TextView micPosition;
  public final ShapeConstraintLayout clMicCharmValue;
  public final ImageView ivCharmHeart;
  public final ImageView ivMicCharmLeftTriangle;
  public final ImageView ivMicCharmRightTriangle;
  public final TextView micNormalTvMicroCharm;
  /**
   * The stub is only located by the constructor, not inflated, and svgaAnimationView is not
   * assigned anywhere in the constructor.
   */
  public final ViewStub vsMicSvgaRoomAnimation;
  public SVGAImageView svgaAnimationView;

  /**
   * Mask 6 sets both bit 2 and bit 4, so attrs becomes null and defStyleAttr becomes 0. With no
   * attrs, the style stays 2 and the default sizing set applies.
   */
  public MicroItemView(Context context) {
    this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
  }

  /**
   * Mask 4 keeps the given attrs but forces defStyleAttr to 0. This two-argument form is the one
   * LayoutInflater calls when the view is declared in XML, so the style attribute can take effect
   * here.
   */
  public MicroItemView(Context context, AttributeSet attrs) {
    this(context, attrs, 0, 4, (DefaultConstructorMarker) null);
  }

  /**
   * Inflates and binds the children, resolves the style, then applies that style's sizes. The
   * sizing has to come after binding because it writes to the layout params of the bound fields.
   */
  public MicroItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // The field gets the default before inflation and is overwritten further down once the
    // attributes have been read.
    this.style = 2;
    // attachToRoot true adds the inflated content under this view, which is why the findViewById
    // calls below can search this view itself.
    LayoutInflater.from(context).inflate(R.layout.layout_micro_item, this, true);
    // With clipping off, children can draw past their own bounds instead of being cut at their
    // edges.
    this.setClipChildren(false);
    View view = this.findViewById(R.id.mic_waveView);
    // getClass() on the result throws NullPointerException when the id is missing from the
    // inflated layout. Construction then fails at that lookup rather than leaving a null in a
    // final field, and every lookup below repeats this check.
    view.getClass();
    this.waveView = (DiffuseViewLemon) view;
    view = this.findViewById(R.id.lay_mic_avatar_main);
    view.getClass();
    this.layMicAvatarMain = (ConstraintLayout) view;
    view = this.findViewById(R.id.img_cl_mic_main);
    view.getClass();
    this.imgClMicMain = (ImageView) view;
    view = this.findViewById(R.id.mic_avatar);
    view.getClass();
    this.micAvatar = (AvatarImageView) view;
    view = this.findViewById(R.id.mic_headwear);
    view.getClass();
    this.micHeadwear = (UserAvatarBorderView) view;
    view = this.findViewById(R.id.mic_up_image);
    view.getClass();
    this.micUpImage = (ImageView) view;
    view = this.findViewById(R.id.mic_lock_image);
    view.getClass();
    this.micLockImage = (ImageView) view;
    view = this.findViewById(R.id.mic_mute_image);
    view.getClass();
    this.micMuteImage = (ImageView) view;
    view = this.findViewById(R.id.mic_iv_member_level);
    view.getClass();
    this.micIvMemberLevel = (ImageView) view;
    view = this.findViewById(R.id.mic_ic_top);
    view.getClass();
    this.micIcTop = (ImageView) view;
    view = this.findViewById(R.id.mic_iv_face_img);
    view.getClass();
    this.micIvFaceImg = (ImageView) view;
    view = this.findViewById(R.id.mic_space);
    view.getClass();
    this.micSpace = view;
    view = this.findViewById(R.id.ff_mic_nick);
    view.getClass();
    this.ffMicNick = (ConstraintLayout) view;
    view = this.findViewById(R.id.img_room_member_type);
    view.getClass();
    this.imgRoomMemberType = (ImageView) view;
    view = this.findViewById(R.id.img_room_mic_off_line);
    view.getClass();
    this.imgRoomMicOffLine = (ImageView) view;
    view = this.findViewById(R.id.mic_nick);
    view.getClass();
    this.micNick = (ColorNameTextViewKiwi) view;
    view = this.findViewById(R.id.mic_position);
    view.getClass();
    this.micPosition = (TextView) view;
    view = this.findViewById(R.id.clMicCharmValue);
    view.getClass();
    this.clMicCharmValue = (ShapeConstraintLayout) view;
    view = this.findViewById(R.id.ivCharmHeart);
    view.getClass();
    this.ivCharmHeart = (ImageView) view;
    view = this.findViewById(R.id.ivMicCharmLeftTriangle);
    view.getClass();
    this.ivMicCharmLeftTriangle = (ImageView) view;
    view = this.findViewById(R.id.ivMicCharmRightTriangle);
    view.getClass();
    this.ivMicCharmRightTriangle = (ImageView) view;
    view = this.findViewById(R.id.mic_normal_tv_micro_charm);
    view.getClass();
    this.micNormalTvMicroCharm = (TextView) view;
    view = this.findViewById(R.id.vs_mic_svga_room_animation);
    view.getClass();
    this.vsMicSvgaRoomAnimation = (ViewStub) view;
    // The local copy starts at the same default of 2, so a view built without attrs keeps style 2.
    int style = 2;
    if (attrs != null) {
      // Reads entry 0 of WidgetAttrIds.dividerAttrIds as an int, with 2 as the fallback when the
      // attribute is unset. recycle must come after the read, because the TypedArray can't be used
      // once it has been returned.
      TypedArray array = context.obtainStyledAttributes(attrs, WidgetAttrIds.dividerAttrIds);
      array.getClass();
      style = array.getInt(0, 2);
      array.recycle();
    }

    // This must be stored before the switch because updateHeadwearSize reads this.style. If it
    // were stored later, style 1 would still see 2 and get CENTER_INSIDE instead of FIT_XY.
    this.style = style;
    // getDimensionPixelSize converts each dimension to whole pixels, so every size set below is an
    // integer pixel count.
    Resources resources = this.getContext().getResources();
    int mainSize;
    int size;
    int marginStart;
    int marginBottom;
    ViewGroup.LayoutParams layoutParams;
    ViewGroup.LayoutParams params;
    ViewGroup.MarginLayoutParams marginParams;
    // Styles 1, 3 and 4 use their own dimensions; any other value uses the default setting sizes.
    switch(style) {
      // The wave view and the container read the same dimension, so the wave view ends up 1.3
      // times the container. The initial radius is 36 dp converted to pixels by
      // DensityUtils.dpToPx.
      case 1:
        this.setWaveViewSize(resources.getDimensionPixelSize(R.dimen.dp_110_0_papaya));
        this.waveView.setInitialRadius(DensityUtils.dpToPx(36.0F));
        mainSize = resources.getDimensionPixelSize(R.dimen.dp_110_0_papaya);
        layoutParams = this.layMicAvatarMain.getLayoutParams();
        // If the params are not margin params, the existing params are set back unchanged. This
        // container then keeps its layout size and gets no top margin.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
          marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
          params = marginParams;
        } else {
          marginParams = null;
          params = null;
        }

        if (params != null) {
          marginParams.width = mainSize;
          marginParams.height = mainSize;
          // Style 1 clears the top margin, as style 4 does. Style 3 and the default set it to 4 dp
          // instead.
          marginParams.topMargin = 0;
        } else {
          params = this.layMicAvatarMain.getLayoutParams();
        }

        this.layMicAvatarMain.setLayoutParams(params);
        // imgClMicMain and micAvatar get the same square size, so they overlap exactly.
        size = resources.getDimensionPixelSize(R.dimen.dp_72_0_fig);
        layoutParams = this.imgClMicMain.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        this.imgClMicMain.setLayoutParams(layoutParams);
        layoutParams = this.micAvatar.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        this.micAvatar.setLayoutParams(layoutParams);
        // The same dimension is read again for the up and lock images, so in this style all four
        // inner views share one size.
        size = resources.getDimensionPixelSize(R.dimen.dp_72_0_fig);
        layoutParams = this.micUpImage.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        this.micUpImage.setLayoutParams(layoutParams);
        layoutParams = this.micLockImage.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        this.micLockImage.setLayoutParams(layoutParams);
        // Headwear is sized from mainSize, the container size, not from the avatar size used just
        // above.
        this.updateHeadwearSize(mainSize);
        // Size and margins for the member-level icon. Style 4 shares these margin dimensions but
        // uses its own icon size.
        size = resources.getDimensionPixelSize(R.dimen.dp_40);
        marginStart = resources.getDimensionPixelSize(R.dimen.dp_10);
        marginBottom = resources.getDimensionPixelSize(R.dimen.dp_10);
        layoutParams = this.micIvMemberLevel.getLayoutParams();
        // As with the container, params without margins leave the member-level icon at its layout
        // size and margins.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
          marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
          params = marginParams;
        } else {
          marginParams = null;
          params = null;
        }

        if (params != null) {
          marginParams.width = size;
          marginParams.height = size;
          marginParams.leftMargin = marginStart;
          marginParams.bottomMargin = marginBottom;
        } else {
          params = this.micIvMemberLevel.getLayoutParams();
        }

        this.micIvMemberLevel.setLayoutParams(params);
        break;
      // Style 3 uses the setting dimensions with the _20 suffix. Its wave radius of 25 dp and its
      // 4 dp top margin match the default set.
      case 3:
        this.setWaveViewSize(resources.getDimensionPixelSize(R.dimen.setting_lay_mic_waveview_20));
        this.waveView.setInitialRadius(DensityUtils.dpToPx(25.0F));
        mainSize = resources.getDimensionPixelSize(R.dimen.setting_lay_mic_avatar_main_width_20);
        layoutParams = this.layMicAvatarMain.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
          marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
          params = marginParams;
        } else {
          marginParams = null;
          params = null;
        }

        if (params != null) {
          marginParams.width = mainSize;
          marginParams.height = mainSize;
          // The 4 dp top margin is converted at run time instead of being read from a dimension
          // resource, so it is the same for every style that uses it.
          marginParams.topMargin = DensityUtils.dpToPx(4.0F);
        } else {
          params = this.layMicAvatarMain.getLayoutParams();
        }

        this.layMicAvatarMain.setLayoutParams(params);
        size = resources.getDimensionPixelSize(R.dimen.setting_mic_avatar_width_20);
        layoutParams = this.imgClMicMain.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        this.imgClMicMain.setLayoutParams(layoutParams);
        layoutParams = this.micAvatar.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        this.micAvatar.setLayoutParams(layoutParams);
        // Unlike style 1, the up and lock images here read their own dimension, separate from the
        // avatar size.
        size = resources.getDimensionPixelSize(R.dimen.setting_mic_up_image_width_20);
        layoutParams = this.micUpImage.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        this.micUpImage.setLayoutParams(layoutParams);
        layoutParams = this.micLockImage.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        this.micLockImage.setLayoutParams(layoutParams);
        // The headwear again follows the container size mainSize. With style 3 it is shown with
        // CENTER_INSIDE.
        this.updateHeadwearSize(mainSize);
        size = resources.getDimensionPixelSize(R.dimen.setting_mic_member_level_width_20);
        marginStart = resources.getDimensionPixelSize(R.dimen.setting_mic_member_level_margin_start);
        marginBottom = resources.getDimensionPixelSize(R.dimen.setting_mic_member_level_margin_bottom);
        layoutParams = this.micIvMemberLevel.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
          marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
          params = marginParams;
        } else {
          marginParams = null;
          params = null;
        }

        if (params != null) {
          marginParams.width = size;
          marginParams.height = size;
          marginParams.leftMargin = marginStart;
          marginParams.bottomMargin = marginBottom;
        } else {
          params = this.micIvMemberLevel.getLayoutParams();
        }

        this.micIvMemberLevel.setLayoutParams(params);
        break;
      // Style 4 mirrors style 1 with its own dimensions: the wave view and the container share one
      // dimension, the radius is 26 dp and the top margin is 0.
      case 4:
        this.setWaveViewSize(resources.getDimensionPixelSize(R.dimen.dp_80_0_fig));
        this.waveView.setInitialRadius(DensityUtils.dpToPx(26.0F));
        mainSize = resources.getDimensionPixelSize(R.dimen.dp_80_0_fig);
        layoutParams = this.layMicAvatarMain.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
          marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
          params = marginParams;
        } else {
          marginParams = null;
          params = null;
        }

        if (params != null) {
          marginParams.width = mainSize;
          marginParams.height = mainSize;
          marginParams.topMargin = 0;
        } else {
          params = this.layMicAvatarMain.getLayoutParams();
        }

        this.layMicAvatarMain.setLayoutParams(params);
        size = resources.getDimensionPixelSize(R.dimen.dp_52_0_hami);
        layoutParams = this.imgClMicMain.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        this.imgClMicMain.setLayoutParams(layoutParams);
        layoutParams = this.micAvatar.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        this.micAvatar.setLayoutParams(layoutParams);
        size = resources.getDimensionPixelSize(R.dimen.dp_52_0_hami);
        layoutParams = this.micUpImage.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        this.micUpImage.setLayoutParams(layoutParams);
        layoutParams = this.micLockImage.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        this.micLockImage.setLayoutParams(layoutParams);
        // The headwear takes the container size. Only style 1 gets FIT_XY, so this one gets
        // CENTER_INSIDE.
        this.updateHeadwearSize(mainSize);
        size = resources.getDimensionPixelSize(R.dimen.dp_28_0_strawberry);
        marginStart = resources.getDimensionPixelSize(R.dimen.dp_10);
        marginBottom = resources.getDimensionPixelSize(R.dimen.dp_10);
        layoutParams = this.micIvMemberLevel.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
          marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
          params = marginParams;
        } else {
          marginParams = null;
          params = null;
        }

        if (params != null) {
          marginParams.width = size;
          marginParams.height = size;
          marginParams.leftMargin = marginStart;
          marginParams.bottomMargin = marginBottom;
        } else {
          params = this.micIvMemberLevel.getLayoutParams();
        }

        this.micIvMemberLevel.setLayoutParams(params);
        break;
      // Covers style 2 and any value that isn't 1, 3 or 4, such as 0, 5 or a negative attribute.
      // Each of these uses the setting dimensions without the suffix.
      default:
        this.setWaveViewSize(resources.getDimensionPixelSize(R.dimen.setting_lay_mic_waveview));
        this.waveView.setInitialRadius(DensityUtils.dpToPx(25.0F));
        mainSize = resources.getDimensionPixelSize(R.dimen.setting_lay_mic_avatar_main_width);
        layoutParams = this.layMicAvatarMain.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
          marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
          params = marginParams;
        } else {
          marginParams = null;
          params = null;
        }

        if (params != null) {
          marginParams.width = mainSize;
          marginParams.height = mainSize;
          marginParams.topMargin = DensityUtils.dpToPx(4.0F);
        } else {
          params = this.layMicAvatarMain.getLayoutParams();
        }

        this.layMicAvatarMain.setLayoutParams(params);
        size = resources.getDimensionPixelSize(R.dimen.setting_mic_avatar_width);
        layoutParams = this.imgClMicMain.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        this.imgClMicMain.setLayoutParams(layoutParams);
        layoutParams = this.micAvatar.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        this.micAvatar.setLayoutParams(layoutParams);
        size = resources.getDimensionPixelSize(R.dimen.setting_mic_up_image_width);
        layoutParams = this.micUpImage.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        this.micUpImage.setLayoutParams(layoutParams);
        layoutParams = this.micLockImage.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        this.micLockImage.setLayoutParams(layoutParams);
        // The headwear call follows the same order as the other styles, after the overlay images
        // and before the member-level icon.
        this.updateHeadwearSize(mainSize);
        size = resources.getDimensionPixelSize(R.dimen.setting_mic_member_level_width);
        marginStart = resources.getDimensionPixelSize(R.dimen.setting_mic_member_level_margin_start);
        marginBottom = resources.getDimensionPixelSize(R.dimen.setting_mic_member_level_margin_bottom);
        layoutParams = this.micIvMemberLevel.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
          marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
          params = marginParams;
        } else {
          marginParams = null;
          params = null;
        }

        if (params != null) {
          marginParams.width = size;
          marginParams.height = size;
          marginParams.leftMargin = marginStart;
          marginParams.bottomMargin = marginBottom;
        } else {
          params = this.micIvMemberLevel.getLayoutParams();
        }

        this.micIvMemberLevel.setLayoutParams(params);
    }

    // Asks for a fresh layout pass once every child's params in the chosen set have been updated.
    this.requestLayout();
  }

  /**
   * Bit 2 of mask replaces attrs with null and bit 4 replaces defStyleAttr with 0; marker is never
   * read. For example, mask 4 with attrs A and 7 gives (context, A, 0), and mask 0 passes both
   * arguments through unchanged.
   */
  public MicroItemView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
    this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
  }

  /**
   * Sets the headwear to a sizePx square and picks the content scale from the current style field:
   * FIT_XY for 1 and CENTER_INSIDE for any other value. If the headwear has no layout params, the
   * size step is skipped, but the scale type is still applied.
   */
  public final void updateHeadwearSize(int sizePx) {
    ImageView.ScaleType scaleType = this.style == 1 ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER_INSIDE;
    UserAvatarBorderView headwear = this.micHeadwear;
    ViewGroup.LayoutParams layoutParams = headwear.getLayoutParams();
    if (layoutParams != null) {
      layoutParams.width = sizePx;
      layoutParams.height = sizePx;
      headwear.setLayoutParams(layoutParams);
    }

    headwear.setContentScaleType(scaleType);
  }

  // The wave view is drawn 1.3 times larger than the given size.
  public final void setWaveViewSize(int size) {
    // The multiply is done in double and the cast truncates. For example, size 100 gives 130, and
    // size 83 gives 107.9, which becomes 107. Width and height get the same value, so the wave
    // view stays square.
    DiffuseViewLemon waveView = this.waveView;
    ViewGroup.LayoutParams layoutParams = waveView.getLayoutParams();
    layoutParams.height = layoutParams.width = (int) (size * 1.3);
    // Setting the params back is what makes the new size count in the next layout pass.
    waveView.setLayoutParams(layoutParams);
  }

  /**
   * Each getter returns the same instance held in its final field, so the reference a caller gets
   * never changes for the life of this view.
   */
  public final DiffuseViewLemon getWaveView() {
    return this.waveView;
  }

  public final ConstraintLayout getLayMicAvatarMain() {
    return this.layMicAvatarMain;
  }

  public final ImageView getImgClMicMain() {
    return this.imgClMicMain;
  }

  /**
   * Returns the avatar whose square size was set by the constructor's style branch. Resizing it
   * later replaces that size.
   */
  public final AvatarImageView getMicAvatar() {
    return this.micAvatar;
  }

  public final ImageView getMicUpImage() {
    return this.micUpImage;
  }

  public final ImageView getMicLockImage() {
    return this.micLockImage;
  }

  public final ImageView getMicMuteImage() {
    return this.micMuteImage;
  }

  /**
   * Returns the member-level icon. In styles 1 and 4 its margins come from shared dimensions, and
   * in the other styles from the setting dimensions.
   */
  public final ImageView getMicIvMemberLevel() {
    return this.micIvMemberLevel;
  }

  public final ImageView getMicIcTop() {
    return this.micIcTop;
  }

  public final ImageView getMicIvFaceImg() {
    return this.micIvFaceImg;
  }

  public final View getMicSpace() {
    return this.micSpace;
  }

  public final ConstraintLayout getFfMicNick() {
    return this.ffMicNick;
  }

  public final ImageView getImgRoomMemberType() {
    return this.imgRoomMemberType;
  }

  public final ImageView getImgRoomMicOffLine() {
    return this.imgRoomMicOffLine;
  }

  /**
   * Returns the name view typed as ColorNameTextViewKiwi, which callers need for methods beyond
   * the plain TextView ones.
   */
  public final ColorNameTextViewKiwi getMicNick() {
    return this.micNick;
  }

  public final TextView getMicPosition() {
    return this.micPosition;
  }

  public final ShapeConstraintLayout getClMicCharmValue() {
    return this.clMicCharmValue;
  }

  public final ImageView getIvCharmHeart() {
    return this.ivCharmHeart;
  }

  public final ImageView getIvMicCharmLeftTriangle() {
    return this.ivMicCharmLeftTriangle;
  }

  public final ImageView getIvMicCharmRightTriangle() {
    return this.ivMicCharmRightTriangle;
  }

  /**
   * Like the other getters, this hands out the live child view, so any change made through it
   * shows at once in this item.
   */
  public final TextView getMicNormalTvMicroCharm() {
    return this.micNormalTvMicroCharm;
  }
}
