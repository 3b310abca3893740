/*
 * Holds a singleton instance and a shared task created with an empty map.
 */
package unnamed;

public final class SharedInstances {
    public static final SharedInstances INSTANCE = new SharedInstances();

    public static final SvgaCallbackTask jsonFormat = new SvgaCallbackTask(kotlin.collections.MapsKt.emptyMap());
}
