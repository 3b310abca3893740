/*
 * Holds a fixed array of thirteen integer attribute identifiers, exposed as a public static field.
 */
package unnamed;

public abstract class StyleableAttrs2 {

    public static final int[] attrs = {
            16843071, 16843072, 2130968827,
            2130968828, 2130968829, 2130968831,
            2130968832, 2130968833, 2130969055,
            2130969056, 2130969058, 2130969059,
            2130969061
    };

}
