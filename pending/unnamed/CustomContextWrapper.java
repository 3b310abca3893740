/*
 * Passes an item collection to BaseResolver2; the two-argument constructor also rejects a null
 * collection and ignores config.
 */
package unnamed;

public final class CustomContextWrapper extends BaseResolver2 {

   public CustomContextWrapper(ItemCollection items, ConfigHolder config) {
      super(items);
      items.getClass();
   }

   public CustomContextWrapper(ItemCollection items) {
      super(items);
   }
}
