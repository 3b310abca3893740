/*
 * Declares a visitor with one callback for each of thirteen descriptor kinds. Each callback takes
 * the visited node and a caller-supplied data object and returns a result of any type. The
 * interface puts no constraint on what the data carries or what is returned.
 */
package unnamed;

public interface NodeVisitor {
    Object visitFirst(ScopeDescriptor scopeKey, Object data);

    Object visitSecond(KotlinType pair, Object data);

    Object visitThird(DeserializedTypeParameter deserializedPair, Object data);

    Object visitFourth(ClassLikeDescriptor complexTypeDescriptor, Object data);

    Object visitFifth(ValueParameterDescriptor valueTypeDescriptor, Object data);

    Object visitSixth(ReceiverDescriptor protoBuf, Object data);

    Object visitSeventh(AbstractClassDescriptor promotedPackage, Object data);

    Object visitEighth(PackageFragmentBase actualDescriptor, Object data);

    Object visitNinth(PropertyDescriptor parameterDescriptor, Object data);

    Object visitTenth(ConfigHolder descriptorWithContainerSource, Object data);

    Object visitEleventh(CallableDescriptor descriptor, Object data);

    Object visitTwelfth(FragmentsState accessorForStaticProperty, Object data);

    Object visitThirteenth(TypeParameterDescriptor accessorForCompanionObjectInstanceField, Object data);
}
