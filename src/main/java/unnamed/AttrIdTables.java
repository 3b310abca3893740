/*
 * Publishes two constant integer arrays as static tables; the class declares no methods.
 */
package unnamed;

/* Two tables of attribute resource ids. */
public abstract class AttrIdTables {
    /**
     * Twelve ids, listed in ascending order.
     */
    public static final int[] styleableIds = {2130968629, 2130968630, 2130969143, 2130969144, 2130969145, 2130969303,
            2130969304, 2130969590, 2130969861, 2130970480, 2130970481, 2130970482};

    /**
     * Ten ids, also in ascending order.
     */
    public static final int[] attrIds = {2130969637, 2130969692, 2130969693, 2130969694, 2130969706, 2130969707,
            2130969708, 2130969709, 2130969711, 2130969727};
}
