/*
 * Keeps a TextView's transformation method and input filters in step with one enabled flag. When
 * enabled, it wraps the current transformation method in a ConditionalTransformationMethod and
 * adds its own ViewInputFilter. When disabled, it unwraps the method and removes every
 * ViewInputFilter. setEnabled stores the flag and then reapplies both, while onFocusChanged
 * reapplies only the transformation method, and only when the view gains focus. The flag starts
 * true, but nothing is installed on the view until one of these is called.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class PasswordVisibilityHelper extends Preconditions {
    public final TextView textView;
    public boolean enabled;
    public final ViewInputFilter filter;

    public PasswordVisibilityHelper(TextView textView) {
        this.textView = textView;
        this.enabled = true;
        this.filter = new ViewInputFilter(textView);
    }

    public final void updateTransformationMethod() {
        TextView view = this.textView;
        TransformationMethod method = view.getTransformationMethod();

        if (this.enabled) {
            // A method that is already wrapped, or that is a PasswordTransformationMethod, is left
            // as it is, so repeated calls never nest wrappers and password masking stays in place.
            if (!(method instanceof ConditionalTransformationMethod) && !(method instanceof PasswordTransformationMethod)) {
                method = new ConditionalTransformationMethod(method);
            }
        } else if (method instanceof ConditionalTransformationMethod) {
            // Unwraps one level only, restoring the delegate the wrapper was built around.
            method = ((ConditionalTransformationMethod) method).delegate;
        }
        view.setTransformationMethod(method);
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public void onFocusChanged(boolean focused) {
        if (focused) {
            this.updateTransformationMethod();
        }
    }

    @Override
    public void setEnabled(boolean value) {
        this.enabled = value;
        this.updateTransformationMethod();
        TextView view = this.textView;
        // Filters are recomputed from the view's current array, so filters added elsewhere are
        // kept and keep their order.
        view.setFilters(applyFilters(view.getFilters()));
    }

    @Override
    public InputFilter[] applyFilters(InputFilter[] filters) {
        if (!this.enabled) {
            // Strip every ViewInputFilter from the array.
            SparseArray<InputFilter> sparseArray = new SparseArray<>(1);
            for (int i = 0; i < filters.length; i++) {
                InputFilter inputFilter = filters[i];
                if (inputFilter instanceof ViewInputFilter) {
                    sparseArray.put(i, inputFilter);
                }
            }
            // With nothing to strip, the original array is returned as is and no copy is made.
            if (sparseArray.size() == 0) {
                return filters;
            }
            int length = filters.length;
            // For example, filters [A, V, B], where V is a ViewInputFilter, record key 1 and give
            // a result of length 2, filled as [A, B].
            InputFilter[] result = new InputFilter[filters.length - sparseArray.size()];
            int j = 0;
            for (int i = 0; i < length; i++) {
                if (sparseArray.indexOfKey(i) < 0) {
                    result[j] = filters[i];
                    j++;
                }
            }
            return result;
        }
        // Append our filter unless it is already present.
        int length = filters.length;
        for (int i = 0; i < length; i++) {
            // The check uses identity, so a different ViewInputFilter instance does not count as
            // already present.
            if (filters[i] == this.filter) {
                return filters;
            }
        }
        // For example, [A, B] becomes [A, B, filter], with the existing entries first.
        InputFilter[] result = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, result, 0, length);
        result[length] = this.filter;
        return result;
    }
}
