/*
 * Immutable description of an image by Uri, width, height, quality and an enabled flag.
 */
package unnamed;

import android.net.Uri;

public final class ImageSpec
{
    public final boolean enabled;
    public final int height;
    public final int quality;

    public final Uri uri;
    public final int width;

    public ImageSpec(Uri uri, int i, int i2, boolean z, int i3) {
        // Fails with NullPointerException at construction when uri is null, before any field is
        // set.
        uri.getClass();
        this.uri = uri;
        this.width = i;
        this.height = i2;
        this.enabled = z;
        this.quality = i3;
    }

}
