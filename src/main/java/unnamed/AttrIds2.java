/*
 * Holds one fixed array of seven attribute resource ids, kept in this order.
 */
package unnamed;

public abstract class AttrIds2 {
    public static final int[] ATTR_IDS = new int[] {
            2130971089,
            2130971090,
            2130971091,
            2130971092,
            2130971093,
            2130971094,
            2130971095
    };
}
