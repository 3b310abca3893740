/*
 * Passes a font load result into a FontAppearance and then on to a MiscUtils2 callback. The font
 * is marked resolved on both success and failure, before the callback runs.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontLoadCallback extends ListUtils {

    public final FontAppearance target;

    public final MiscUtils2 callback;

    public FontLoadCallback(FontAppearance target, MiscUtils2 callback) {
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void onFontLoaded(Typeface typeface) {
        // The loaded typeface is rebuilt with the target's text style before it is stored, so the
        // target and the callback both get the styled face.
        typeface = Typeface.create(typeface, target.textStyle);
        target.typeface = typeface;
        target.fontResolved = true;
        callback.onFontRetrieved(typeface, false);
    }

    @Override
    public final void onFontLoadFailed(int code) {
        target.fontResolved = true;
        callback.onFontRetrievalFailed(code);
    }
}
