/*
 * Resolves every request to the session's type made nullable, and calls JvmBuiltIns.fail when that
 * result is null.
 */
package unnamed;

public final class ResolvedValueFactory extends AbstractErrorType {
    public ResolvedValueFactory(Object adapter) {
        super(adapter);
    }

    @Override
    public final ElementType resolveType(DescriptorResolver nestedName) {
        nestedName.getClass();
        AnnotatedType anyType = nestedName.getSession().getType().makeNullableImpl(true);

        if (anyType == null) {
            JvmBuiltIns.fail(50);
            throw null;
        }

        return anyType;
    }
}
