/*
 * Supplies a process name on demand. Variant 0 reads it from the holder's lazily built
 * ProcessInfo, which forces that computation on first use; any other variant looks up the current
 * process from the holder's context.
 */
package unnamed;

public final class LazyValueSupplier implements ActionCallable {

    public final int variant;
    public final LazyHolder holder;

    public LazyValueSupplier(LazyHolder lazyHolder, int i) {
        this.variant = i;
        this.holder = lazyHolder;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        LazyHolder lazyHolder = this.holder;
        switch (variant) {
            case 0:
                return ((ProcessInfo) lazyHolder.processInfoLazy.getValue()).processName;
            default:
                return ParcelableCompat.findCurrentProcess(lazyHolder.context);
        }
    }
}
