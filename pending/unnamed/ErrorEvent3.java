/*
 * Event that carries a Throwable and passes Integer.MAX_VALUE to BaseEvent.
 */
package unnamed;

public final class ErrorEvent3
        extends BaseEvent {
    public final Throwable exception;

    public ErrorEvent3(Throwable th) {
        super(Integer.MAX_VALUE);
        this.exception = th;
    }
}
