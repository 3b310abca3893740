/*
 * Holds one fixed array of eleven integer identifiers as a shared constant.
 */
package unnamed;

public abstract class AttributeIds2 {
   public static final int[] AttributeIds = {2130968735, 2130968736, 2130968737, 2130968738, 2130968739, 2130968740,
         2130968741, 2130968742, 2130968743, 2130968744, 2130968745};
}
