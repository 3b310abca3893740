package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/** A bitmap blur step: prepared once for a buffer and radius, run per frame, then released. */
public interface Processor {
    boolean prepare(Context context, Bitmap buffer, float radius);

    void blur(Bitmap input, Bitmap output);

    void release();
}
