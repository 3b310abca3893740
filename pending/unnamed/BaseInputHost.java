/*
 * Declares the contract for an input host. Subclasses must supply the send and edit toggles, the
 * content checks, the keyboard, the hint, the max length, editor actions, the loading state and a
 * Context. The optional cancel, enabled, multi-line, key handling, reset and intercept hooks
 * default to false, to doing nothing, or to null.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;

public abstract class BaseInputHost {

    public abstract void setSendEnabled(boolean enabled);

    public abstract void setEditable(boolean editable);

    public abstract boolean hasContent();

    public abstract void showKeyboard();

    public abstract void clearContent();

    public abstract void setHint(CharSequence hint);

    public abstract int getMaxLength();

    public abstract boolean onEditorAction(int code, KeyEvent event);

    public abstract Context getHostContext();

    public boolean isCancelable() {
        return false;
    }

    public boolean isInputEnabled() {
        return false;
    }

    public boolean isMultiLine() {
        return false;
    }

    public abstract void setLoading(boolean loading);

    public boolean handleKeyEvent(KeyEvent event) {
        return false;
    }

    public void resetInput() {
    }

    /**
     * With no override this returns null, so callers get no intercept result.
     */
    public InputInterceptResult interceptInput(ContentContainer container) {
        return null;
    }
}
