/*
 * Runnable that calls one of two ReferenceManager methods, chosen by the index given at
 * construction.
 */
package unnamed;

import io.rong.imkit.feature.reference.ReferenceManager;

public final class ReferenceManagerRunnable implements Runnable {
    public final int index;
    public final ReferenceManager referenceManager;

    public ReferenceManagerRunnable(ReferenceManager referenceManager, int i) {
        this.index = i;
        this.referenceManager = referenceManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.index;
        ReferenceManager referenceManager = this.referenceManager;
        // Index 0 calls QmvHKK; any other value, negatives included, falls through to GgG.
        switch (i) {
            case 0:
                referenceManager.QmvHKK();
                return;
            default:
                referenceManager.GgG();
                return;
        }
    }
}
