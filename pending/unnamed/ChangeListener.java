package unnamed;

import android.graphics.Typeface;

/** Told of changes while something loads or moves: progress, scroll offset, a loaded typeface. */
public interface ChangeListener {
    void onProgress(int progress);

    void onScrolled(int offset);

    void applyTypeface(Typeface typeface);
}
