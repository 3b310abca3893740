package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/** The app's Glide request options (Glide's generated-options shape over RequestOptions). */
public class FilterSpec extends RequestOptions {
    public static FilterSpec instance;
    public static FilterSpec emptyInstance;

    public static FilterSpec of(final Transformation<Bitmap> transformer) {
        return (FilterSpec) new FilterSpec().transform(transformer);
    }


    /**
     * Built on the first call from centerCrop and then autoClone, and the same object is returned
     * after that.
     */
    public static FilterSpec getInstance() {
        if (instance == null) {
            instance = (FilterSpec) new FilterSpec().centerCrop().autoClone();
        }

        return instance;
    }

    public static FilterSpec from(DiskCacheStrategy options) {
        return (FilterSpec) new FilterSpec().diskCacheStrategy(options);
    }

    @Override
    public final boolean equals(Object other) {
        // Only another FilterSpec can be equal, even when a different subclass of the base has the
        // same settings.
        return other instanceof FilterSpec && super.equals(other);
    }
}
