/*
 * Drives a one-second countdown that writes the remaining hours, minutes and seconds into one of
 * two host screens and, when time runs out, swaps the countdown layout for another view. The
 * constructor fixes the mode, which decides whether target is a SignTaskCenterActivityBanana (mode
 * 0) or a CherryHost (mode 1); onTick and onFinish both cast target by that mode.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorranix.live.library.ui.sign.SignTaskCenterActivityBanana;

import java.text.DecimalFormat;

public final class CountdownTimer extends CountDownTimer {

    public final int mode;
    public final Object target;
    public final DecimalFormat formatter;

    public CountdownTimer(SignTaskCenterActivityBanana activity, long j, DecimalFormat decimalFormat) {
        // The second argument sets the tick interval to 1000 ms, so onTick fires about once per
        // second with the milliseconds left.
        super(j, 1000);
        this.mode = 0;
        this.target = activity;
        this.formatter = decimalFormat;
    }

    public CountdownTimer(long j, CherryHost cherryHost) {
        super(j, 1000);
        this.mode = 1;
        this.target = cherryHost;
        // Mode 1 builds its own DecimalFormat("00"), which pads to two digits so 5 prints as 05;
        // mode 0 uses the caller's formatter.
        this.formatter = new DecimalFormat("00");
    }

    @Override
    public final void onFinish() {
        switch (this.mode) {
            case 1:
                ((TextView) ((CherryHost) this.target).titleDeleter).setVisibility(View.VISIBLE);
                ((LinearLayout) ((CherryHost) this.target).database).setVisibility(View.GONE);
                break;
            default:
                ((SignTaskCenterActivityBanana) this.target).signView.setVisibility(View.VISIBLE);
                ((SignTaskCenterActivityBanana) this.target).signTimeLayout.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public final void onTick(long j) {
        switch (this.mode) {
            case 1:
                // Taking the remainder by 86,400,000 ms drops whole days: 90,000,000 ms left
                // becomes 3,600,000, shown as 01 hours.
                int i = (int) (j % 86400000);
                TextView textView = (TextView) ((CherryHost) this.target).titleInserter;
                // Hours are ms / 3,600,000 and minutes are (ms mod 3,600,000) / 60,000; for
                // 3,723,000 ms this gives 01 and 02.
                String  format = formatter.format(Integer.valueOf(i / (1000 * 60 * 60)));
                textView.setText(format);
                ((TextView) ((CherryHost) this.target).photoDeleter).setText(formatter.format(Integer.valueOf((i % (1000 * 60 * 60)) / (1000 * 60))));
                ((TextView) ((CherryHost) this.target).cpDeleter).setText(ListUtils.formatRemaining(j, formatter));
                break;
            default:
                // Same split as mode 1, written to the activity's hour, minute and second views.
                int i2 = (int) (j % (1000 * 60 * 60 * 24));
                TextView textView2 = ((SignTaskCenterActivityBanana) this.target).hoursView;
                String format2 = formatter.format(Integer.valueOf(i2 / (1000 * 60 * 60)));
                textView2.setText(format2);
                TextView textView3 = ((SignTaskCenterActivityBanana) this.target).minutesView;
                String  format3 = formatter.format(Integer.valueOf((i2 % (1000 * 60 * 60)) / (1000 * 60)));
                textView3.setText(format3);
                ((SignTaskCenterActivityBanana) this.target).secondsView.setText(ListUtils.formatRemaining(j, formatter));
                break;
        }
    }
}
