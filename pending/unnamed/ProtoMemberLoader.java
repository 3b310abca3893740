/*
 * Builds descriptors from the serialized members stored under a Name, with mode choosing the kind:
 * functions for 0, properties for 1 and a type alias for any other value. For functions and
 * properties, the bytes in the owner's map are read as a stream of messages. Each message is
 * loaded through the scope's MemberDeserializer, and the resulting list is given to the scope's
 * cache method before it is returned through AtomicReferenceOps.wrap. For a type alias, one
 * delimited message is parsed and its annotations, kind and name are resolved; a
 * TypeAliasDescriptorImpl is then built and initialized with types from a context created for it.
 * A Name with no stored bytes gives an empty list, or null for a type alias.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.name.Name;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.EmptyList;
public final class ProtoMemberLoader implements InvokeCallback {
    /**
     * Supplies the three byte maps keyed by Name, and the scope whose components each branch
     * reads.
     */
    public final DeclarationIndex owner;
    /**
     * Fixed at construction: 0 selects functions, 1 selects properties, and every other value
     * selects the type alias branch.
     */
    public final int mode;
    
    public ProtoMemberLoader(DeclarationIndex declarationindex, int i) {
        this.mode = i;
        this.owner = declarationindex;
    }
    
    @Override
    public final Object invoke(Object obj) {
        // Any throwable from parsing or deserializing, checked or not, leaves invoke unchanged
        // through rethrow.
        try {
            // Stays null unless the default branch finds bytes and parses a message, so that
            // branch can return null.
            TypeAliasDescriptorImpl typeAliasDescriptor = null;
            switch (mode) {
                case 0: {
                    Name classLoaderHolder = (Name) obj;
                    // The key must be non-null; getClass throws NullPointerException before any
                    // lookup is made.
                    classLoaderHolder.getClass();
                    
                    LinkedHashMap linkedHashMap = this.owner.functionBytes;
                    MessageParser parser = ProtoBuf.Function.PARSER;
                    parser.getClass();
                    AbstractDeserializedScope scope = this.owner.scope;
                    
                    // A missing key gives null bytes, which are handled below as an empty list, so
                    // names with nothing stored cost no parsing.
                    byte[] bytes = (byte[]) linkedHashMap.get(classLoaderHolder);
                    List parsed;
                    if (bytes != null) {
                        ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
                        ReflectionSupplier supplier = new ReflectionSupplier(parser, 1, stream, scope);
                        // The ReflectionSupplier reads messages one after another from the stream,
                        // and QHGgx gathers them into a list. A null list is replaced by the
                        // shared empty list, so the loop below always gets a list.
                        parsed = kotlin.sequences.GvNgvgH.QHGgx(new WrappedSequence(new FileWalkConfig(supplier, new CallbackHandler(supplier, 6))));
                        if (parsed == null) parsed = (List) EmptyList.INSTANCE;
                    } else {
                        parsed = (List) EmptyList.INSTANCE;
                    }
                    // Sized to the parsed count; after filtering, the list may hold fewer entries.
                    ArrayList descriptors = new ArrayList(parsed.size());
                    
                    for (ProtoBuf.Function function : (List<ProtoBuf.Function>) parsed) {
                        // The deserializer is fetched from the scope's components on each pass,
                        // and the same scope later receives the result.
                        MemberDeserializer memberDeserializer = (MemberDeserializer) scope.components.deserializer;
                        function.getClass();
                        DeserializedFunctionDescriptor descriptor = memberDeserializer.loadFunction(function);
                        
                        // Descriptors the scope does not accept are dropped. If three functions
                        // parse and isAccepted rejects one, two are cached and returned.
                        if (!scope.isAccepted(descriptor)) descriptor = null;
                        if (descriptor != null) descriptors.add(descriptor);
                    }
                    // The cache receives the filtered list under the same Name before the list is
                    // wrapped and returned, and both keep the parse order.
                    scope.cacheFunctions(classLoaderHolder, descriptors);
                    return AtomicReferenceOps.wrap(descriptors);
                }
                
                case 1: {
                    Name classLoaderHolder2 = (Name) obj;
                    classLoaderHolder2.getClass();
                    
                    LinkedHashMap linkedHashMap2 = this.owner.propertyBytes;
                    MessageParser parser2 = ProtoBuf.Property.PARSER;
                    parser2.getClass();
                    AbstractDeserializedScope scope2 = this.owner.scope;
                    
                    byte[] bytes2 = (byte[]) linkedHashMap2.get(classLoaderHolder2);
                    List parsed2;
                    if (bytes2 != null) {
                        ByteArrayInputStream stream2 = new ByteArrayInputStream(bytes2);
                        ReflectionSupplier supplier2 = new ReflectionSupplier(parser2, 1, stream2, scope2);
                        // Same streaming read as the function branch, but using the property
                        // parser and this branch's scope.
                        parsed2 = kotlin.sequences.GvNgvgH.QHGgx(new WrappedSequence(new FileWalkConfig(supplier2, new CallbackHandler(supplier2, 6))));
                        if (parsed2 == null) parsed2 = (List) EmptyList.INSTANCE;
                    } else {
                        parsed2 = (List) EmptyList.INSTANCE;
                    }
                    ArrayList descriptors2 = new ArrayList(parsed2.size());
                    
                    for (ProtoBuf.Property property : (List<ProtoBuf.Property>) parsed2) {
                        MemberDeserializer value = (MemberDeserializer) scope2.components.deserializer;
                        property.getClass();
                        // Every loaded property is kept, since no isAccepted check applies here,
                        // so the result has one entry per parsed message.
                        Object descriptor = value.loadProperty(property, false);
                        
                        descriptors2.add(descriptor);
                    }
                    // Cached under the requested Name before returning, as in the function branch.
                    scope2.cacheProperties(classLoaderHolder2, descriptors2);
                    return AtomicReferenceOps.wrap(descriptors2);
                }
                
                default: {
                    Name value3 = (Name) obj;
                    value3.getClass();
                    
                    // These components provide both the extension registry used for parsing and
                    // the deserializer used below.
                    DeserializationComponents components = this.owner.scope.components;
                    
                    // Unlike functions and properties, a type alias name maps to a single
                    // delimited message, not a stream of them.
                    byte[] bytes3 = (byte[]) this.owner.typeAliasBytes.get(value3);
                    if (bytes3 != null) {
                        // parseDelimitedFrom reads one length-prefixed message using the extension
                        // registry. Its result can be null, which is checked before any descriptor
                        // is made.
                        ProtoBuf.TypeAlias typeAlias = ProtoBuf.TypeAlias.parseDelimitedFrom(new ByteArrayInputStream(bytes3),
                                (ListenerRegistry) ((ExtensionProvider) components.extensions).extensionRegistry);
                        
                        if (typeAlias != null) {
                            MemberDeserializer memberDeserializer = (MemberDeserializer) components.deserializer;
                            // The name resolver, type table, container and sources all come from
                            // the deserializer's nestedComponents, not from the scope's own
                            // components.
                            DeserializationComponents nestedComponents = memberDeserializer.nestedComponents;
                            
                            NameResolver nameResolver = (NameResolver) nestedComponents.nameResolver;
                            CallbackAdapter callbackadapter = (CallbackAdapter) nestedComponents.typeTable;
                            
                            Iterable annotationList = typeAlias.getAnnotationList();
                            annotationList.getClass();
                            // The size derived from the annotation list only sets the initial
                            // capacity.
                            ArrayList annotationItems = new ArrayList(CollectionUtils.collectionSizeOrDefault(annotationList, 10));
                            
                            for (ProtoBuf.Annotation annotation : (Iterable<ProtoBuf.Annotation>) annotationList) {
                                AnnotationDeserializer annotationDeserializer = memberDeserializer.annotationDeserializer;
                                annotation.getClass();
                                // Each annotation proto is turned into an annotation with the
                                // shared name resolver, keeping proto order.
                                annotationItems.add(annotationDeserializer.deserializeAnnotation(annotation, nameResolver));
                            }
                            // An empty list uses the shared EMPTY collection instead of a new
                            // ListItemCollection.
                            ItemCollection annotations = annotationItems.isEmpty() ? SqliteOpenHelperFactory.EMPTY : new ListItemCollection(annotationItems, 0);
                            // ProtoFlags.visibilityFlags extracts the visibility from the alias
                            // flags.
                            ProtoBuf.Visibility visibility = (ProtoBuf.Visibility) ProtoFlags.visibilityFlags.get(typeAlias.getFlags());
                            
                            CallableKind callableKind;
                            // The ordinal is looked up in CallableKindSwitchMap, so the case
                            // labels are table values, not ordinals. For example, a visibility
                            // whose table entry is 4 yields KIND_4. A null visibility becomes -1
                            // and, like any unmatched value, falls to the default.
                            switch (visibility == null ? -1
                                    : CallableKindSwitchMap.$SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$CallableMemberDescriptor$Kind[visibility.ordinal()]) {
                                case 1: {
                                    callableKind = CallableKinds.KIND_1;
                                    callableKind.getClass();
                                    break;
                                }
                                case 2: {
                                    callableKind = CallableKinds.KIND_2;
                                    callableKind.getClass();
                                    break;
                                }
                                case 3: {
                                    callableKind = CallableKinds.KIND_3;
                                    callableKind.getClass();
                                    break;
                                }
                                case 4: {
                                    callableKind = CallableKinds.KIND_4;
                                    callableKind.getClass();
                                    break;
                                }
                                case 5: {
                                    callableKind = CallableKinds.KIND_5;
                                    callableKind.getClass();
                                    break;
                                }
                                case 6: {
                                    callableKind = CallableKinds.KIND_6;
                                    callableKind.getClass();
                                    break;
                                }
                                // Unmatched values get KIND_2, the same result as case 2.
                                default: {
                                    callableKind = CallableKinds.KIND_2;
                                    callableKind.getClass();
                                    break;
                                }
                            }
                            // The descriptor is built with its annotations, its name (obtained
                            // through nameResolver from the alias's name field) and the chosen
                            // kind, but without type parameters or types. Those are supplied by a
                            // context that must already refer to this descriptor.
                            typeAliasDescriptor = new TypeAliasDescriptorImpl((NodeParams) ((ExtensionProvider) nestedComponents.extensions).container,
                                    (ContainerSource) nestedComponents.containerSource, annotations, LiveUtils.parseStringValue(nameResolver, typeAlias.getName()), callableKind, typeAlias, (NameResolver) nestedComponents.nameResolver, callbackadapter,
                                    (EmptyListHolder) nestedComponents.emptyListHolder, (NamedProvider) nestedComponents.namedProvider);
                            
                            List typeParameterList = typeAlias.getTypeParameterList();
                            typeParameterList.getClass();
                            
                            // The context is created with the new descriptor and the alias's type
                            // parameter protos, and its typeContext is used for the types below.
                            kotlin.reflect.jvm.internal.impl.serialization.deserialization.GvNgvgH typeDeserializer = (kotlin.reflect.jvm.internal.impl.serialization.deserialization.GvNgvgH) DeserializationComponents.createContext(nestedComponents,
                                    typeAliasDescriptor, typeParameterList).typeContext;
                            // initialize completes the descriptor with the values held in TmHQgTN
                            // as type parameters, plus the underlying and expanded types, each
                            // passed through GgG with the type table.
                            typeAliasDescriptor.initialize(kotlin.collections.CollectionsKt.toList(typeDeserializer.TmHQgTN.values()),
                                    typeDeserializer.GgG(ProtoTypeUtils.underlyingTypeOf(typeAlias, callbackadapter), false),
                                    typeDeserializer.GgG(ProtoTypeUtils.expandedTypeOf(typeAlias, callbackadapter), false));
                        }
                    }
                    // Null when the name has no bytes or no message was parsed.
                    return typeAliasDescriptor;
                }
            }
        } catch (Throwable throwable) {
            // Exceptions are not wrapped. rethrow never returns; its RuntimeException return type
            // only lets this line be a throw statement.
            throw rethrow(throwable);
        }
    }
    
    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable obj) throws T {
        // T is erased, so the cast performs no check and the original throwable is thrown with its
        // own type.
        throw (T) obj;
    }
}
