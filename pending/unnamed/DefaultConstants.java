/*
 * Abstract holder that adds one shared constant, equal to zero.
 */
package unnamed;

public abstract class DefaultConstants extends ConstantsBase {
    public static final int DEFAULT_VALUE = 0;
}
