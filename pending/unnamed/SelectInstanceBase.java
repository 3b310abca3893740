/*
 * Abstract base whose constructor passes null to QmvHKK; DEFAULT_STATE is zero.
 */
package unnamed;

public abstract class SelectInstanceBase extends kotlinx.coroutines.selects.QmvHKK {
   public static final int DEFAULT_STATE;

   static {
      DEFAULT_STATE = 0;
   }

   protected SelectInstanceBase() {
      super(null);
   }
}
