/*
 * Immutable value pairing a request id with a send flag, where equality and hashing both use the
 * two fields.
 */
package unnamed;

public final class SendStopCommand extends KeepAliveAction {
    public final long requestId;
    public final boolean shouldSend;

    public SendStopCommand(long j, boolean z) {
        this.requestId = j;
        this.shouldSend = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other KeepAliveAction type never compares equal, even with matching values.
        if (!(obj instanceof SendStopCommand)) {
            return false;
        }
        SendStopCommand sendStopCommand = (SendStopCommand) obj;
        return this.requestId == sendStopCommand.requestId && this.shouldSend == sendStopCommand.shouldSend;
    }

    @Override
    public final int hashCode() {
        // Example: requestId 1 and shouldSend true give 1 * 31 + 1231 = 1262, since
        // Boolean.hashCode(true) is 1231.
        return Boolean.hashCode(this.shouldSend) + (Long.hashCode(this.requestId) * 31);
    }

    @Override
    public final String toString() {
        return "SendStopCommand(requestId=" + this.requestId + ", shouldSend=" + this.shouldSend + ")";
    }
}
