/*
 * Holds one shared, fixed array of fifteen consecutive integer attribute ids, kept in ascending
 * order.
 */
package unnamed;

public abstract class AttributeIds {
    public static final int[] attrIds = {
            2130968805,
            2130968806,
            2130968807,
            2130968808,
            2130968809,
            2130968810,
            2130968811,
            2130968812,
            2130968813,
            2130968814,
            2130968815,
            2130968816,
            2130968817,
            2130968818,
            2130968819
    };
}
