/*
 * Combines several Glide Transformations into one: transform runs them in the given order and
 * feeds each output into the next. equals, hashCode and updateDiskCacheKey all derive from the
 * same ordered list, so two instances with equal steps in equal order compare equal and add the
 * same bytes to a cache-key digest.
 */
package unnamed;

import com.bumptech.glide.load.Transformation;

import android.content.Context;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class MultiTransformation implements Transformation {

    public final List transformations;

    public MultiTransformation(Transformation... imageTransformerArr) {
        // An empty array is rejected: the message is logged and the constructor throws instead of
        // returning.
        if (imageTransformerArr.length == 0) {
            Logger3.error("MultiTransformation must contain at least one Transformation");
            throw null;
        }
        this.transformations = Arrays.asList(imageTransformerArr);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof MultiTransformation) {
            return this.transformations.equals(
                    ((MultiTransformation) obj).transformations);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.transformations.hashCode();
    }

    @Override
    public final ImageRequest2 transform(
            Context context, ImageRequest2 imageRequest2, int i, int i2) {
        ImageRequest2 imageRequest22 = imageRequest2;
        Iterator it = this.transformations.iterator();
        while (it.hasNext()) {
            ImageRequest2 imageRequest23 = ((Transformation) it.next())
                    .transform(context, imageRequest22, i, i2);
            // A replaced intermediate is recycled, but the caller's input and a result passed
            // through unchanged are not. Example with steps A, B: A turns r0 into r1 and r0 is
            // kept; B then gives r2, and r1 is recycled unless it equals r2.
            if (imageRequest22 != null
                    && !imageRequest22.equals(imageRequest2)
                    && !imageRequest22.equals(imageRequest23)) {
                imageRequest22.recycle();
            }
            imageRequest22 = imageRequest23;
        }
        return imageRequest22;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Each step writes into the same digest in list order, so reordering the steps changes the
        // key.
        Iterator it = this.transformations.iterator();
        while (it.hasNext()) {
            ((Transformation) it.next()).updateDiskCacheKey(messageDigest);
        }
    }
}
