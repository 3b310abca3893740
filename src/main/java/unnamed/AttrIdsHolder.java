/*
 * Holds one shared static array of seven fixed integer identifiers, in declared order.
 */
package unnamed;

public abstract class AttrIdsHolder {
    public static final int[] attrIds = {2130968644, 2130968657, 2130968902, 2130968903, 2130969291, 2130969779,
            2130970520};
}
