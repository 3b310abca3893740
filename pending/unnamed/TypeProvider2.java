/*
 * Supplies a single TypeDescriptor, built once in the static initializer from the registry entry
 * for this class.
 */
package unnamed;

public final class TypeProvider2 implements Typed {
   public static final TypeDescriptor TYPE;
   @Override
   public final TypeDescriptor getType() {
       return TYPE;
   }
   static {
      TYPE = new TypeDescriptor(ClassRegistry.INSTANCE.lookup(TypeProvider2.class));
   }
}
