/*
 * Click handler for the phone binding screen, with one class serving three buttons chosen by kind.
 * The send button stores the trimmed number in the activity's bindSource and asks the presenter
 * for an SMS code. The submit button passes the number and the code to the presenter, and the back
 * button may log out before finishing. The activity's hasBand, phoneBound and validatePhone flags,
 * read at click time, decide which presenter call runs.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.allevo.appframework.util.config.BasicConfig;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.MePresenter;
import com.dorranix.live.library.ui.me.wallet.activity.BinderPhoneActivityViewLemon;

import java.text.NumberFormat;

public final class BindPhoneClickListener implements View.OnClickListener {
    // 0: request an SMS code, 1: submit the code, otherwise: close the screen.
    public final int kind;
    public final BinderPhoneActivityViewLemon activity;

    public BindPhoneClickListener(BinderPhoneActivityViewLemon binderPhoneActivityView, int kind) {
        this.kind = kind;
        this.activity = binderPhoneActivityView;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        BinderPhoneActivityViewLemon binderPhoneActivityView = this.activity;
        switch (kind) {
            case 0: {
                // The number is stored on the activity before any check, so even a rejected number
                // replaces the previous one.
                binderPhoneActivityView.bindSource = binderPhoneActivityView.phoneEdit.getText().toString().trim();
                Number number;
                try {
                    // NumberFormat reads a leading integer, so "12ab" still gives 12. Input
                    // without leading digits throws, is logged, and counts as no number.
                    number = NumberFormat.getIntegerInstance().parse(binderPhoneActivityView.bindSource);
                } catch (Exception exception) {
                    AppLogger.logError("bind phone", "phone number parse error", exception);
                    number = null;
                }
                // A number whose int value is 0, such as "0", is refused like an unparsable one,
                // and only the tip toast is shown.
                if (number != null && number.intValue() != 0) {
                    // The country code comes from the selector view's tag, not its visible text.
                    String countryCode = binderPhoneActivityView.countryCodeText.getTag().toString();
                    // With hasBand 1, the SMS type is 3 when phoneBound is set and 2 otherwise.
                    // Without hasBand 1, validatePhone picks the plain code request, and type 2 is
                    // used otherwise.
                    if (binderPhoneActivityView.hasBand == 1) {
                        if (binderPhoneActivityView.phoneBound) {
                            ((MePresenter) binderPhoneActivityView.getPresenter()).sendSmsWithType(binderPhoneActivityView.bindSource, "3", countryCode);
                        } else {
                            ((MePresenter) binderPhoneActivityView.getPresenter()).sendSmsWithType(binderPhoneActivityView.bindSource, "2", countryCode);
                        }
                    } else if (binderPhoneActivityView.validatePhone) {
                        ((MePresenter) binderPhoneActivityView.getPresenter()).sendSmsCode(binderPhoneActivityView.bindSource, countryCode);
                    } else {
                        ((MePresenter) binderPhoneActivityView.getPresenter()).sendSmsWithType(binderPhoneActivityView.bindSource, "2", countryCode);
                    }
                } else {
                    Toast.makeText(BasicConfig.INSTANCE_Apple.getAppContextApple(),
                            R.string.cherry_task_binder_phone_tips_05, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1: {
                binderPhoneActivityView.getLoadingDialog().setMessage(binderPhoneActivityView.getString(R.string.cherry_task_binder_phone_tips_06));
                // Trimmed, matching the number the code was requested for.
                String phone = binderPhoneActivityView.phoneEdit.getText().toString().trim();
                // The code is sent untrimmed.
                String code = binderPhoneActivityView.smsCodeEdit.getText().toString();
                // This follows the send button's branching: the confirm endpoint when bound, the
                // replace endpoint otherwise, and then validateCode or replaceUser.
                if (binderPhoneActivityView.hasBand == 1) {
                    if (binderPhoneActivityView.phoneBound) {
                        ((MePresenter) binderPhoneActivityView.getPresenter()).bindPhone(phone, code, ApiConfig.baseUrl.concat("/user/confirm"));
                    } else {
                        // Only the replace path records the number on the activity.
                        binderPhoneActivityView.phoneNumber = phone;
                        ((MePresenter) binderPhoneActivityView.getPresenter()).bindPhone(phone, code, ApiConfig.baseUrl.concat("/user/replace"));
                    }
                } else if (binderPhoneActivityView.validatePhone) {
                    ((MePresenter) binderPhoneActivityView.getPresenter()).validateCode(phone, code);
                } else {
                    ((MePresenter) binderPhoneActivityView.getPresenter()).replaceUser(phone, code);
                }
                return;
            }
            default:
                // When back is banned, leaving the screen also ends the user session.
                if (binderPhoneActivityView.banBack) {
                    ((UserSession) ServiceLocator.get(UserSession.class)).logout();
                }
                binderPhoneActivityView.finish();
                return;
        }
    }
}
