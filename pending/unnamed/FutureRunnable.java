/*
 * Runs a ValueSource for an AtomicHolder whose value field points at this runnable, swaps the
 * result into value, then completes the holder.
 */
package unnamed;

public final class FutureRunnable implements Runnable {
    public final AtomicHolder owner;
    public final ValueSource callable;

    public FutureRunnable(AtomicHolder owner, ValueSource callable) {
        this.owner = owner;
        this.callable = callable;
    }

    @Override
    public final void run() {
        if (this.owner.value == this) {
            Object v = AtomicHolder.callCallable(this.callable);
            // The swap fails if value moved away from this runnable while the callable ran; the
            // result is then dropped and complete is not called.
            if (AtomicHolder.OPS.compareAndSetValue(this.owner, this, v)) {
                AtomicHolder.complete(this.owner);
            }
        }
    }
}
