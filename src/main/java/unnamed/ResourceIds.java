/*
 * Holds three fixed int arrays of resource ids, holding five, one and one entries.
 */
package unnamed;

// Styleable attribute id arrays.
public abstract class ResourceIds {
   public static final int[] sharedAttrs = {16842755, 2130968583, 2130969116, 2130969117, 2130970829};
   public static final int[] layoutAttrs = {2130969978};
   public static final int[] layoutExtras = {2130969383};
}
