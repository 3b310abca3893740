package unnamed;

/**
 * Core for following users. The answers reach PraiseCoreClient's clients: onPraisePear after a
 * follow, onCanceledPraisePear after an unfollow and onIsLikedPear after a query.
 */
public interface FollowService {
    void follow(long likedUid);

    void unfollow(long likedUid, boolean showNotice);

    void queryLiked(long uid, long likedUid);
}
