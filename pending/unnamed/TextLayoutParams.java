/*
 * Holds the paint, text direction, break strategy and hyphenation frequency used to lay out text,
 * built either from separate values or from existing PrecomputedText.Params. equals and hashCode
 * compare the paint by its text-affecting attributes rather than by identity, so two holders with
 * separately built but matching paints are equal and hash alike. toString prints those attributes
 * plus the font variation settings.
 */
package unnamed;

import android.graphics.Paint;
import android.os.Build;
import android.os.LocaleList;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutParams {
   public final TextPaint textPaint;
   public final TextDirectionHeuristic textDirection;
   public final int breakStrategy;
   public final int hyphenationFrequency;

   public TextLayoutParams(TextPaint paint, TextDirectionHeuristic direction, int breakStrategy, int hyphenationFrequency) {
      if (Build.VERSION.SDK_INT >= 29) {
         (new PrecomputedText.Params.Builder(paint)).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).setTextDirection(direction).build();
      }

      this.textPaint = paint;
      this.textDirection = direction;
      this.breakStrategy = breakStrategy;
      this.hyphenationFrequency = hyphenationFrequency;
   }

   /**
    * Copies all four values out of the platform params, so a holder built this way equals one
    * built from the same values directly.
    */
   public TextLayoutParams(PrecomputedText.Params params) {
      this.textPaint = params.getTextPaint();
      this.textDirection = params.getTextDirection();
      this.breakStrategy = params.getBreakStrategy();
      this.hyphenationFrequency = params.getHyphenationFrequency();
   }

   @Override
   public final boolean equals(Object o) {
      boolean result;
      if (o == this) {
         result = true;
      } else {
         result = false;
         if (o instanceof TextLayoutParams) {
            TextLayoutParams other = (TextLayoutParams)o;
            Paint otherPaint = other.textPaint;
            // The cheap integer checks run first, and the paint attributes are compared only when
            // both match.
            if (this.breakStrategy == other.breakStrategy && this.hyphenationFrequency == other.hyphenationFrequency) {
               Paint paint = this.textPaint;
               // TextUtils.equals treats two null font feature settings as equal, and the typeface
               // check handles null by hand in the same way. Text direction is compared by
               // reference.
               if (paint.getTextSize() == otherPaint.getTextSize() && paint.getTextScaleX() == otherPaint.getTextScaleX()
                       && paint.getTextSkewX() == otherPaint.getTextSkewX()
                       && paint.getLetterSpacing() == otherPaint.getLetterSpacing()
                       && TextUtils.equals(paint.getFontFeatureSettings(), otherPaint.getFontFeatureSettings())
                       && paint.getFlags() == otherPaint.getFlags()
                       && paint.getTextLocales().equals(otherPaint.getTextLocales())
                       && paint.isElegantTextHeight() == otherPaint.isElegantTextHeight()
                       && (paint.getTypeface() == null ? otherPaint.getTypeface() == null : paint.getTypeface().equals(otherPaint.getTypeface()))
                       && this.textDirection == other.textDirection) {
                  result = true;
               }
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      TextPaint paint = this.textPaint;
      int flags = paint.getFlags();
      LocaleList locales = paint.getTextLocales();
      // Hashes the paint attributes that equals compares, except font feature settings, which only
      // equals checks. Leaving a field out of the hash keeps equal objects hashing alike, but any
      // field added to the hash must also be compared in equals.
      return Objects.hash(paint.getTextSize(), paint.getTextScaleX(), paint.getTextSkewX(), paint.getLetterSpacing(), flags, locales, paint.getTypeface(), paint.isElegantTextHeight(), this.textDirection, this.breakStrategy, this.hyphenationFrequency);
   }

   @Override
   public final String toString() {
      // Variation settings are printed but are neither compared nor hashed, so two equal holders
      // can print differently.
      String variationSettings = this.textPaint.getFontVariationSettings();
      StringBuilder builder = new StringBuilder("textSize=");
      TextPaint paint = this.textPaint;
      builder.append(paint.getTextSize());
      builder.append(", textScaleX=");
      builder.append(paint.getTextScaleX());
      builder.append(", textSkewX=");
      builder.append(paint.getTextSkewX());
      builder.append(", letterSpacing=");
      builder.append(paint.getLetterSpacing());
      builder.append(", elegantTextHeight=");
      builder.append(paint.isElegantTextHeight());
      builder.append(", textLocale=");
      builder.append(paint.getTextLocales());
      builder.append(", typeface=");
      builder.append(paint.getTypeface());
      builder.append(", variationSettings=");
      builder.append(variationSettings);
      builder.append(", textDir=");
      builder.append(this.textDirection);
      builder.append(", breakStrategy=");
      builder.append(this.breakStrategy);
      builder.append(", hyphenationFrequency=");
      builder.append(this.hyphenationFrequency);
      // The result looks like {textSize=42.0, textScaleX=1.0, textSkewX=0.0, ...}, with the fields
      // in the order appended above.
      return "{" + builder.toString() + "}";
   }
}
