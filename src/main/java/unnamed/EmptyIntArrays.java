/*
 * Two shared zero-length int arrays; being empty, neither can be altered by callers.
 */
package unnamed;

public abstract class EmptyIntArrays {

    public static final int[] EMPTY_INT_ARRAY = {};

    public static final int[] EMPTY_INT_ARRAY_ALT = {};
}
