/*
 * Holds five public constant int arrays of fixed values.
 */
package unnamed;

public abstract class StyleableIds2 {
    /**
     * The arrays themselves stay mutable and are shared, so writing an element changes it for
     * every reader.
     */
    public static final int[] attrsBasic = {16843173, 16843551, 16844359, 2130968633, 2130969618};
    public static final int[] attrsCore = {16843173, 16844052};
    public static final int[] attrsExtended = {2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350,
            2130969351, 2130969352};
    public static final int[] attrsLayout = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969343, 2130969353,
            2130969354, 2130969355, 2130971018};
    public static final int[] attrsText = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051};
}
