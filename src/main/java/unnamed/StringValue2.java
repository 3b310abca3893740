package unnamed;

/**
 * Holds one string set at construction. A null is stored as it is.
 */
public final class StringValue2 extends UiState {
   public final String IMPL;

   public StringValue2(String str) {
      this.IMPL = str;
   }
}
