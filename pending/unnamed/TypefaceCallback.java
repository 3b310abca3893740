/*
 * Forwards font retrieval results to a FontCallback unless cancelled. Success passes on the
 * retrieved typeface, and failure falls back to the typeface supplied at construction.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceCallback extends MiscUtils2 {
   /**
    * Suppresses both callbacks once true; nothing in this class sets or resets it.
    */
   public boolean cancelled;
   public final Typeface typeface;
   public final FontCallback callback;

   @Override
   public final void onFontRetrievalFailed(int reason) {
      if (!this.cancelled) {
         this.callback.onFontLoaded(this.typeface);
      }

   }

   @Override
   public final void onFontRetrieved(Typeface typeface, boolean fromCache) {
      if (!this.cancelled) {
         this.callback.onFontLoaded(typeface);
      }

   }

   public TypefaceCallback(FontCallback callback, Typeface typeface) {
      super();
      this.typeface = typeface;
      this.callback = callback;
   }
}
