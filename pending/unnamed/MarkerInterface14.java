package unnamed;

/**
 * Declares no members beyond those of Awaitable.
 */
public interface MarkerInterface14 extends Awaitable {
}
