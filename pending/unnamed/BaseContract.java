package unnamed;

/**
 * Declares no members beyond those it inherits from KNvv.
 */
public interface BaseContract extends KNvv {
}
