package unnamed;

/**
 * Declares no members and only inherits from HttpUtils.
 */
public final class DefaultEntity extends HttpUtils {
}
