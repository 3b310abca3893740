/*
 * TextWatcher base that makes beforeTextChanged and onTextChanged final no-ops, so subclasses
 * supply only afterTextChanged.
 */
package unnamed;

import android.text.TextWatcher;

public abstract class AfterTextChangedWatcher implements TextWatcher {
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
