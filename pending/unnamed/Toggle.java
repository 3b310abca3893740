/*
 * Holds an enabled flag with an optional Throwable; shared ENABLED and DISABLED instances are
 * created at class load unless AtomicHolder.flag is true.
 */
package unnamed;

public final class Toggle {
    public static Toggle DISABLED;
    public static Toggle ENABLED;
    public final boolean enabled;
    public final Throwable error;

    static {
        // AtomicHolder.flag is read once, during class initialization; when it is true both shared
        // fields stay null.
        if (AtomicHolder.flag) {
            DISABLED = null;
            ENABLED = null;
        } else {
            DISABLED = new Toggle(false, null);
            ENABLED = new Toggle(true, null);
        }
    }

    public Toggle(boolean enabled, Throwable error) {
        this.enabled = enabled;
        this.error = error;
    }
}
