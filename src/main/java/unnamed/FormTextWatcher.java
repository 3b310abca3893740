/*
 * Reacts to text edits on one of two screens, selected by kind. Kind 0 on the phone-binding screen
 * toggles between two buttons, depending on whether both the phone and SMS code fields hold text.
 * Any other kind calls onFormChanged on the agency-creation screen. The stored activity must be of
 * the type its kind expects, or the cast throws ClassCastException.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;

import com.allevo.libcommon.swipe.SwipeBackActivity;
import com.dorranix.live.library.ui.me.guild.activity.CreateAgencyActivityLongan;
import com.dorranix.live.library.ui.me.wallet.activity.BinderPhoneActivityViewLemon;

public final class FormTextWatcher extends AfterTextChangedWatcher {
    public final int kind;
    public final SwipeBackActivity activity;

    public FormTextWatcher(SwipeBackActivity swipeBackActivity, int i) {
        this.kind = i;
        this.activity = swipeBackActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = this.kind;
        SwipeBackActivity swipeBackActivity = this.activity;
        switch (i) {
            case 0:
                BinderPhoneActivityViewLemon binderPhoneActivityView = (BinderPhoneActivityViewLemon) swipeBackActivity;
                // Reads both fields rather than the edited text, so one watcher instance works on
                // either field.
                if (TextUtils.isEmpty(binderPhoneActivityView.phoneEdit.getText()) || TextUtils.isEmpty(binderPhoneActivityView.smsCodeEdit.getText())) {
                    // 0 is View.VISIBLE and 8 is View.GONE: bindButton shows while either field is
                    // empty, and bindRequestButton shows once both are filled.
                    binderPhoneActivityView.bindButton.setVisibility(0);
                    binderPhoneActivityView.bindRequestButton.setVisibility(8);
                    return;
                }
                binderPhoneActivityView.bindButton.setVisibility(8);
                binderPhoneActivityView.bindRequestButton.setVisibility(0);
                return;
            default:
                ((CreateAgencyActivityLongan) swipeBackActivity).onFormChanged();
                return;
        }
    }
}
