package unnamed;

/**
 * The name some callers give to UserService; ServiceLocator hands out the same core for both.
 */
public interface LiveRoomAuthService extends UserService {
}
