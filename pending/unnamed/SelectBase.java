/*
 * Abstract base that calls its kotlinx selects superclass constructor with null and declares a
 * NO_FLAGS constant of 0.
 */
package unnamed;

public abstract class SelectBase extends kotlinx.coroutines.selects.QmvHKK {
    public static final int NO_FLAGS = 0;

    protected SelectBase() {
        super(null);
    }
}
