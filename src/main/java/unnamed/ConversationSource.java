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
}
