/*
 * Input filter for a TextView whose behaviour depends on the mode reported by DispatchHost. In
 * modes 0 and 3 it registers a refresher watcher and lets input through unchanged. In mode 1 it
 * returns DispatchHost's filtered version of the inserted segment. Other modes, and layout-editor
 * previews, pass input through untouched.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class ViewInputFilter implements InputFilter {
    public InputFilterRefresher watcher;
    public final TextView view;

    public ViewInputFilter(TextView textView) {
        this.view = textView;
    }

    @Override
    public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
        TextView textView = this.view;
        if (textView.isInEditMode()) {
            return charSequence;
        }
        int mode = DispatchHost.getInstance().getMode();
        if (mode != 0) {
            if (mode != 1) {
                if (mode != 3) {
                    return charSequence;
                }
            } else {
                // Passes through untouched the case where the view's own text is set into an empty
                // buffer.
                if (dend == 0 && dstart == 0 && spanned.length() == 0 && charSequence == textView.getText()) {
                    return charSequence;
                }
                if (charSequence == null) {
                    return charSequence;
                }
                if (start != 0 || end != charSequence.length()) {
                    // Only the inserted range is kept: source "abcdef" with start 2 and end 4
                    // becomes "cd", and "cd" is filtered over 0 to 2.
                    charSequence = charSequence.subSequence(start, end);
                }
                return DispatchHost.getInstance().filterSegment(0, charSequence.length(), charSequence);
            }
        }
        DispatchHost instance = DispatchHost.getInstance();
        if (this.watcher == null) {
            // The watcher is created once and reused on later calls.
            this.watcher = new InputFilterRefresher(textView, this);
        }
        instance.addWatcher(this.watcher);
        return charSequence;
    }
}
