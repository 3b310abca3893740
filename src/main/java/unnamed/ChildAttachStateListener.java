/*
 * Callbacks for a child view being attached to or detached from the window.
 */
package unnamed;

import android.view.View;

public interface ChildAttachStateListener {
    void onChildViewAttachedToWindow(View view);

    void onChildViewDetachedFromWindow(View view);
}
