package unnamed;

/**
 * The clients told of follow ("praise") changes and answers (ServiceBinderHolder, through
 * ServiceLocator.notifyClients).
 */
public interface PraiseCoreClient {
    void onPraisePear(long likedUid);

    void onCanceledPraisePear(long canceledUid, boolean showNotice);

    void onIsLikedPear(Boolean isLike, long likedUid);
}
