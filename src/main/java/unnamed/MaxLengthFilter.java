package unnamed;

import android.text.InputFilter;

/**
 * Keeps a typed field at most maxLength characters long (a withdrawal form's input rows,
 * SalaryFormHandler).
 */
public final class MaxLengthFilter extends InputFilter.LengthFilter {
    public MaxLengthFilter(int maxLength) {
        super(maxLength);
    }
}
