/*
 * Package fragment for a module and a qualified name whose scope accessor returns the shared
 * EmptySetProvider instance, whatever the stored type.
 */
package unnamed;

public final class TypeVariableImpl extends PackageFragmentBase {
    public final int type;

    public TypeVariableImpl(DescriptorResolver module, FieldPath fqName, int i) {
        super(module, fqName);
        this.type = i;
    }

    @Override
    public final ResolvedMemberScope getVisibility2() {
        int i = this.type;
        return EmptySetProvider.INSTANCE;
    }
}
