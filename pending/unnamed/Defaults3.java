/*
 * Holds a single CornerPathBuilder, created when the class loads, in a public static constant.
 */
package unnamed;

public abstract class Defaults3 {
    public static final CornerPathBuilder DEFAULT_INSTANCE = new CornerPathBuilder();
}
