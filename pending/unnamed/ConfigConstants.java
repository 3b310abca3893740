/*
 * Gives implementers of this interface a shared ListHolder.INSTANCE constant.
 */
package unnamed;

public interface ConfigConstants {
    ListHolder DEFAULT_INSTANCE = ListHolder.INSTANCE;
}
