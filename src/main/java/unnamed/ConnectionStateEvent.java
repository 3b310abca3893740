package unnamed;

/**
 * Tells the core's clients of an IM connection state of the signed-in account: 1 = connected
 * (ObservableCallback.onRCIMLoginSuccessMango, which takes the login screen on to the main one).
 * A state for an account that is no longer signed in is dropped.
 */
public final class ConnectionStateEvent implements Runnable {
    public final RongConnectionManager manager;
    public final long accountId;
    public final int state;

    public ConnectionStateEvent(RongConnectionManager manager, long accountId, int state) {
        this.manager = manager;
        this.accountId = accountId;
        this.state = state;
    }

    @Override
    public void run() {
        if (state == 1 && RongConnectionManager.isCurrentUser(accountId)) {
            ServiceLocator.dispatch(ObservableCallback.class, "onRCIMLoginSuccessMango");
        }
    }
}
