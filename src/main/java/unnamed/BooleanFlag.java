/*
 * Immutable wrapper around one boolean, with shared TRUE and FALSE instances.
 */
package unnamed;

public final class BooleanFlag {
    public static final BooleanFlag FALSE = new BooleanFlag(false);
    public static final BooleanFlag TRUE = new BooleanFlag(true);
    public final boolean value;

    public BooleanFlag(boolean z) {
        this.value = z;
    }
}
