package unnamed;

/**
 * How one send of EventLogSender ended: the index of the endpoint that took the events (-1 when
 * none did), whether it did, and whether that was over TCP rather than HTTP.
 */
public final class SendResult {
    public final int index;
    public final boolean success;
    public final boolean viaTcp;

    public SendResult(int index, boolean success, boolean viaTcp) {
        this.index = index;
        this.success = success;
        this.viaTcp = viaTcp;
    }
}
