package unnamed;

/**
 * An ObjectEncoder singleton whose encode always throws the failure that MiscUtils.castFailure
 * builds for the value.
 */
public final class ThrowingHandler implements ObjectEncoder {
  public static final ThrowingHandler INSTANCE = new ThrowingHandler();

  static {
    FieldDescriptor.of("clientMetrics");
  }

  @Override
  public final void encode(Object value, Object unused) {
    throw MiscUtils.castFailure(value);
  }
}
