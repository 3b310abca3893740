/*
 * A one-shot layout listener that loads a drawable with Glide once the view has been measured. On
 * the first layout change it unregisters itself, then loads the drawable at the view's measured
 * width and height into a SizedImageTarget. Mode 0 applies a circle crop and tags the target 0;
 * any other mode loads without a transform and tags it 2.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;

public final class DrawableLayoutListener implements View.OnLayoutChangeListener {

    public final View view;
    public final Drawable drawable;
    public final String url;
    public final int mode;

    public DrawableLayoutListener(View view, Drawable drawable, String url, int mode) {
        this.mode = mode;
        this.view = view;
        this.drawable = drawable;
        this.url = url;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.mode) {
            case 0: {
                // Removing the listener first means the load runs only once; later layout passes
                // do not start new loads.
                view.removeOnLayoutChangeListener(this);
                // The override uses the measured size, which is only known after layout, which is
                // why the load waits for this callback.
                com.bumptech.glide.RequestBuilder circleBuilder = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) Glide.with(view).asDrawable().load(drawable)
                        .transform(new com.bumptech.glide.load.resource.bitmap.CircleCrop())).override(view.getMeasuredWidth(), view.getMeasuredHeight());
                circleBuilder.into(new SizedImageTarget(this, 0));
                return;
            }
            default: {
                this.view.removeOnLayoutChangeListener(this);
                com.bumptech.glide.RequestBuilder plainBuilder = (com.bumptech.glide.RequestBuilder) Glide.with(view).load(drawable)
                        .override(view.getMeasuredWidth(), view.getMeasuredHeight());
                plainBuilder.into(new SizedImageTarget(this, 2));
                return;
            }
        }
    }
}
