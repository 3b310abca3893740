package unnamed;

import android.graphics.Typeface;

/** Hands a loaded typeface on to the view that animates its text. */
public interface TransitionProvider {
    void applyTypeface(Typeface typeface);
}
