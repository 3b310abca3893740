/*
 * Loading result that carries the send parameters; equality, hash and text all come from
 * sendParams alone.
 */
package unnamed;

public final class HappyBagSendLoading extends BaseResult {
    public final SendType sendParams;

    @Override
    public final boolean equals(Object obj) {
        // A null sendParams makes equals and hashCode throw NullPointerException, so the
        // constructor argument must not be null.
        if (this != obj) {
            if (!(obj instanceof HappyBagSendLoading)) {
                return false;
            }
            HappyBagSendLoading other = (HappyBagSendLoading) obj;
            return this.sendParams.equals(other.sendParams);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.sendParams.hashCode();
    }

    @Override
    public final String toString() {
        return "Loading(sendParams=" + this.sendParams + ")";
    }

    public HappyBagSendLoading(SendType sendParams) {
        this.sendParams = sendParams;
    }
}
