/*
 * ViewPager2 page transformer that shrinks pages toward minScale as they move off-center. It
 * scales about the vertical middle and shifts the horizontal pivot toward the centered page.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ScaleTransformer implements ViewPager2.PageTransformer {
    public final float minScale;

    public ScaleTransformer(float scale) {
        minScale = scale;
    }

    @Override
    public final void transformPage(View view, float position) {
        view.setPivotY((float) view.getHeight() / 2.0F);
        view.setPivotX((float) view.getWidth() / 2.0F);

        if (position < -1) {
            view.setScaleX(this.minScale);
            view.setScaleY(this.minScale);
            view.setPivotX((float) view.getWidth());
            
        } else if (position <= 1) {
            if (position < 0) {
                // Scale rises linearly from minScale at -1 to 1 at 0. With minScale 0.8 and
                // position -0.5, the scale is 0.9 and pivotX is 0.75 of the width.
                float f = (1 - this.minScale) * (position + 1) + this.minScale;
                view.setScaleX(f);
                view.setScaleY(f);
                view.setPivotX(view.getWidth() * (-position * .5f + .5f));
                
            } else {
                float f2 = (1 - this.minScale) * (1 - position) + this.minScale;
                view.setScaleX(f2);
                view.setScaleY(f2);
                // Pivot X moves from mid-width at 0 to the left edge at 1, while scale falls back
                // to minScale.
                view.setPivotX(view.getWidth() * ((1 - position) * .5f));
            }

        } else {
            view.setPivotX(0);
            view.setScaleX(this.minScale);
            view.setScaleY(this.minScale);
        }
    }
}
