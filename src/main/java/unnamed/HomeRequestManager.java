package unnamed;

/**
 * The request helper its presenter keeps; the presenter sends its requests itself.
 */
public final class HomeRequestManager {
}
