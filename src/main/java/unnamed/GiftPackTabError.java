/*
 * A UiState subtype holding one string set at construction.
 */
package unnamed;

public final class GiftPackTabError extends UiState {
   public final String IMPL;

   public GiftPackTabError(String str) {
      this.IMPL = str;
   }
}
