package unnamed;

/**
 * Represents something that can be unsubscribed.
 */
public final class ConstantSubscription implements Subscription2 {

    private void clearState() {
    }

    private void releaseState() {
    }

    /**
     * Returns false for state 0 and true for any other state.
     */
    @Override
    public boolean isUnsubscribed() {
        // State never changes after construction, so the answer is fixed for each instance.
        switch (this.state) {
            case 0:
                return false;
            default:
                return true;
        }
    }

    /**
     * Does nothing.
     */
    @Override
    public void unsubscribe() {
        switch (this.state) {
        }
    }

    /**
     * Set once in the constructor; 0 means still subscribed.
     */
    public final int state;

    public ConstantSubscription(int state) {
        this.state = state;
    }
}
