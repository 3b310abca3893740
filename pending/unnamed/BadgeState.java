/*
 * Builds a badge's resolved appearance by merging two BadgeStateSource holders with styled
 * attributes. For most properties, a value already set on savedState wins. Failing that, the
 * constructor reads the attribute array, and then a resource or literal default, and writes the
 * result into state. The optional XML badge resource supplies the AttributeSet and style that the
 * array is read through. Dimensions and counts kept per instance are read once into final fields,
 * and hasNumber later reports from state alone.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Xml;

import com.dorranix.live.R;

import java.io.IOException;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class BadgeState {
  public final int badgeGravity;
  public final float badgeHeight;
  public final float badgeRadius;
  public final float badgeWidth;
  public final float badgeWithTextHeight;
  public final float badgeWithTextRadius;
  public final float badgeWithTextWidth;
  public final int horizontalOffset;
  public final int horizontalOffsetWithText;
  public final int maxCharacterCount;
  public final BadgeStateSource savedState;
  public final BadgeStateSource state;

  public BadgeState(Context context) {
    this.state = new BadgeStateSource();
    BadgeStateSource savedState = new BadgeStateSource();
    this.savedState = savedState;
    // A zero resource id skips XML loading entirely and leaves attrs null, so styling comes only
    // from the theme attribute and the default style.
    int badgeResId = BadgeStateSource.getBadgeResId(savedState);
    AttributeSet attrs = null;
    if (badgeResId != 0) {
      try {
        Resources resources = context.getResources();
        XmlPullParser parser = resources.getXml(badgeResId);
        int type;
        // Advance to the first start tag or the end of the document
        do {
          type = parser.next();
        } while (type != 2 && type != 1);
        // Reaching the end of the document with no start tag, or finding a root other than badge,
        // is raised as XmlPullParserException and rewrapped below.
        if (type != 2) {
          throw new XmlPullParserException("No start tag found");
        }
        if (!TextUtils.equals(parser.getName(), "badge")) {
          throw new XmlPullParserException("Must have a <" + "badge" + "> start tag");
        }
        // The AttributeSet reads from the parser while it sits on the badge tag, so it is taken
        // before anything advances the parser.
        attrs = Xml.asAttributeSet(parser);
      } catch (XmlPullParserException | IOException exception) {
        // Any parse or read failure surfaces as Resources.NotFoundException naming the id in hex,
        // and the original exception is kept as its cause. For example, id 2131230720 is shown as
        // #0x7f080000.
        Resources.NotFoundException resourceException =
            new Resources.NotFoundException(
                "Can't load badge resource ID #0x" + Integer.toHexString(badgeResId));
        resourceException.initCause(exception);
        throw resourceException;
      }
    }
    // A style attribute on the badge tag replaces the built-in badge widget style as the default
    // style. With no XML, or no style attribute, the built-in style is used.
    int styleAttribute = attrs == null ? 0 : attrs.getStyleAttribute();
    int defaultStyle =
        styleAttribute == 0 ? R.style.Widget_MaterialComponents_Badge : styleAttribute;
    // The numeric indices passed to the getters below are positions within BadgeStyleable.BADGE,
    // not resource ids.
    TypedArray a =
        BindingAdapters.obtainStyledAttributes(
            context,
            attrs,
            BadgeStyleable.BADGE,
            R.attr.badgeStyle,
            defaultStyle);
    Resources res = context.getResources();
    // The value stays -1 when the style sets no radius, and the same holds for the with-text
    // radius.
    this.badgeRadius = a.getDimensionPixelSize(5, -1);
    // Both edge offsets come straight from dimension resources, so no style can change them.
    this.horizontalOffset = context.getResources().getDimensionPixelSize(R.dimen.mtrl_badge_horizontal_edge_offset);
    this.horizontalOffsetWithText = context.getResources().getDimensionPixelSize(R.dimen.mtrl_badge_text_horizontal_edge_offset);
    this.badgeWithTextRadius = a.getDimensionPixelSize(15, -1);
    // Widths and heights share fallbacks: m3_badge_size for the form without text and
    // m3_badge_with_text_size for the form with text.
    this.badgeWidth = a.getDimension(13, res.getDimension(R.dimen.m3_badge_size));
    this.badgeWithTextWidth = a.getDimension(18, res.getDimension(R.dimen.m3_badge_with_text_size));
    this.badgeHeight = a.getDimension(4, res.getDimension(R.dimen.m3_badge_size));
    this.badgeWithTextHeight = a.getDimension(14, res.getDimension(R.dimen.m3_badge_with_text_size));
    this.maxCharacterCount = a.getInt(25, 1);
    this.badgeGravity = a.getInt(2, 0);
    BadgeStateSource badgeStateSource = this.state;
    BadgeStateSource badgeStateSource2 = this.savedState;
    // -2 marks an unset alpha in savedState and is replaced by 255, fully opaque. Any other value
    // is copied as is.
    BadgeStateSource.setAlpha(badgeStateSource, BadgeStateSource.getAlpha(badgeStateSource2) == -2 ? 255 : BadgeStateSource.getAlpha(badgeStateSource2));

    // hasValue tells an absent attribute 24 apart from one explicitly set to 0, which getInt alone
    // could not do.
    if (BadgeStateSource.getBackgroundColor(badgeStateSource2) != -2) {
      BadgeStateSource.setBackgroundColor(this.state, BadgeStateSource.getBackgroundColor(this.savedState));
    } else if (a.hasValue(24)) {
      BadgeStateSource.setBackgroundColor(this.state, a.getInt(24, 0));
    } else {
      BadgeStateSource.setBackgroundColor(this.state, -1);
    }
    // With neither a saved number nor attribute 8, state's number is left as it was, so hasNumber
    // reports false if it started null.
    if (BadgeStateSource.getNumber(this.savedState) != null) {
      BadgeStateSource.setNumber(this.state, BadgeStateSource.getNumber(this.savedState));
    } else if (a.hasValue(8)) {
      BadgeStateSource.setNumber(this.state, a.getString(8));
    }
    // The saved max character count is copied with no attribute fallback, while the attribute
    // value goes only to the maxCharacterCount field.
    BadgeStateSource.setMaxCharacterCount(this.state, BadgeStateSource.getMaxCharacterCount(this.savedState));
    // A null saved description falls back to the numberless string, and zero ids in the next two
    // calls fall back to the plural and exceeds-max resources.
    BadgeStateSource.setContentDescription(
        this.state,
        BadgeStateSource.getContentDescription(this.savedState) == null
            ? context.getString(R.string.mtrl_badge_numberless_content_description)
            : BadgeStateSource.getContentDescription(this.savedState));
    BadgeStateSource.setContentDescriptionPluralResId(
        this.state,
        BadgeStateSource.getContentDescriptionPluralResId(this.savedState) == 0
            ? R.plurals.mtrl_badge_content_description
            : BadgeStateSource.getContentDescriptionPluralResId(this.savedState));
    BadgeStateSource.setContentDescriptionExceedsMaxResId(
        this.state,
        BadgeStateSource.getContentDescriptionExceedsMaxResId(this.savedState) == 0
            ? R.string.mtrl_exceed_max_badge_number_content_description
            : BadgeStateSource.getContentDescriptionExceedsMaxResId(this.savedState));
    // The badge is visible unless savedState holds an explicit false, and null counts as visible.
    // The Boolean is unboxed only when it is non-null, because || short-circuits.
    BadgeStateSource.setVisible(
        this.state,
        BadgeStateSource.getVisible(this.savedState) == null
            || BadgeStateSource.getVisible(this.savedState));
    // A saved -2 defers to attribute 22, which itself defaults to -2, so -2 remains when neither
    // source sets an offset.
    BadgeStateSource.setVerticalOffset(
        this.state,
        BadgeStateSource.getVerticalOffset(this.savedState) == -2
            ? a.getInt(22, -2)
            : BadgeStateSource.getVerticalOffset(this.savedState));
    BadgeStateSource.setVerticalOffsetWithText(
        this.state,
        BadgeStateSource.getVerticalOffsetWithText(this.savedState) == -2
            ? a.getInt(23, -2)
            : BadgeStateSource.getVerticalOffsetWithText(this.savedState));
    // Null ids defer to the style. Both shape appearances default to the full-corner shape, and
    // both overlays default to 0.
    BadgeStateSource.setBadgeShapeAppearanceResId(
        this.state,
        BadgeStateSource.getBadgeShapeAppearanceResId(this.savedState) == null
            ? a.getResourceId(
                6,
                R.style.ShapeAppearance_M3_Sys_Shape_Corner_Full)
            : BadgeStateSource.getBadgeShapeAppearanceResId(this.savedState));
    BadgeStateSource.setBadgeShapeAppearanceOverlayResId(
        this.state,
        BadgeStateSource.getBadgeShapeAppearanceOverlayResId(this.savedState) == null
            ? a.getResourceId(7, 0)
            : BadgeStateSource.getBadgeShapeAppearanceOverlayResId(this.savedState));
    BadgeStateSource.setShapeAppearanceResId(
        this.state,
        BadgeStateSource.getShapeAppearanceResId(this.savedState) == null
            ? a.getResourceId(
                16,
                R.style.ShapeAppearance_M3_Sys_Shape_Corner_Full)
            : BadgeStateSource.getShapeAppearanceResId(savedState));
    BadgeStateSource.setShapeAppearanceOverlayResId(
        this.state,
        BadgeStateSource.getShapeAppearanceOverlayResId(this.savedState) == null
            ? a.getResourceId(17, 0)
            : BadgeStateSource.getShapeAppearanceOverlayResId(savedState));
    // Only the default color of the state list at attribute 1 is kept, so per-state colors are
    // dropped.
    BadgeStateSource.setTextColor(
        this.state,
        BadgeStateSource.getTextColor(this.savedState) == null
            ? DimenUtils.getColorStateList(context, a, 1)
                .getDefaultColor()
            : BadgeStateSource.getTextColor(this.savedState));
    // This must be resolved before the badge text color, because that color's last fallback reads
    // the text appearance back from state.
    BadgeStateSource.setTextAppearanceResId(
        this.state,
        BadgeStateSource.getTextAppearanceResId(this.savedState) == null
            ? a.getResourceId(
                9,
                R.style.TextAppearance_MaterialComponents_Badge)
            : BadgeStateSource.getTextAppearanceResId(this.savedState));
    // The order is the saved color, then attribute 10, then the default color of the resolved text
    // appearance.
    if (BadgeStateSource.getBadgeTextColor(this.savedState) != null) {
      BadgeStateSource.setBadgeTextColor(this.state, BadgeStateSource.getBadgeTextColor(this.savedState));
    } else if (a.hasValue(10)) {
      BadgeStateSource.setBadgeTextColor(this.state, DimenUtils.getColorStateList(context, a, 10).getDefaultColor());
    } else {
      BadgeStateSource.setBadgeTextColor(
          this.state,
          new ColorStateResolver(context, BadgeStateSource.getTextAppearanceResId(this.state)).colorStateList.getDefaultColor());
    }

    // Gravity falls back to the literal 8388661 when attribute 3 is absent.
    BadgeStateSource.setGravity(
        this.state,
        BadgeStateSource.getGravity(this.savedState) == null
            ? a.getInt(3, 8388661)
            : BadgeStateSource.getGravity(this.savedState));
    BadgeStateSource.setLongTextHorizontalPadding(
        this.state,
        BadgeStateSource.getLongTextHorizontalPadding(this.savedState) == null
            ? a.getDimensionPixelSize(
            12,
                res.getDimensionPixelSize(R.dimen.mtrl_badge_long_text_horizontal_padding))
            : BadgeStateSource.getLongTextHorizontalPadding(this.savedState));
    BadgeStateSource.setLongTextVerticalPadding(
        this.state,
        BadgeStateSource.getLongTextVerticalPadding(this.savedState) == null
            ? a.getDimensionPixelSize(
            11,
                res.getDimensionPixelSize(R.dimen.m3_badge_with_text_vertical_padding))
            : BadgeStateSource.getLongTextVerticalPadding(this.savedState));
    // Insets use getDimensionPixelOffset, which truncates to whole pixels, whereas the paddings
    // above use getDimensionPixelSize, which rounds.
    BadgeStateSource.setHorizontalInset(
        this.state,
        BadgeStateSource.getHorizontalInset(this.savedState) == null
            ? a.getDimensionPixelOffset(19, 0)
            : BadgeStateSource.getHorizontalInset(this.savedState));
    BadgeStateSource.setVerticalInset(
        this.state,
        BadgeStateSource.getVerticalInset(this.savedState) == null
            ? a.getDimensionPixelOffset(26, 0)
            : BadgeStateSource.getVerticalInset(this.savedState));
    // This must follow setHorizontalInset, because without its own attribute the with-text inset
    // copies the inset just stored in state. For example, an inset of 4 px gives a with-text inset
    // of 4 px.
    BadgeStateSource.setHorizontalInsetWithText(
        this.state,
        BadgeStateSource.getHorizontalInsetWithText(this.savedState) == null
            ? a.getDimensionPixelOffset(
                20,
                BadgeStateSource.getHorizontalInset(this.state))
            : BadgeStateSource.getHorizontalInsetWithText(this.savedState));
    // This likewise depends on the vertical inset resolved on the line before.
    BadgeStateSource.setVerticalInsetWithText(
        this.state,
        BadgeStateSource.getVerticalInsetWithText(this.savedState) == null
            ? a.getDimensionPixelOffset(
                27, BadgeStateSource.getVerticalInset(this.state))
            : BadgeStateSource.getVerticalInsetWithText(this.savedState));
    BadgeStateSource.setLayoutPadding(
        this.state,
        BadgeStateSource.getLayoutPadding(this.savedState) == null
            ? a.getDimensionPixelOffset(21, 0)
            : BadgeStateSource.getLayoutPadding(this.savedState));
    // Both offsets have no attribute fallback and default to 0.
    BadgeStateSource.setOffsetX(
        this.state,
        BadgeStateSource.getOffsetX(this.savedState) == null ? 0 : BadgeStateSource.getOffsetX(this.savedState));
    BadgeStateSource.setOffsetY(
        this.state,
        BadgeStateSource.getOffsetY(this.savedState) == null ? 0 : BadgeStateSource.getOffsetY(this.savedState));
    BadgeStateSource.setAutoAdjust(
        this.state,
        BadgeStateSource.getAutoAdjust(this.savedState) == null
            ? a.getBoolean(0, false)
            : BadgeStateSource.getAutoAdjust(this.savedState));
    // Every attribute read must come before recycle, and the locale below needs no attributes.
    a.recycle();
    if (BadgeStateSource.getLocale(this.savedState) == null) {
      // With no saved locale, the FORMAT-category default is used, which is the locale that
      // governs number formatting.
      BadgeStateSource.setLocale(this.state, Locale.getDefault(Locale.Category.FORMAT));
    } else {
      BadgeStateSource.setLocale(this.state, BadgeStateSource.getLocale(this.savedState));
    }
  }

  /** Returns whether this badge has a number to display. */
  public final boolean hasNumber() {
    return BadgeStateSource.getNumber(this.state) != null;
  }
}
