/*
 * Reacts to text edits on the ID login screen by refreshing the login button state after every
 * change. In mode 0 it also shows or hides the clear icon of the ID field first.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.dorranix.live.library.ui.login.activity.IdLoginActivityMango;

public final class LoginInputWatcher extends AfterTextChangedWatcher {
    public final int mode;
    public final IdLoginActivityMango loginActivity;

    public LoginInputWatcher(IdLoginActivityMango loginActivity, int i) {
        this.mode = i;
        this.loginActivity = loginActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = this.mode;
        switch (i) {
            case 0:
                EditText editText = loginActivity.idInput;
                ImageView delete = loginActivity.clearIdIcon;
                // Reads the ID field's own text, not the editable passed in. Mode 0 therefore
                // tracks the ID field whichever field fires the callback.
                Editable text = editText.getEditableText();
                // Clear icon is VISIBLE only with at least one character and focus; otherwise it
                // is GONE.
                if (text.length() > 0 && editText.hasFocus()) {
                    delete.setVisibility(View.VISIBLE);
                } else {
                    delete.setVisibility(View.GONE);
                }
                loginActivity.refreshLoginButtonState();
                return;
            default:
                // Any nonzero mode only refreshes the login button.
                loginActivity.refreshLoginButtonState();
                return;
        }
    }
}
