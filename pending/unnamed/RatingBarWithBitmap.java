/*
 * RatingBar that applies theme colours and reads its attributes through a ContentContainer helper
 * when constructed. When the helper holds a tile bitmap, onMeasure widens the bar to fit one tile
 * per star.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import com.dorranix.live.R;

public final class RatingBarWithBitmap extends RatingBar {
    public final ContentContainer helper;

    public RatingBarWithBitmap(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.ratingBarStyle);
        ThemeColors.apply(getContext(), this);
        this.helper = new ContentContainer(this, 0);
        // Attributes are loaded after the helper is created, using the same default style
        // attribute that was passed to the superclass.
        this.helper.loadAttributes(attributeSet, R.attr.ratingBarStyle);
    }

    @Override // android.view.View
    public final synchronized void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        Bitmap bitmap = (Bitmap) this.helper.tileBitmap;
        if (bitmap != null) {
            // Requested width is tile width times star count, resolved against the width spec; a
            // 24-pixel tile with 5 stars asks for 120. The height stays as the superclass measured
            // it.
            setMeasuredDimension(View.resolveSizeAndState(bitmap.getWidth() * getNumStars(), i, 0), getMeasuredHeight());
        }
    }
}
