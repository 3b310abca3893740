package unnamed;

/**
 * A request that failed, with the message to show (empty when there is none).
 */
public final class ErrorState2 extends AbstractTask {
    public final String message;

    public ErrorState2(String message) {
        this.message = message;
    }
}
