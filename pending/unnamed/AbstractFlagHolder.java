/*
 * Abstract base that only adds one public constant, set to zero.
 */
package unnamed;

public abstract class AbstractFlagHolder extends mGgHQxQx {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
