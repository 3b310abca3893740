/*
 * Module base counted by its context on creation, with a one-shot initialize step and a
 * checkInitialized guard.
 */
package unnamed;

public abstract class InitializableModule extends BaseComponent {
    public boolean initialized;

    public InitializableModule(AppMeasurementContext context) {
        super(context);
        ((AppMeasurementContext) this.context).moduleCount++;
    }

    public abstract boolean doInitialize();

    public final void initialize() {
        if (!this.initialized) {
            // The flag and the context's initCount change only when doInitialize returns false; on
            // true, initialized stays false and initialize may run again.
            if (!this.doInitialize()) {
                ((AppMeasurementContext) this.context).initCount.incrementAndGet();
                this.initialized = true;
            }
        } else {
            RongLogWriter.throwIllegalState("Can't initialize twice");
        }
    }

    public final void checkInitialized() {
        if (this.initialized) return;
        RongLogWriter.throwIllegalState("Not initialized");
    }
}
