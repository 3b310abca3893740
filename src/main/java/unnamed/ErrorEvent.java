package unnamed;

/**
 * A failed request's event; message is the text to show, empty when there is none.
 */
public final class ErrorEvent extends BaseHolder11 {
    public final String message;

    public ErrorEvent(String message) {
        this.message = message;
    }
}
