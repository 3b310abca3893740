package unnamed;

/**
 * The name some callers give to UserService; ServiceLocator hands out the same core for both.
 */
public interface LiveRoomAuthService extends UserService {
    /** After the token changed, fetches the current user's profile anew; an empty token does nothing. */
    default void refreshToken(String token) {
        if (token != null && !token.isEmpty()) {
            refreshUser();
        }
    }
}
