package unnamed;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for input checks that drive a TextInputLayout's error text, with isValid and getRule left
 * to subclasses. The TextInputLayout constructor sets mode 0, an empty error message and no
 * required message; validate depends on this form. The three-argument constructor sets mode 1 and
 * stores its objects in the same fields. In that mode, toString reports the simple class name and
 * the rule.
 */
public abstract class TextInputValidator {

    public final int mode;
    public final Object target;
    public Object errorMessage;
    public Object requiredMessage;

    public TextInputValidator(TextInputLayout view) {
        mode = 0;
        errorMessage = "";
        target = view;
    }

    /**
     * The spec and rule are stored in the message fields, so validate does not apply to instances
     * built this way, since it casts those fields to String.
     */
    public TextInputValidator(ValidationHost host, CallbackAdapter eventSpec, AnnotationWrapper rule) {
        mode = 1;
        target = host;
        errorMessage = eventSpec;
        requiredMessage = rule;
    }

    @Override
    public String toString() {
        switch (mode) {
            case 1:
                String simpleName = getClass().getSimpleName();
                return simpleName + ": " + getRule();
            default:
                return super.toString();
        }
    }

    // Shows the required-field error for empty input, otherwise the validation error or clears it.
    public boolean validate(CharSequence text) {
        TextInputLayout layout = (TextInputLayout) target;
        String requiredError = (String) requiredMessage;
        // When requiredMessage is null, empty or null text is not rejected here and is handed to
        // isValid.
        if (requiredError != null) {
            if (text == null || text.length() == 0) {
                layout.setError(requiredError);
                return false;
            }
        }
        if (!isValid(text)) {
            layout.setError((String) errorMessage);
            return false;
        }
        // Setting an empty string replaces any previous error once the text passes.
        layout.setError("");
        return true;
    }

    public abstract FieldPath getRule();

    public abstract boolean isValid(CharSequence text);
}
