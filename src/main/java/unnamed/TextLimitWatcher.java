package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.MutableLiveData;

/**
 * Publishes the length of an edited text to a counter state (the create-event screen shows it as
 * "12/50"). kind tells the watchers apart; each counts the same way.
 */
public final class TextLimitWatcher implements TextWatcher {
    public final int kind;
    public final MutableLiveData lengthState;

    public TextLimitWatcher(int kind, MutableLiveData lengthState) {
        this.kind = kind;
        this.lengthState = lengthState;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        int length = s == null ? 0 : s.length();
        // With a limit the counter is the text "length/limit", as the release screen shows it.
        lengthState.setValue(limit > 0 ? length + "/" + limit : (Object) length);
    }

    /** The counter's limit, or 0 to publish the bare length. */
    public long limit;

    public TextLimitWatcher(long limit, MutableLiveData countText) {
        this(0, countText);
        this.limit = limit;
    }
}
