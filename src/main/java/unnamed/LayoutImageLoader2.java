/*
 * Waits for the view's next layout, then loads the drawable with Glide at the view's measured
 * width and height, so those sizes are known when the request is built. The listener removes
 * itself first, so one registration triggers one load.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class LayoutImageLoader2 implements View.OnLayoutChangeListener {

    public final Drawable drawable;
    public final float radius;
    public final String label;
    public final View view;

    public LayoutImageLoader2(View view, Drawable drawable, float radius, String str) {
        this.view = view;
        this.drawable = drawable;
        this.radius = radius;
        this.label = str;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public void onLayoutChange(View v2, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        this.view.removeOnLayoutChangeListener(this);

        RequestManager manager = Glide.with(view);
        // CircleCrop is applied first, then RoundedCorners with the radius truncated to int, so
        // 12.7f becomes 12.
        com.bumptech.glide.RequestBuilder builder = (com.bumptech.glide.RequestBuilder) manager.load(drawable).transform(new com.bumptech.glide.load.resource.bitmap.CircleCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners((int) this.radius));
        com.bumptech.glide.RequestBuilder builder2 = (com.bumptech.glide.RequestBuilder) builder.override(this.view.getMeasuredWidth(), this.view.getMeasuredHeight());

        // The loaded image goes to a SizedImageTarget that is given this loader.
        builder2.into(new SizedImageTarget(LayoutImageLoader2.this, 1));
    }
}
