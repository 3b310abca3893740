/*
 * Holds a single-entry attribute array as a static constant.
 */
package unnamed;

public abstract class SnackbarAttrs {
    public static final int[] ATTRS = {2130969791};
}
