package unnamed;

/**
 * The clients told that the IM login failed, with the message to show.
 */
public interface ImCoreClient {
    void onImLoginFaith(String message);
}
