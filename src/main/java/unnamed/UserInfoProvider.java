package unnamed;

/**
 * The name some callers and AuthCoreImpl give to UserSession; ServiceLocator hands out the same
 * core for both.
 */
public interface UserInfoProvider extends UserSession {
}
