/*
 * Holds one boolean, set once when the object is constructed.
 */
package unnamed;

public final class FlagHolder2 {

    public final boolean flag;

    public FlagHolder2(boolean z) {
        this.flag = z;
    }
}
