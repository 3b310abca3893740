/*
 * One click listener serves three controls of the validation screen, chosen by _ordinal. Case 0
 * starts a 60-second countdown in the binding's text view and requests an SMS code for the stored
 * phone number. Case 1 flips the activity's alternateMode and reapplies it. Any other case submits
 * the entered code, and the current mode picks both the input field and the view-model call.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorranix.live.library.model.CountryInfoSeed;
import com.dorranix.live.library.ui.me.setting.activity.ValidateActivityCherry;

public final class ValidateClickListener implements View.OnClickListener {
    public final StateHolder binding;

    public final ValidateActivityCherry activity;

    public final int _ordinal;

    public ValidateClickListener(ValidateActivityCherry activity, StateHolder binding, int i) {
        this._ordinal = i;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (_ordinal) {
            case 0:
                // Without country info nothing happens: no countdown starts and no code is
                // requested.
                if (this.activity.countryInfo != null) {
                    TextView countdownView = (TextView) binding.countMap;
                    // The countdown runs 60000 ms in total with a tick every 1000 ms, and it is
                    // stored on the activity before it starts.
                    SmsCodeCountdown d = new SmsCodeCountdown(60000L, 1000L, 1);
                    SmsCodeCountdown k = d;
                    k.textView = countdownView;
                    this.activity.countdownTimer = k;
                    k.start();
                    CountryInfoSeed countryInfo = this.activity.countryInfo;
                    ServiceLocator.get(UserSession.class).sendSmsCode(this.activity.phoneNumber, 3, (countryInfo != null) ? countryInfo.getAreaCode() : null);
                }
                return;
            case 1:
                // The assignment runs first, so applyMode receives the new mode value.
                this.activity.applyMode(this.activity.alternateMode = !this.activity.alternateMode, this.binding);
                return;
            default:
                kotlin.Lazy viewModelLazy = this.activity.viewModel;
                if (this.activity.alternateMode) {
                    String string = ((EditText) binding.scaleX).getText().toString();
                    if (string.length() > 0)
                        ((com.dorranix.live.library.ui.me.setting.model.ValidateViewModel) viewModelLazy.getValue()).verifyInput(string);
                } else {
                    String string2 = ((EditText) binding.scaleY).getText().toString();
                    // Empty input is ignored, and the account path also needs a non-empty phone
                    // number.
                    if (string2.length() > 0 && (this.activity.phoneNumber != null) && !this.activity.phoneNumber.isEmpty())
                        ((com.dorranix.live.library.ui.me.setting.model.ValidateViewModel) viewModelLazy.getValue()).verifyAccount(this.activity.phoneNumber, string2);
                }
                return;
        }
    }
}
