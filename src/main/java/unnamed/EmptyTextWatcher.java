/*
 * Text watcher whose afterTextChanged ignores every edit and does nothing.
 */
package unnamed;

import android.text.Editable;

public final class EmptyTextWatcher extends AfterTextChangedWatcher {
    @Override
    public final void afterTextChanged(final Editable editable) {
    }
}
