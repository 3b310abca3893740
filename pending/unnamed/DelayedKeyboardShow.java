/*
 * Runs a deferred keyboard-show request for an EditText that it holds only through a weak
 * reference.
 */
package unnamed;

import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class DelayedKeyboardShow extends ActionCallback3 {
    public final WeakReference editTextRef;

    public DelayedKeyboardShow(EditText editText) {
        this.editTextRef = new WeakReference(editText);
    }

    @Override // unnamed.ActionCallback3
    public final void execute() {
        // get() yields null once the field has been collected, and that null is passed on as is.
        InitState.showKeyboard((EditText) this.editTextRef.get(), 1);
    }
}
