package unnamed;

public interface PlayerListener {
    void onCompleted();

    /**
     * By default every decode config is accepted; implementations override this to filter.
     */
    default boolean accepts(DecodeConfig config) {
        return true;
    }

    void onRelease();

    void onEvent(int type, DecodeConfig config);

    void onPause();

    void onError3(int type, String message);
}
