/*
 * Watches an EditText inside a TextInputLayout and, after each edit, calls back into the layout.
 * It also restores the field's minimum height when its line count drops. Only afterTextChanged
 * does any work.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class EditTextLineWatcher implements TextWatcher {
    /**
     * Line count seen at construction or at the last edit; compared with the new count to detect
     * added or removed lines.
     */
    public int lineCount;
    public final TextInputLayout layout;
    public final EditText editText;

    public EditTextLineWatcher(final TextInputLayout layout, final EditText editText) {
        this.layout = layout;
        this.editText = editText;
        lineCount = editText.getLineCount();
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
        layout.vvv(!layout.GKG, false);
        // vGQNTG and vGGgGK get the edited text only when their matching layout flags are set.
        if (layout.TKQTgxTx) {
            layout.vGQNTG(editable);
        }
        if (layout.QmvQg) {
            layout.vGGgGK(editable);
        }
        final EditText editText = this.editText;
        final int lineCount = editText.getLineCount();
        // Example: stored 3 and new 2 may reset the height; stored 3 and new 4 only updates the
        // stored count.
        if (lineCount != this.lineCount) {
            // Restore the layout's minimum height once lines are removed
            if (lineCount < this.lineCount && editText.getMinimumHeight() != layout.TxxKNvxK) {
                editText.setMinimumHeight(layout.TxxKNvxK);
            }
            this.lineCount = lineCount;
        }
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
}
