package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.dorranix.live.R;

/**
 * Computes elevation overlay colors from the theme.
 *
 * <p>The theme's surface background color is retrieved from {@code ?attr/colorSurface}.
 */
public final class ElevationOverlayHelper {

  /** The alpha applied to the accent color overlay. */
  public static final int OVERLAY_ALPHA_SCALE =
      (int) Math.round(5.1000000000000005);

  /** Whether or not the overlay functionality is enabled. */
  public final boolean enabled;

  /** The overlay color blended at an alpha to represent elevation. */
  public final int overlayColor;

  /**
   * The color of the optional accent color overlay. If {@code 0}, no accent color overlay will be
   * applied.
   */
  public final int accentColor;

  /** The background color of the surface to apply the overlay color on top of. */
  public final int surfaceColor;

  /** The display density of the device screen. */
  public final float displayDensity;




  public ElevationOverlayHelper(Context context) {
    // Missing theme attributes fall back to disabled and to color 0.
    this.enabled =
            NumberFormatter.getBoolean(
                context, R.attr.elevationOverlayEnabled, false);
    this.overlayColor =
        ViewModelScopeProvider.resolveColor(context, R.attr.elevationOverlayColor,
                    0);
    this.accentColor =
        ViewModelScopeProvider.resolveColor(
                context, R.attr.elevationOverlayAccentColor, 0);
    this.surfaceColor = ViewModelScopeProvider.resolveColor(context, R.attr.colorSurface, 0);

    this.displayDensity = context.getResources().getDisplayMetrics().density;
  }

  /**
   * Composites an overlay with {@code backgroundColor} at a level based on the {@code elevation}.
   */
  public int compositeOverlay(float elevation, int backgroundColor) {
    float overlayAlphaFraction = getOverlayAlphaFraction(elevation);
    int backgroundAlpha = Color.alpha(backgroundColor);

    // The overlay is blended over an opaque copy of the background; the original alpha is restored
    // at the end.
    int solidBackgroundColor = ColorMixer.setAlpha(backgroundColor, 255);

    int compositedOverlayColor = ViewModelScopeProvider.lerp(
            overlayAlphaFraction, solidBackgroundColor, overlayColor);

    // The accent applies only when there is some overlay and an accent color is set.
    if (overlayAlphaFraction > 0.0F && accentColor != 0) {
      // OVERLAY_ALPHA_SCALE rounds 5.1 to 5 out of 255, so the accent layer is nearly transparent.
      int solidAccentColor = ColorMixer.setAlpha(accentColor, OVERLAY_ALPHA_SCALE);
      compositedOverlayColor = ColorMixer.compositeColors(solidAccentColor, compositedOverlayColor);
    }
    return ColorMixer.setAlpha(compositedOverlayColor, backgroundAlpha);
  }

  /**
   * Gets the current alpha fraction of the overlay to apply based on {@code elevation}. A value
   * between 0.0 and 1.0.
   */
  private float getOverlayAlphaFraction(float elevation) {
    // Zero or negative elevation or density gives no overlay, which also avoids dividing by zero.
    if (displayDensity <= 0 || elevation <= 0) {
      return 0.0F;
    }

    // Converts pixels to density-independent units.
    elevation /= displayDensity;

    // For example, 8 gives (ln 9 × 4.5 + 2) / 100 ≈ 0.119. Results are capped at 1.
    return Math.min(((float) Math.log1p(elevation) * 4.5F + 2.0F) / 100.0F, 1.0F);
  }
}
