/*
 * Holds one static array of thirteen integer attribute ids and nothing else.
 */
package unnamed;

public abstract class ThemeAttributes
{
    public static final int[] attributeIds = {
        16843037, 2130970317, 2130970318, 2130970319, 2130970320, 2130970321,
        2130970322, 2130970323, 2130970324, 2130970325, 2130970326, 2130970327, 2130970328
    };
}
