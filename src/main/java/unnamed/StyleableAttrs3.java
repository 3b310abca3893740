/*
 * Holds one public static array of twelve int values; the array itself can be changed, so a write
 * by any caller is seen by all.
 */
package unnamed;

public abstract class StyleableAttrs3 {
   public static final int[] styleableAttrs = new int[]{
           16842948, 16842987, 16842993, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969636, 2130970299, 2130970522, 2130970617
   };
}
