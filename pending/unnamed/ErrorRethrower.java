/*
 * Rethrows every error passed to onError unchanged, including checked exceptions, without wrapping
 * or declaring them.
 */
package unnamed;

public final class ErrorRethrower extends ErrorCollector {
   @Override
   public final boolean onError(Throwable t) {
      throw sneakyThrow(t);
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
