package unnamed;

import android.view.KeyEvent;

/**
 * Lets the delegate pass a key event to its superclass, bypassing its own override.
 */
public final class KeyEventDispatcher implements KeyEventSuperDispatcher {
    public final DialogHost mDialog;

    public KeyEventDispatcher(DialogHost delegate) {
        mDialog = delegate;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent event) {
        return mDialog.dispatchKeyEventToSuper(event);
    }
}
