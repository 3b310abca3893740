package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.MutableLiveData;

/**
 * Publishes the typed length of a text field against its limit ("12/200") to a label. Kind 1 is
 * the report form's description, limited to 200 characters; kind 2 is the room notice, limited to 50.
 */
public final class ContentTextWatcher implements TextWatcher {
    public final int kind;
    public final MutableLiveData<Object> label;

    @SuppressWarnings("unchecked")
    public ContentTextWatcher(int kind, MutableLiveData<?> label) {
        this.kind = kind;
        this.label = (MutableLiveData<Object>) label;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        label.setValue((s == null ? 0 : s.length()) + (kind == 2 ? "/50" : "/200"));
    }
}
