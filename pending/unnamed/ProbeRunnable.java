/*
 * Resolves a flag for a package on another thread and signals completion through a shared latch.
 * Kind 0 stores the result of the false variant in slot 0 of the shared array, and any other kind
 * stores the true variant in slot 1.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.CountDownLatch;

public final class ProbeRunnable implements Runnable {
    public final int kind;
    public final int[] results;
    public final Context context;
    public final String packageName;
    public final CountDownLatch doneLatch;

    public ProbeRunnable(int[] iArr, Context context, String str, CountDownLatch countDownLatch, int i) {
        this.kind = i;
        this.results = iArr;
        this.context = context;
        this.packageName = str;
        this.doneLatch = countDownLatch;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        CountDownLatch countDownLatch = this.doneLatch;
        String str = this.packageName;
        Context context = this.context;
        int[] iArr = this.results;
        switch (i) {
            case 0:
                try {
                    iArr[0] = GlobalFlags.resolveFlag(context, str, false);
                    return;
                } finally {
                    countDownLatch.countDown();
                }
            default:
                try {
                    iArr[1] = GlobalFlags.resolveFlag(context, str, true);
                    return;
                } finally {
                    countDownLatch.countDown();
                }
        }
    }
}
