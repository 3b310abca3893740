/*
 * Keeps a tag together with a weak reference to a view, so the holder does not keep the view
 * alive. getView returns null once the view has been collected.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class WeakViewHolder {

   
    public final String tag;
    public final WeakReference viewRef;

    public WeakViewHolder(final View referent, final String tag) {
        // Rejects a null view with a NullPointerException before the reference is created.
        referent.getClass();
        this.viewRef = new WeakReference(referent);
        this.tag = tag;
    }

    public final View getView() {
        final WeakReference viewRef = this.viewRef;
        if (viewRef != null) {
            return (View)viewRef.get();
        }
        return null;
    }
}
