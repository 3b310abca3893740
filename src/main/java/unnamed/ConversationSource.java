package unnamed;

/**
 * The IM connection core (RongConnectionManager): the connection state and the app's foreground
 * and SDK-ready signals.
 */
public interface ConversationSource {
    long getConnectedSessionId();

    boolean isConnected();

    void registerConnectionListener();

    void onSdkReady();

    void onAppForeground();

    /** Connects the IM with the signed-in account's token (the account core fetches it when none is cached). */
    void connect();
}
