package unnamed;

public final class ErrorRethrower extends ErrorCollector {
   @Override
   public final boolean onError(Throwable t) {
      throw null;
   }
}
