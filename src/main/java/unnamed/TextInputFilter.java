package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filters of the room edit page, told apart by kind. Kind 4 (the room notice) keeps the text
 * within the 50 characters its counter shows; set as the field's only filter, it stands in for
 * the layout's length limit.
 */
public final class TextInputFilter implements InputFilter {
    public final int kind;
    private final InputFilter.LengthFilter lengthFilter;

    public TextInputFilter(int kind) {
        this.kind = kind;
        this.lengthFilter = new InputFilter.LengthFilter(50);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return lengthFilter.filter(source, start, end, dest, dstart, dend);
    }
}
