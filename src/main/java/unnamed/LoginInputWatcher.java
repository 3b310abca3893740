package unnamed;

import android.text.Editable;
import android.widget.EditText;
import android.widget.ImageView;

import com.dorranix.live.library.ui.login.activity.IdLoginActivityMango;

/**
 * Text watcher for the ID login screen; mode 0 also manages the clear icon, any other mode only
 * refreshes the login button.
 */
public final class LoginInputWatcher extends AfterTextChangedWatcher {
    public final int mode;
    public final IdLoginActivityMango loginActivity;

    public LoginInputWatcher(IdLoginActivityMango loginActivityMango, int i) {
        this.mode = i;
        this.loginActivity = loginActivityMango;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = this.mode;
        IdLoginActivityMango loginActivityMango = this.loginActivity;
        switch (i) {
            case 0:
                EditText editText = loginActivityMango.idInput;
                ImageView delete = loginActivityMango.clearIdIcon;
                Editable text = editText.getEditableText();
                // Clear icon is VISIBLE (0) only with at least one character and focus; otherwise
                // it is GONE (8).
                if (text.length() > 0 && editText.hasFocus()) {
                    delete.setVisibility(0);
                } else {
                    delete.setVisibility(8);
                }
                loginActivityMango.refreshLoginButtonState();
                return;
            default:
                loginActivityMango.refreshLoginButtonState();
                return;
        }
    }
}
