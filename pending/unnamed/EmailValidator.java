/*
 * Validates input text according to mode3: mode 0 matches the Android email-address pattern, mode
 * 1 accepts anything, and any other mode only requires non-empty text. The one-argument
 * constructor uses mode 0 and loads the invalid-email and missing-email messages; the two-argument
 * one sets only the mode.
 */
package unnamed;

import android.util.Patterns;

import com.google.android.material.textfield.TextInputLayout;
import com.dorranix.live.R;

public final class EmailValidator extends TextInputValidator {
    public final int mode3;

    public EmailValidator(TextInputLayout inputLayout) {
        super(inputLayout);
        this.mode3 = 0;
        this.errorMessage = inputLayout.getResources().getString(R.string.fui_invalid_email_address);
        this.requiredMessage = inputLayout.getResources().getString(R.string.fui_missing_email_address);
    }

    @Override
    public final boolean isValid(CharSequence charSequence) {
        boolean z = true;
        switch (this.mode3) {
            case 0:
                return Patterns.EMAIL_ADDRESS.matcher(charSequence).matches();
            case 1:
                break;
            default:
                // Null and empty text both fail here.
                if (charSequence == null || charSequence.length() <= 0) {
                    z = false;
                }
                break;
        }
        return z;
    }

    public EmailValidator(TextInputLayout inputLayout, int i) {
        super(inputLayout);
        this.mode3 = i;
    }
}
