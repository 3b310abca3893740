/*
 * Immutable event with a code, message and detail; the constructor takes message, code, then
 * detail.
 */
package unnamed;

public final class OpenCatchFishEvent {
    public final int code;

    public final String message;

    public final String detail;

    public OpenCatchFishEvent(String message, int code, String detail) {
        this.code = code;
        this.message = message;
        this.detail = detail;
    }

}
