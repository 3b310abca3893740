package unnamed;

import android.text.Editable;
import android.widget.EditText;

import com.dorranix.live.library.ui.login.activity.ForgottenPasswordActivityPeach;

/**
 * Text watcher for the forgotten-password screen; mode 0 (phone) also manages the clear icon,
 * every mode refreshes the confirm button.
 */
public final class ForgottenPasswordInputWatcher extends AfterTextChangedWatcher {
    public final int mode;
    public final ForgottenPasswordActivityPeach activity;

    public ForgottenPasswordInputWatcher(ForgottenPasswordActivityPeach activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (mode == 0) {
            EditText phone = activity.phoneInput;
            // Shown only with at least one character and focus, as on the other login screens.
            boolean show = phone.getEditableText().length() > 0 && phone.hasFocus();
            activity.clearPhoneIcon.setVisibility(show ? 0 : 8);
        }
        activity.refreshSubmitEnabled();
    }
}
