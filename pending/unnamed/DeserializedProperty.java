/*
 * Holds a property descriptor rebuilt from serialized protobuf metadata. It extends ConfigHolder
 * with the ProtoBuf.Property message and the type, type-parameter, context and version-requirement
 * tables read alongside it, and the DescriptorProvider getters expose them. newCopy builds a fresh
 * instance with a new container, modality, visibility, kind, name and property reference, but it
 * reuses the same proto and tables, so every copy shares them. The external status is decoded from
 * the proto flags on each call rather than stored.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class DeserializedProperty
extends ConfigHolder
implements DescriptorProvider {
    /**
     * This is the serialized message the property came from, and each copy made by newCopy keeps
     * the same reference.
     */
    public final ProtoBuf.Property proto;
    public final ValidationHost typeTable;
    public final CallbackAdapter typeParameterTable;
    public final EmptyListHolder contextTable;
    public final NamedProvider versionRequirements;

    /**
     * The source element is always AnnotationWrapper.NO_SOURCE. The versionRequirementTable
     * argument is stored under the field name versionRequirements.
     */
    public DeserializedProperty(ContainerDeclaration containerDeclaration, PropertyRef propertyRef, ItemCollection annotations, Modality modality, Visibility visibility, boolean isVar, Name classLoaderHolder, CallableMemberDescriptor.Kind kind, boolean hasGetter, boolean hasSetter, boolean isExternal, boolean isDelegated, boolean isExpect, ProtoBuf.Property proto, ValidationHost typeTable, CallbackAdapter typeParameterTable, EmptyListHolder contextTable, NamedProvider versionRequirementTable) {
        // the superclass takes the last three flags in the order expect, external, delegated
        super(containerDeclaration, propertyRef, annotations, modality, visibility, isVar, classLoaderHolder, kind, AnnotationWrapper.NO_SOURCE, hasGetter, hasSetter, isExpect, isExternal, isDelegated);
        this.proto = proto;
        this.typeTable = typeTable;
        this.typeParameterTable = typeParameterTable;
        this.contextTable = contextTable;
        this.versionRequirements = versionRequirementTable;
    }

    @Override
    public final ConfigHolder newCopy(ContainerDeclaration containerDeclaration, Modality modality, Visibility visibility, PropertyRef propertyRef, CallableMemberDescriptor.Kind kind, Name classLoaderHolder) {
        CallbackAdapter typeParameterTable2 = this.typeParameterTable;
        NamedProvider versionRequirementTable = this.versionRequirements;
        return new DeserializedProperty(containerDeclaration, propertyRef, this.getAnnotations(), modality, visibility, this.isVar, classLoaderHolder, kind, this.hasGetter, this.hasSetter, this.isExternal(), this.isDelegated, this.isExpect, this.proto, this.typeTable, typeParameterTable2, this.contextTable, versionRequirementTable);
    }

    @Override
    public final CallbackAdapter getTypeParameterTable() {
        return this.typeParameterTable;
    }

    @Override
    public final NamedProvider getVersionRequirements() {
        return this.versionRequirements;
    }

    @Override
    public final GeneratedMessage getProto() {
        return this.proto;
    }

    @Override
    public final boolean isExternal() {
        return ProtoFlags.isExternalFlag.get(this.proto.getFlags());
    }

    @Override
    public final ValidationHost getTypeTable() {
        return this.typeTable;
    }
}
