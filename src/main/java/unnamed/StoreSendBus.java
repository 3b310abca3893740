package unnamed;

/**
 * Holds the friend picked on the store-send screen, stored there before the screen closes so the
 * store underneath can send to that friend.
 */
public final class StoreSendBus {
    private static final StoreSendBus INSTANCE = new StoreSendBus();

    public ReceiverInfo receiver;

    public static StoreSendBus getInstance() {
        return INSTANCE;
    }

    public synchronized void setReceiver(ReceiverInfo receiver) {
        this.receiver = receiver;
    }
}
