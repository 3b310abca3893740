/*
 * Model loader that accepts http and https Android Uris. It turns each into a GlideUrlModel built
 * from the Uri's string form and leaves the loading to the wrapped delegate, passing the two int
 * arguments and the options through unchanged.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class HttpUriLoader implements ModelLoader {
    public static final Set<String> SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList("http", "https")));
    public final ModelLoader delegate;

    public HttpUriLoader(ModelLoader modelLoader) {
        this.delegate = modelLoader;
    }

    @Override
    public final LoadData buildLoadData(Object object, int n, int n2, ImageOptions2 imageOptions2) {
        Uri uri = (Uri) object;
        GlideUrlModel url = new GlideUrlModel(uri.toString());
        return this.delegate.buildLoadData(url, n, n2, imageOptions2);
    }

    @Override
    public final boolean handles(Object object) {
        Uri uri = (Uri) object;
        // The scheme is compared case-sensitively, so "HTTP" is rejected. A Uri with no scheme
        // gives null, which the set does not contain.
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }
}
