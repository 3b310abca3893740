/*
 * Countdown that ticks every second and reports the time left to a GuildLiveFragment's settlement
 * display.
 */
package unnamed;

import android.os.CountDownTimer;

public final class TickCountdownTimer extends CountDownTimer {
    public final long finishTimeMillis;
    public final GuildLiveFragment callback;

    public TickCountdownTimer(long countDownInterval, long finishTimeMillis, GuildLiveFragment callback) {
        // The first argument becomes CountDownTimer's total run time, and ticks come every 1000
        // ms.
        super(countDownInterval, 1000L);
        this.finishTimeMillis = finishTimeMillis;
        this.callback = callback;
    }

    @Override
    public void onFinish() {
        GuildLiveFragment.updateSettlementCountdown(this.callback, 0L);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Remaining time comes from the wall clock, not from millisUntilFinished. A finish at
        // 10000 with now at 7500 gives 2500, and any past finish gives 0.
        long currentMillis = System.currentTimeMillis();
        long remainingTime = this.finishTimeMillis - currentMillis;
        long adjustedTime = remainingTime < 0L ? 0L : remainingTime;
        GuildLiveFragment.updateSettlementCountdown(this.callback, adjustedTime);
    }
}
