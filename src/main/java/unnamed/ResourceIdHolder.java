/*
 * Holds one shared static array containing a single fixed integer identifier.
 */
package unnamed;

public abstract class ResourceIdHolder {
    public static final int[] attrIds = {2130970668};
}
