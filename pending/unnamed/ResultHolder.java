/*
 * Wraps a StatusInfo and prints as that status, so toString needs a non-null status.
 */
package unnamed;

public final class ResultHolder {
    public final StatusInfo status;

    public ResultHolder(StatusInfo statusInfo) {
        this.status = statusInfo;
    }

    @Override
    public final String toString() {
        return this.status.toString();
    }
}
