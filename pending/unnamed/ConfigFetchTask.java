/*
 * Carries a context, a flag, five strings, three AtomicBooleans and a CountDownLatch so that a
 * later string result can be handed to GlobalFlags together with all of them. onResult picks the
 * handler from mode and always passes false as the final argument. The atomics and the latch are
 * held by reference, so any change the handlers make to them is visible to the code that created
 * this task.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ConfigFetchTask {
    public final int mode;
    public final Context context;
    public final boolean enabled;
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;
    public final String fourthValue;
    public final String fifthValue;
    public final AtomicBoolean firstFlag;
    public final AtomicBoolean secondFlag;
    public final AtomicBoolean thirdFlag;
    /**
     * Passed through unchanged to the handler; this class never counts it down itself.
     */
    public final CountDownLatch latch;

    /**
     * mode arrives as the last parameter even though it is stored first; swapping arguments here
     * changes which handler onResult calls.
     */
    public ConfigFetchTask(Context context, boolean enabled, String firstValue, String secondValue, String thirdValue, String fourthValue, String fifthValue, AtomicBoolean firstFlag, AtomicBoolean secondFlag, AtomicBoolean thirdFlag, CountDownLatch latch, int mode) {
        this.mode = mode;
        this.context = context;
        this.enabled = enabled;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.latch = latch;
    }

    public final void onResult(String result) {
        // Only mode 0 reaches handleResult; every other value, for example 1 or -1, goes to
        // handleResultAlternate.
        switch (this.mode) {
            case 0: {
                CountDownLatch countDownLatch = this.latch;
                GlobalFlags.handleResult(this.context, result, this.enabled, this.firstValue, this.secondValue, this.thirdValue, this.fourthValue, this.fifthValue, this.firstFlag, this.secondFlag, this.thirdFlag, countDownLatch, false);
                return;
            }
            default: {
                CountDownLatch countDownLatch = this.latch;
                GlobalFlags.handleResultAlternate(this.context, result, this.enabled, this.firstValue, this.secondValue, this.thirdValue, this.fourthValue, this.fifthValue, this.firstFlag, this.secondFlag, this.thirdFlag, countDownLatch, false);
                return;
            }
        }
    }
}
