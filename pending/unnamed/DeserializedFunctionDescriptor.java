/*
 * Stores the ProtoBuf.Function with its validation host, callback adapter, empty-list holder and
 * named provider. The getters hand these back unchanged. newCopy builds a new descriptor that
 * reuses all five and takes only the container, original, items, name, kind and annotations from
 * its arguments.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;
/**
 * Function descriptor backed by a ProtoBuf.Function. It keeps the proto and its helper objects so
 * that copies can share them.
 */
public final class DeserializedFunctionDescriptor extends FunctionDescriptorBase implements DescriptorAccessors {
    public final CallbackAdapter callbackAdapter;
    /**
     * The field names are odd: isGeneric holds the ValidationHost and isIntersection holds the
     * proto, and getValidationHost and getProto return them.
     */
    public final ValidationHost isGeneric;
    public final ProtoBuf.Function isIntersection;
    public final EmptyListHolder isPublic;
    /**
     * namedProvider is stored without a null check, unlike the other helper objects passed in.
     */
    public final NamedProvider namedProvider;
    public DeserializedFunctionDescriptor(ContainerSource containerSource, SourceDescriptor original, ItemCollection items, Name name, CallableMemberDescriptor.Kind kind, ProtoBuf.Function proto, ValidationHost validationHost, CallbackAdapter callbackAdapter, EmptyListHolder emptyListHolder, NamedProvider namedProvider, AnnotationWrapper annotations) {
        // Required arguments are null-checked before super runs. name and original are not checked
        // here, and null annotations fall back to AnnotationWrapper.EMPTY.
        containerSource.getClass();
        items.getClass();
        kind.getClass();
        proto.getClass();
        validationHost.getClass();
        callbackAdapter.getClass();
        emptyListHolder.getClass();
        super(containerSource, original, items, name, kind, annotations == null ? AnnotationWrapper.EMPTY : annotations);
        this.isIntersection = proto;
        this.isGeneric = validationHost;
        this.callbackAdapter = callbackAdapter;
        this.isPublic = emptyListHolder;
        this.namedProvider = namedProvider;
    }

    @Override
    public final CallbackAdapter getCallbackAdapter() {
        return this.callbackAdapter;
    }

    @Override
    public final NamedProvider getNamedProvider() {
        return this.namedProvider;
    }

    @Override
    public final vmmxmvTHv getProto() {
        return this.isIntersection;
    }

    @Override
    public final ValidationHost getValidationHost() {
        return this.isGeneric;
    }

    /**
     * The proto and helpers are passed through as the same references, so the copy and this
     * descriptor share them.
     */
    @Override
    public final FunctionCopy newCopy(ItemCollection items, ContainerSource containerSource, NmgQHmQ original, Name newName, AnnotationWrapper annotations, CallableMemberDescriptor.Kind kind) {
        containerSource.getClass();
        kind.getClass();
        items.getClass();
        // A non-null original that is not a SourceDescriptor fails here with ClassCastException;
        // null passes the cast.
        SourceDescriptor sourceDescriptor = (SourceDescriptor) original;
        // When newName is null the copy keeps this descriptor's current name. This check throws
        // only if both newName and getName() are null.
        Name name = newName != null ? newName : getName();
        name.getClass();
        FunctionCopy copy = new DeserializedFunctionDescriptor(containerSource, sourceDescriptor, items, name, kind, this.isIntersection, this.isGeneric, this.callbackAdapter, this.isPublic, this.namedProvider, annotations);
        // The copy takes this descriptor's source, not one derived from original.
        copy.source = source;
        return copy;
    }
}
