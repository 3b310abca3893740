/*
 * Delays an image load until the target view has gone through layout. On the first layout change
 * the listener unregisters itself. It then loads the drawable through Glide with the
 * rounded-corner transformation, sized to the view's measured width and height, into a
 * SizedImageTarget.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class LayoutImageLoader implements View.OnLayoutChangeListener {
    public final View view;
    public final Drawable drawable;
    public final RoundedCornerTransformation imageRequest;
    public final String imageUrl;

    public LayoutImageLoader(View view, Drawable drawable, RoundedCornerTransformation imageRequest, String imageUrl) {
        this.view = view;
        this.drawable = drawable;
        this.imageRequest = imageRequest;
        this.imageUrl = imageUrl;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        View view2 = this.view;
        // Removing the listener first makes the load happen once. Left registered, every later
        // layout pass would start another request.
        view2.removeOnLayoutChangeListener(this);
        // Loads once the view has been measured, sized to its measured bounds
        com.bumptech.glide.RequestBuilder requestBuilder = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(view2).load(drawable).transform(imageRequest)).override(view2.getMeasuredWidth(), view2.getMeasuredHeight());
        // The target receives this listener and the value 3.
        requestBuilder.into(new SizedImageTarget(this, 3));
    }
}
