/*
 * Abstract header view whose constructor passes null, null and zero to its superclass.
 */
package unnamed;

public abstract class LockBase extends RefreshHeaderView implements TaskCallback2 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    protected LockBase() {
        super(null, null, 0);
    }

}
