/*
 * Holds a shared ObjectHolder2 singleton and one eagerly created ObjectHelper instance.
 */
package unnamed;

public final class ObjectHolder2 {
    public static final ObjectHolder2 INSTANCE = new ObjectHolder2();
    public static final ObjectHelper helperInstance = new ObjectHelper();
}
