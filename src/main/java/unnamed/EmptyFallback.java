package unnamed;

/**
 * The single shared instance adds no state to BaseMarker3.
 */
public final class EmptyFallback extends BaseMarker3 {
   public static final EmptyFallback INSTANCE = new EmptyFallback();
}
