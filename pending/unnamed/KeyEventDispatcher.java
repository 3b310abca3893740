/*
 * Forwards each key event to the wrapped AppCompatActivity's dispatchKeyEventToSuper and returns
 * its result unchanged.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventDispatcher implements KeyEventSuperDispatcher {
    public final androidx.appcompat.app.AppCompatActivity mDialog;

    public KeyEventDispatcher(androidx.appcompat.app.AppCompatActivity delegate) {
        mDialog = delegate;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent event) {
        return mDialog.dispatchKeyEventToSuper(event);
    }
}
