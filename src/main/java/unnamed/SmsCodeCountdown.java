/*
 * Countdown for an SMS code button, 60 seconds by default. Each tick shows the remaining seconds
 * on the TextView and blocks presses, and the finish restores the fetch-code label and allows
 * presses again. The mode, fixed at construction, picks how presses are blocked and which colours
 * and backgrounds are used.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.dorranix.live.R;
import com.dorranix.live.library.ApplicationApp;

public final class SmsCodeCountdown extends CountDownTimer {

    /**
     * The one-argument constructor sets this to 0; any value other than 0 or 1 takes the default
     * branches.
     */
    public final int mode;

    public TextView textView;

    public SmsCodeCountdown(TextView textView) {

        super(60 * 1000, 1000);
        this.mode = 0;
        this.textView = textView;

    }

    @Override
    public void onTick(long millisUntilFinished) {

        switch (mode) {
            case 0:
                textView.setClickable(false);
                // Integer division drops the fraction, so 59999 ms left shows 59s.
                textView.setText(millisUntilFinished / 1000 + "s");
                textView.setTextColor(ApplicationApp.appContext.getResources().getColor(R.color.color_3e3e3e_peach));
                textView.setBackgroundResource(R.drawable.watermelon_shape_gray_radius_22dp);
                return;
            case 1:
                // Mode 1 disables the view instead of making it unclickable, and leaves its colour
                // and background unchanged.
                textView.setEnabled(false);
                textView.setText(millisUntilFinished / 1000 + "s");
                return;
            default:
                textView.setClickable(false);
                textView.setText(millisUntilFinished / 1000 + "s");
                // Same result as mode 0, but the colour is resolved through ContextCompat.
                textView.setTextColor(ContextCompat.getColor(ApplicationApp.appContext, R.color.color_3e3e3e_peach));
                textView.setBackgroundResource(R.drawable.watermelon_shape_gray_radius_22dp);
                return;
        }

    }

    @Override
    public void onFinish() {

        switch (mode) {
            case 0:
                textView.setText(ApplicationApp.appContext.getString(R.string.mango_login_fetch_code));
                textView.setClickable(true);
                textView.setTextColor(ApplicationApp.appContext.getResources().getColor(R.color.white_kiwi));
                textView.setBackgroundResource(R.drawable.banana_bind_phone_box);
                return;
            case 1:
                textView.setText(ApplicationApp.appContext.getString(R.string.mango_login_fetch_code));
                // Re-enabling undoes the disable from onTick in mode 1; the other modes restore
                // clickability instead.
                textView.setEnabled(true);
                return;
            default:
                textView.setText(ApplicationApp.appContext.getString(R.string.mango_login_fetch_code));
                textView.setClickable(true);
                // Unlike mode 0, the default finish keeps the dark text colour and uses a
                // different background.
                textView.setBackgroundResource(R.drawable.persimmon_shape_blue_radius_15dp);
                textView.setTextColor(ContextCompat.getColor(ApplicationApp.appContext, R.color.color_3e3e3e_peach));
                return;
        }

    }

    /**
     * Lets the caller choose the total time, the tick interval and the mode.
     */
    public SmsCodeCountdown(long millisInFuture, long countDownInterval, int mode) {

        super(millisInFuture, countDownInterval);
        this.mode = mode;

    }

}
