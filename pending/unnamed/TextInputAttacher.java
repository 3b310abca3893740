/*
 * Moves an EndIconHost's text watcher from its current EditText to the one inside a given
 * TextInputLayout, and drops the delegate's focus listener from the old field. It then tells the
 * host's current delegate about the new field and reapplies that delegate.
 */
package unnamed;

import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputAttacher {
    public final EndIconHost holder;

    public TextInputAttacher(EndIconHost endIconHost) {
        this.holder = endIconHost;
    }

    public final void attachEditText(TextInputLayout textInputLayout) {
        EndIconHost endIconHost = this.holder;
        ModeTextWatcher modeTextWatcher = endIconHost.textWatcher;
        // The same field, including both being null, leaves everything as it is, so the watcher is
        // not added to one field twice.
        if (endIconHost.editText == textInputLayout.getEditText()) {
            return;
        }
        TextView textView = endIconHost.editText;
        if (textView != null) {
            textView.removeTextChangedListener(modeTextWatcher);
            // Clears the focus listener only while it is still the delegate's, so a listener set
            // by other code stays in place.
            if (endIconHost.editText.getOnFocusChangeListener() == endIconHost.getDelegate().getFocusChangeListener()) {
                endIconHost.editText.setOnFocusChangeListener(null);
            }
        }
        EditText editText = textInputLayout.getEditText();
        endIconHost.editText = editText;
        if (editText != null) {
            editText.addTextChangedListener(modeTextWatcher);
        }
        endIconHost.getDelegate().onEditTextAttached(endIconHost.editText);
        endIconHost.applyDelegate(endIconHost.getDelegate());
    }
}
