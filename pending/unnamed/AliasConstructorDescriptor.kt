/*
 * Models a constructor whose containing declaration is a TypeAliasDescriptorImpl and which wraps a
 * ClassConstructor. Queries about the constructed class and the enabled state go to the wrapped
 * constructor, while the alias itself is the source container. Copies come from
 * createSubstitutedCopy or from the builder in copy. substitute then re-targets the wrapped
 * constructor at the substituted return type, so the alias and its wrapped constructor stay in
 * step.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.storage.getValue
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor

class AliasConstructorDescriptor(
    val storageManager: NodeParams,
    val containingDeclaration: TypeAliasDescriptorImpl,
    underlyingConstructor: ClassConstructor,
    original: AliasConstructorDescriptor?,
    newOwner: ItemCollection,
    kind: CallableMemberDescriptor.Kind,
    source: MarkerContract3,
) : FunctionDescriptorBase(newOwner, containingDeclaration, original, ReservedNames.CONSTRUCTOR, source, kind), SessionHolder {

    /**
     * Mutable because substitute installs a freshly substituted constructor on the copy it
     * returns.
     */
    var underlyingConstructor: ClassConstructor = underlyingConstructor

    /**
     * Computed on first access through the storage-manager-backed delegate, not when the
     * descriptor is constructed.
     */
    private val withDispatchReceiver by kotlin.reflect.jvm.internal.impl.storage.GvNgvgH(storageManager) {
        ConstructedClassDescriptorImpl.createConstructedClass(this)
    }

    override fun createSubstitutedCopy(
        newOwner: ItemCollection,
        owner: Declaration,
        original: FunctionDeclaration?,
        newName: DeclarationName?,
        source: MarkerContract3,
        kind: CallableMemberDescriptor.Kind,
    ): FunctionDescriptorBase {
        // Only declaration or synthesized kinds pass the assertion, when assertions are enabled.
        // This descriptor becomes the copy's original, and the copy keeps the current underlying
        // constructor.
        assert(kind == CallableMemberDescriptor.Kind.DECLARATION || kind == CallableMemberDescriptor.Kind.SYNTHESIZED)
        // 副本的种类总是 DECLARATION
        return AliasConstructorDescriptor(
            storageManager, containingDeclaration, underlyingConstructor,
            this, newOwner, CallableMemberDescriptor.Kind.DECLARATION, source
        )
    }

    override fun copy(
        owner: ClassDeclaration,
        modality: Modality,
        visibility: MemberVisibility,
        kind: CallableMemberDescriptor.Kind,
    ): CallableMember {
        // An empty substitutor leaves all types as they are, so the result differs only in owner,
        // modality, visibility and kind, with copyOverrides turned off.
        val builder = newCopyBuilder(TypeSubstitutor.EMPTY)
        builder.owner = owner
        builder.modality = modality
        builder.visibility = visibility
        builder.kind = kind
        builder.copyOverrides = false
        return builder.descriptor.doSubstitute(builder) as AliasConstructorDescriptor
    }

    override fun getReturnType(): DescriptorType {
        // Throws NullPointerException if no return type has been set on this descriptor yet.
        return declaredReturnType!!
    }

    override fun getConstructedClass(): ClassDeclaration {
        return underlyingConstructor.getConstructedClass()
    }

    override fun substitute(substitutor: TypeSubstitutor): AliasConstructorDescriptor? {
        val result = super.substitute(substitutor) as AliasConstructorDescriptor
        // 用替换后的返回类型去替换底层构造器
        val underlyingSubstitutor = TypeSubstitutor.create(result.declaredReturnType!!)
        val newUnderlyingConstructor: ClassConstructor =
            underlyingConstructor.getOriginal().substitute(underlyingSubstitutor) ?: return null
        result.underlyingConstructor = newUnderlyingConstructor
        return result
    }

    override fun isEnabled(): Boolean {
        return underlyingConstructor.enabled
    }

    override fun getSourceContainer(): ClassifierWithTypeParameters {
        return this.containingDeclaration
    }

    override fun getOriginal(): AliasConstructorDescriptor {
        return super.getOriginal() as AliasConstructorDescriptor
    }

    companion object
}
