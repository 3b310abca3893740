/*
 * Constructor descriptor rebuilt from a ProtoBuf.Constructor message, together with the type
 * table, name resolver, container source and version requirement table needed to read it. Both
 * copy hooks, createSubstitutedCopy and createCopy, route to newCopy. newCopy carries these tables
 * over unchanged and swaps only the owner, original, kind, annotations and source. The expect,
 * external, inline and suspend queries each answer false.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class DeserializedConstructorDescriptor extends DeserializedCallableBase implements ConstructorSource {

    /**
     * The raw constructor message; every copy made by newCopy shares this same reference.
     */
    public final ProtoBuf.Constructor constructorProto;


    public final ValidationHost typeTable;

    public final CallbackAdapter nameResolver;

    public final EmptyListHolder containerSource;

    public final NamedProvider versionRequirementTable;


    public DeserializedConstructorDescriptor(AbstractClassDescriptor containingDeclaration, SessionHolder original, ItemCollection annotations, boolean isPrivate, CallableMemberDescriptor.Kind kind, ProtoBuf.Constructor proto, ValidationHost typeTable, CallbackAdapter nameResolver, EmptyListHolder containerSource, NamedProvider versionRequirementTable, AnnotationWrapper source) {
        // A null source is replaced with AnnotationWrapper.EMPTY, so the base class never receives
        // null here.
        super(containingDeclaration, original, annotations, isPrivate, kind, source == null ? AnnotationWrapper.EMPTY : source);
        this.constructorProto = proto;
        this.typeTable = typeTable;
        this.nameResolver = nameResolver;
        this.containerSource = containerSource;
        this.versionRequirementTable = versionRequirementTable;
    }


    @Override
    public final DeserializedCallableBase createSubstitutedCopy(ItemCollection annotations, DeclarationContainer newOwner, CallableSource original, Name holder, AnnotationWrapper source, CallableMemberDescriptor.Kind kind) {
        // Reorders the arguments into newCopy's order; createCopy below does the same, so both
        // hooks yield equivalent copies.
        return newCopy(newOwner, original, kind, annotations, source);
    }

    public final DeserializedConstructorDescriptor newCopy(DeclarationContainer newOwner, CallableSource originalSource, CallableMemberDescriptor.Kind kind, ItemCollection annotations, AnnotationWrapper newSource) {
        // The casts require newOwner to be an AbstractClassDescriptor and originalSource a
        // SessionHolder; other types throw ClassCastException.
        AbstractClassDescriptor newDeclaration = (AbstractClassDescriptor) newOwner;
        SessionHolder original = (SessionHolder) originalSource;
        EmptyListHolder containerSource = this.containerSource;
        NamedProvider versionRequirementTable = this.versionRequirementTable;
        DeserializedConstructorDescriptor c = new DeserializedConstructorDescriptor(newDeclaration, original, annotations, this.isPrivate, kind, this.constructorProto, this.typeTable, this.nameResolver, containerSource, versionRequirementTable, newSource);
        // After construction, the copy's original field is overwritten with this descriptor's own
        // original value.
        c.original = this.original;
        return c;
    }

    @Override
    public final ProtoMessage getProto() {
        // Returns the same message the descriptor was built with, typed as ProtoMessage for the
        // base class.
        return constructorProto;
    }

    @Override
    public final ValidationHost getTypeTable() {
        return typeTable;
    }

    @Override
    public final CallbackAdapter getNameResolver() {
        return nameResolver;
    }


    @Override
    public final boolean isExpectConstructor() {
        return false;
    }

    @Override
    public final boolean isExternal() {
        return false;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean isSuspend() {
        return false;
    }


    @Override
    public final CallableDescriptorBase createCopy(ItemCollection annotations, DeclarationContainer newOwner, CallableSource original, Name holder, AnnotationWrapper source, CallableMemberDescriptor.Kind kind) {
        return newCopy(newOwner, original, kind, annotations, source);
    }

    @Override
    public final NamedProvider getVersionRequirementTable() {
        return versionRequirementTable;
    }
}
