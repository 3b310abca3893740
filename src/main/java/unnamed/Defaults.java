/*
 * Holds one static int constant, which is set to zero when the class loads.
 */
package unnamed;

public abstract class Defaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Defaults.class.getClassLoader();
    }
}
