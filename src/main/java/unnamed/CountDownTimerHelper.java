/*
 * Each constructor fixes the kind, the target the updates go to and the total time. The
 * CountDownTimer base then calls onTick once per interval and onFinish once at the end, and both
 * switch on kind to cast target and update it. Kind 0 ticks every 16 ms so the ring moves
 * smoothly, and the others tick once a second. Any kind without its own case falls to the default
 * branch, which casts target to RoomRankingListFragment.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.View;

import com.dorranix.live.R;
import com.dorranix.live.ui.widget.CircleProgressbarApple;

import java.util.Locale;

/**
 * The countdowns of several screens, told apart by kind: 0 fills a CircleProgressbarApple ring and
 * tells its listener when time is up; 1 the happy-bag opening countdown (then READY); 2 the
 * exchange SMS button's 60 s wait; 3, 6 and 7 the time left of a ranking (RankingCpFragment,
 * RankingListPageFragment, RoomRankingListFragment), hidden when it runs out.
 */
public final class CountDownTimerHelper extends CountDownTimer {
    public final int kind;
    public final Object target;
    /**
     * Kept so that kind 0 can turn the time left into a fraction of the whole.
     */
    public final long total;

    public CountDownTimerHelper(CircleProgressbarApple circle, long millis) {
        super(millis, 16L);
        this.kind = 0;
        this.target = circle;
        this.total = millis;
    }

    public CountDownTimerHelper(long millis, HappyBagView view) {
        super(millis, 1000L);
        this.kind = 1;
        this.target = view;
        this.total = millis;
    }

    public CountDownTimerHelper(ExchangeVerificationDialog dialog) {
        super(60000L, 1000L);
        this.kind = 2;
        this.target = dialog;
        this.total = 60000L;
    }

    public CountDownTimerHelper(Object fragment, long millis, int kind) {
        super(millis, 1000L);
        this.kind = kind;
        this.target = fragment;
        this.total = millis;
    }

    /** Time left as H:MM:SS (or MM:SS under an hour), rounded up to the second. */
    public static String formatRemaining(long millis) {
        // Adding 999 before dividing rounds up. For example, 3 661 001 ms gives 3662 s, which is 1
        // h, 61 % 60 = 1 min and 2 s, shown as 01:01:02. A negative input counts as 0 and shows
        // 00:00.
        long seconds = (Math.max(0L, millis) + 999L) / 1000L;
        long hours = seconds / 3600L;
        return hours > 0
                ? String.format(Locale.US, "%02d:%02d:%02d", hours, seconds / 60L % 60L, seconds % 60L)
                : String.format(Locale.US, "%02d:%02d", seconds / 60L, seconds % 60L);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        switch (kind) {
            case 0: {
                CircleProgressbarApple circle = (CircleProgressbarApple) target;
                // The fraction elapsed runs from 0 toward 1. With a total of 3000 and 750 left,
                // (3000 - 750) / 3000 = 0.75. A total of 0 or less shows a full ring instead of
                // dividing by zero.
                circle.progress = total <= 0 ? 1f : (total - millisUntilFinished) / (float) total;
                circle.invalidate();
                return;
            }
            case 1:
                ((HappyBagView) target).updateCountDownText(millisUntilFinished);
                return;
            case 2: {
                ExchangeVerificationDialog dialog = (ExchangeVerificationDialog) target;
                // The button is disabled on every tick, so it stays off for the whole wait.
                dialog.getSmsButton.setEnabled(false);
                // The seconds left are rounded up, so 59 001 ms shows 60s rather than 59s.
                dialog.getSmsButton.setText((millisUntilFinished + 999L) / 1000L + "s");
                return;
            }
            case 3:
                ((RankingCpFragment) target).countdownText.setText(formatRemaining(millisUntilFinished));
                return;
            case 6:
                ((RankingListPageFragment) target).countdownText.setText(formatRemaining(millisUntilFinished));
                return;
            default:
                ((RoomRankingListFragment) target).countdownView.setText(formatRemaining(millisUntilFinished));
        }
    }

    @Override
    public void onFinish() {
        switch (kind) {
            case 0: {
                CircleProgressbarApple circle = (CircleProgressbarApple) target;
                // The last tick can come before the time left reaches zero, so the ring is set
                // full here before the listener is told.
                circle.progress = 1f;
                circle.invalidate();
                if (circle.countdownProgressListener != null) {
                    circle.countdownProgressListener.onCountdownFinished();
                }
                return;
            }
            case 1:
                ((HappyBagView) target).showReady(false);
                return;
            case 2: {
                ExchangeVerificationDialog dialog = (ExchangeVerificationDialog) target;
                // Turning the button back on lets the user ask for a new code.
                dialog.getSmsButton.setEnabled(true);
                dialog.getSmsButton.setText(R.string.me_get_code);
                return;
            }
            case 3:
                ((RankingCpFragment) target).countdownText.setVisibility(View.GONE);
                return;
            case 6:
                ((RankingListPageFragment) target).countdownText.setVisibility(View.GONE);
                return;
            default:
                ((RoomRankingListFragment) target).countdownView.setVisibility(View.GONE);
        }
    }
}
