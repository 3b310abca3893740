/*
 * Runnable that calls DataBuriedHelper.LogCallBackHelper._lambda$updateSlowTaskConfig$0 each time
 * it runs.
 */
package io.rong.imlib;

public final class SlowTaskConfigRunnable implements Runnable {
    @Override
    public final void run() {
        DataBuriedHelper.LogCallBackHelper._lambda$updateSlowTaskConfig$0();
    }
}
