/*
 * Draws a bitmap stretched to fill the drawable's bounds, with corners rounded by cornerRadius. A
 * clamped BitmapShader is mapped onto the destination rectangle and painted with drawRoundRect.
 * updateShaderMatrix rebuilds that mapping lazily whenever dirtyShader is set, which happens at
 * construction and on every bounds change. Intrinsic size is the bitmap scaled to the target
 * density, taken from the Resources display metrics or left at DisplayMetrics.DENSITY_DEFAULT. A
 * null bitmap gives intrinsic size -1, no shader and no drawing.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Gravity;

public final class RoundedBitmapDrawable extends Drawable {
   /**
    * Radius in pixels for both axes, read on each draw and outline call; assigning it triggers no
    * redraw by itself.
    */
   public float cornerRadius;
   public int targetDensity = DisplayMetrics.DENSITY_DEFAULT;
   public final int gravity = Gravity.FILL;
   public final Paint paint;
   public final Matrix shaderMatrix;
   public final Rect destRect;
   public final RectF destRectF;
   /**
    * True when destRect and the shader matrix must be recomputed from the current bounds before
    * they are used.
    */
   public boolean dirtyShader;
   public final Bitmap bitmap;
   /**
    * Bitmap size scaled to targetDensity, or -1 when the bitmap is null.
    */
   public final int bitmapWidth;
   public final int bitmapHeight;
   public final BitmapShader shader;

   @Override
   public final void draw(Canvas canvas) {
      if (this.bitmap != null) {
         this.updateShaderMatrix();
         // Draws the bitmap plainly into destRect when the paint carries no shader; otherwise the
         // shader fills the rounded rectangle.
         if (this.paint.getShader() == null) {
            canvas.drawBitmap(this.bitmap, null, this.destRect, this.paint);
         } else {
            canvas.drawRoundRect(this.destRectF, this.cornerRadius, this.cornerRadius, this.paint);
         }

      }
   }

   @Override
   public final int getIntrinsicWidth() {
      return this.bitmapWidth;
   }

   @Override
   public final int getIntrinsicHeight() {
      return this.bitmapHeight;
   }

   @Override
   public final int getOpacity() {
      // Returns OPAQUE only when the bitmap fills the bounds, has no alpha channel, the paint is
      // fully opaque and the radius is at most 0.05. Any larger rounding exposes transparent
      // corners, so the result is TRANSLUCENT.
      return this.gravity == Gravity.FILL && this.bitmap != null && !this.bitmap.hasAlpha() && this.paint.getAlpha() >= 255 ? (this.cornerRadius > 0.05F ? PixelFormat.TRANSLUCENT : PixelFormat.OPAQUE) : PixelFormat.TRANSLUCENT;
   }

   @Override
   public final void onBoundsChange(Rect bounds) {
      super.onBoundsChange(bounds);
      // New bounds change destRect, so the mapping is rebuilt on the next draw or outline request.
      this.dirtyShader = true;
   }

   @Override
   public final void setAlpha(int alpha) {
      // Skips the invalidate when the alpha is unchanged, avoiding a redraw.
      if (alpha != this.paint.getAlpha()) {
         this.paint.setAlpha(alpha);
         this.invalidateSelf();
      }

   }

   @Override
   public final void setColorFilter(ColorFilter colorFilter) {
      this.paint.setColorFilter(colorFilter);
      this.invalidateSelf();
   }

   @Override
   public final void setDither(boolean dither) {
      this.paint.setDither(dither);
      this.invalidateSelf();
   }

   @Override
   public final void setFilterBitmap(boolean filterBitmap) {
      this.paint.setFilterBitmap(filterBitmap);
      this.invalidateSelf();
   }

   @Override
   public final int getAlpha() {
      return this.paint.getAlpha();
   }

   @Override
   public final ColorFilter getColorFilter() {
      return this.paint.getColorFilter();
   }

   @Override
   public final void getOutline(Outline outline) {
      // Brings destRect up to date first, so the outline matches the drawn shape even before the
      // first draw.
      this.updateShaderMatrix();
      outline.setRoundRect(this.destRect, this.cornerRadius);
   }

   public final void updateShaderMatrix() {
      if (this.dirtyShader) {
         // With Gravity.FILL the destination becomes the full bounds, stretching the bitmap
         // whatever its aspect ratio.
         Gravity.apply(this.gravity, this.bitmapWidth, this.bitmapHeight, this.getBounds(), this.destRect, 0);
         this.destRectF.set(this.destRect);
         BitmapShader shader = this.shader;
         if (shader != null) {
            // Maps shader space onto destRectF by scaling the raw bitmap pixels to the destination
            // size, then shifting to its top-left. For example, a 100x50 bitmap in 200x200 bounds
            // at (10,20) scales by 2 and 4 and shifts by (10,20).
            this.shaderMatrix.setTranslate(this.destRectF.left, this.destRectF.top);
            this.shaderMatrix.preScale(this.destRectF.width() / (float)this.bitmap.getWidth(), this.destRectF.height() / (float)this.bitmap.getHeight());
            shader.setLocalMatrix(this.shaderMatrix);
            this.paint.setShader(shader);
         }

         this.dirtyShader = false;
      }

   }

   public RoundedBitmapDrawable(Resources res, Bitmap bitmap) {
      super();
      // Flag 3 combines Paint.ANTI_ALIAS_FLAG (1) and Paint.FILTER_BITMAP_FLAG (2).
      this.paint = new Paint(3);
      this.shaderMatrix = new Matrix();
      this.destRect = new Rect();
      this.destRectF = new RectF();
      this.dirtyShader = true;
      // Without Resources the target density stays at the default of 160 dpi.
      if (res != null) {
         int densityDpi = res.getDisplayMetrics().densityDpi;
         this.targetDensity = densityDpi;
      }

      this.bitmap = bitmap;
      if (this.bitmap != null) {
         int density = this.targetDensity;
         this.bitmapWidth = this.bitmap.getScaledWidth(density);
         this.bitmapHeight = this.bitmap.getScaledHeight(density);
         // CLAMP repeats edge pixels beyond the bitmap, though the fill mapping makes the shader
         // cover the rectangle exactly.
         this.shader = new BitmapShader(this.bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
      } else {
         this.bitmapWidth = this.bitmapHeight = -1;
         this.shader = null;
      }

   }
}
