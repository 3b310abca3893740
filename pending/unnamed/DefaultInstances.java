/*
 * Holds one shared DefaultValue, created when the class first loads.
 */
package unnamed;

public abstract class DefaultInstances {
    public static final DefaultValue INSTANCE = new DefaultValue();
}
