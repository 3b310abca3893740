package unnamed;

import android.graphics.Typeface;

/** Told when a font provider hands back the typeface it was asked for. */
public interface ProviderCallback {
    void onTypefaceChanged(Typeface typeface);
}
