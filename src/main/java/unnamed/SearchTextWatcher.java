/*
 * Text watcher that toggles the controller's secondary image view, showing it while the text is
 * non-empty and hiding it when empty. kind picks a branch in afterTextChanged, but all three
 * branches do the same thing. beforeTextChanged and onTextChanged do nothing for any kind.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatImageView;

public final class SearchTextWatcher implements TextWatcher {
    public final HomeDataController holder;
    /**
     * Set by the caller; any value other than 0 or 1 takes the default branch.
     */
    public final int kind;

    public SearchTextWatcher(HomeDataController socialAppDrawerAdapter, int i) {
        this.kind = i;
        this.holder = socialAppDrawerAdapter;
    }

    private final void onCharsAdded(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onCharsRemoved(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onCharsReplaced(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onCharsInserted(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onCharsDeleted(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onCharsEdited(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = this.kind;
        // Starts at 1 (the text has content) and drops to 0 for empty input.
        int i2 = 1;
        // secondary must be an AppCompatImageView, or the cast below throws.
        HomeDataController socialAppDrawerAdapter = this.holder;
        switch (i) {
            case 0:
                // String.valueOf turns a null Editable into "null", whose length is 4, so it
                // counts as non-empty. Visibility 0 is View.VISIBLE and 8 is View.GONE, so the
                // view takes layout space only while there is text.
                if (String.valueOf(editable).length() <= 0) {
                    i2 = 0;
                }
                ((AppCompatImageView) socialAppDrawerAdapter.secondary).setVisibility(i2 != 0 ? 0 : 8);
                return;
            case 1:
                if (String.valueOf(editable).length() <= 0) {
                    i2 = 0;
                }
                ((AppCompatImageView) socialAppDrawerAdapter.secondary).setVisibility(i2 != 0 ? 0 : 8);
                return;
            default:
                if (String.valueOf(editable).length() <= 0) {
                    i2 = 0;
                }
                ((AppCompatImageView) socialAppDrawerAdapter.secondary).setVisibility(i2 != 0 ? 0 : 8);
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The switch has no cases, so no kind reacts before a change.
        switch (this.kind) {
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
        }
    }
}
