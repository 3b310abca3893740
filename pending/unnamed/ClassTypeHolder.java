package unnamed;

/**
 * Holds the type descriptor registered for this class.
 */
public final class ClassTypeHolder implements Typed {
  /**
   * TYPE is built once when the class loads, so every instance returns the same descriptor.
   */
  public static final TypeDescriptor TYPE = new TypeDescriptor(ClassRegistry.INSTANCE.descriptorOf(ClassTypeHolder.class));

  @Override
  public final TypeDescriptor getType() {
    return TYPE;
  }
}
