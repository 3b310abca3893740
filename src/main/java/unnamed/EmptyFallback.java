package unnamed;

/**
 * The single shared instance adds no state to UiResult.
 */
public final class EmptyFallback extends UiResult {
   public static final EmptyFallback INSTANCE = new EmptyFallback();
}
