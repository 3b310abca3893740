/*
 * Turns three kinds of result into actions on a ValidateActivityCherry, with mode choosing which
 * one invoke handles. Mode 0 takes an HttpApiException and shows or hides two TextViews on the
 * activity's stateHolder for two known error codes. For any other code it shows a toast. Mode 1
 * takes a phone and SMS-code Pair, and any other mode takes a password String. Both return them to
 * the caller with "from" and finish the activity. invoke always returns Unit.INSTANCE.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import android.content.Intent;
import android.widget.TextView;

import com.dorranix.live.http.HttpApiException;
import com.dorranix.live.library.ui.me.setting.activity.ValidateActivityCherry;

import kotlin.Pair;

/** Handles validation errors, SMS-code results and password results for {@link ValidateActivityCherry}. */
public final class SmsValidateCallback implements Function1 {
    /**
     * Fixed at construction and decides how invoke casts p0. A p0 of the wrong type for the mode
     * throws ClassCastException.
     */
    public final int mode;
    public final ValidateActivityCherry activity;

    public SmsValidateCallback(ValidateActivityCherry activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0) {
        int hashCode = this.mode;
        Unit unit = Unit.INSTANCE;
        ValidateActivityCherry activity = this.activity;
        switch (hashCode) {
            case 0:
                HttpApiException httpApiException = (HttpApiException) p0;
                int initMarker = ValidateActivityCherry.CLASS_INIT_MARKER;
                int errorCode = httpApiException.getErrorCode();
                // Code 20002 shows flagD and hides flagC, code 20037 does the reverse, and any
                // other code only shows a toast.
                if (errorCode != 20002) {
                    if (errorCode != 20037) {
                        ToastHelper.show(httpApiException.getErrorMessage());
                    } else {
                        // Each view change checks for a null stateHolder, so nothing changes if it
                        // is unset.
                        StateHolder StateHolder = activity.stateHolder;
                        if (StateHolder != null) {
                            ((TextView) StateHolder.flagD).setVisibility(View.GONE);
                        }
                        StateHolder StateHolder2 = activity.stateHolder;
                        if (StateHolder2 != null) {
                            ((TextView) StateHolder2.flagC).setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    StateHolder StateHolder3 = activity.stateHolder;
                    if (StateHolder3 != null) {
                        ((TextView) StateHolder3.flagD).setVisibility(View.VISIBLE);
                    }
                    StateHolder StateHolder4 = activity.stateHolder;
                    if (StateHolder4 != null) {
                        ((TextView) StateHolder4.flagC).setVisibility(View.GONE);
                    }
                }
                return unit;
            case 1:
                // The first element is sent as "phone" and the second as "smsCode".
                Pair pair = (Pair) p0;
                int initMarker1 = ValidateActivityCherry.CLASS_INIT_MARKER;
                String str = (String) pair.getFirst();
                String str2 = (String) pair.getSecond();
                Intent intent = new Intent();
                intent.putExtra("from", activity.from);
                intent.putExtra("phone", str);
                intent.putExtra("smsCode", str2);
                // -1 is Activity.RESULT_OK, which tells the caller that validation succeeded.
                activity.setResult(-1, intent);
                activity.finish();
                return unit;
            default:
                // Here the phone comes from the activity itself, not from p0, and the String is
                // sent as "password".
                String str3 = (String) p0;
                int initMarker2 = ValidateActivityCherry.CLASS_INIT_MARKER;
                Intent intent2 = new Intent();
                intent2.putExtra("from", activity.from);
                intent2.putExtra("phone", activity.phone);
                intent2.putExtra("password", str3);
                activity.setResult(-1, intent2);
                activity.finish();
                return unit;
        }
    }
}
