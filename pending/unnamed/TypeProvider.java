/*
 * Implements Typed by returning one shared descriptor, built once, for TypeProvider itself.
 */
package unnamed;

public final class TypeProvider implements Typed {

    public static final TypeDescriptor TYPE = new TypeDescriptor(KtClass.INSTANCE.forClass(TypeProvider.class));

    @Override
    public final TypeDescriptor getType() {
        return TYPE;
    }
}
