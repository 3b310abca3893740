/*
 * Reruns processing over a TextView's whole text while a given input filter still applies to it.
 * execute gets the view and the filter from weak references, checks that the filter is still
 * installed and the view attached, passes the text through the InputFilterManager instance, and
 * puts any new result back into the view.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class InputFilterRefresher extends ActionCallback3 {

    /**
     * Both are held weakly, so this object does not keep the view or the filter reachable; once
     * either is collected, execute does nothing.
     */
    public final WeakReference textViewRef;
    public final WeakReference filterRef;

    public InputFilterRefresher(TextView textView, ViewInputFilter viewInputFilter) {
        this.textViewRef = new WeakReference(textView);
        this.filterRef = new WeakReference(viewInputFilter);
    }

    @Override
    public final void execute() {
        InputFilter[] filters;
        TextView textView = (TextView) this.textViewRef.get();
        InputFilter inputFilter = (InputFilter) this.filterRef.get();
        if (inputFilter != null && textView != null && (filters = textView.getFilters()) != null) {
            for (int i = 0; i < filters.length; i++) {
                // The test is by identity: only the same filter instance counts, and while the
                // view is detached nothing is processed.
                if (filters[i] == inputFilter && textView.isAttachedToWindow()) {
                    int length = 0;
                    CharSequence text = textView.getText();
                    InputFilterManager inputFilterManager = InputFilterManager.getInstance();
                    // A null text is processed over the range 0 to 0.
                    if (text != null) {
                        length = text.length();
                    }
                    CharSequence processed = inputFilterManager.process(0, length, text);
                    // Re-set the text only when processing produced a new sequence, keeping the selection
                    if (text != processed) {
                        int selectionStart = Selection.getSelectionStart(processed);
                        int selectionEnd = Selection.getSelectionEnd(processed);
                        textView.setText(processed);
                        if ((processed instanceof Spannable)) {
                            Spannable spannable = (Spannable) processed;
                            // With both ends known a range is set, with one known end a collapsed
                            // cursor goes there, and with both negative the selection is left
                            // unset.
                            if (selectionStart >= 0 && selectionEnd >= 0) {
                                Selection.setSelection(spannable, selectionStart, selectionEnd);
                            } else if (selectionStart >= 0) {
                                Selection.setSelection(spannable, selectionStart);
                            } else if (selectionEnd >= 0) {
                                Selection.setSelection(spannable, selectionEnd);
                            }
                        }
                    }
                    return;
                }
            }
        }
    }
}
