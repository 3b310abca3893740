package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;
import kotlin.jvm.functions.Function1;

import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.builders.ListBuilder;
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind;
/**
 * One callback whose behaviour is picked by id. The activity and trophyId fields hold the two
 * captured values, and each branch casts them to its own types. Ids 0 to 6 have their own
 * branches; any other id runs the default branch.
 */
public final class DescriptorLookup implements Function1 {
    public final int id;
    public final Object activity;
    public final Object trophyId;

    public DescriptorLookup(int id, Object activity, Object trophyId) {
        this.id = id;
        this.activity = activity;
        this.trophyId = trophyId;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object input) {
        boolean hasTypeTarget;
        int id = this.id;
        boolean accepted = true;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object extra = this.trophyId;
        Object target = this.activity;
        // Each case casts target, extra and input to the types that branch expects. Pairing an id
        // with arguments of other types fails with a ClassCastException.
        switch (id) {
            case 0:
                AnnotationContext context = (AnnotationContext) target;
                SharedStateHolder holder = (SharedStateHolder) context.stateHolder;
                ResolverContext resolverContext = (ResolverContext) extra;
                AnnotatedNode node = (AnnotatedNode) input;
                ResponseSpec spec = resolverContext.spec;
                // A nullable registry entry is accepted at once, as is any node when the qualifier
                // applies to type-parameter bounds. Neither case looks at the spec.
                if (node instanceof ExtensionRegistryEntry) {
                    ((ComponentManager) ((LayoutBindings) holder.primary).textView5).getClass();
                    if (((ExtensionRegistryEntry) node).nullable || (AnnotationQualifierApplicabilityType) context.qualifierType == AnnotationQualifierApplicabilityType.TYPE_PARAMETER_BOUNDS) {
                        return Boolean.valueOf(accepted);
                    }
                }
                // The node is rejected when there is no spec, or when the spec's classifier is
                // missing or is not a built-in class.
                if (spec == null) {
                    hasTypeTarget = false;
                } else {
                    SimpleType type = (SimpleType) spec;
                    DeclarationName objectName = JvmBuiltIns.OBJECT;
                    TypeClassifier classifier = type.typeConstructor().declarationDescriptor();
                    if (classifier == null || JvmBuiltIns.findBuiltInClass(classifier) == null) {
                        hasTypeTarget = false;
                    } else {
                        ((AnnotationReader) ((LayoutBindings) holder.primary).textView2).getClass();
                        // The node is accepted only if it carries the annotation and one listed
                        // value equals "TYPE" exactly. A missing annotation or an empty value list
                        // rejects it.
                        Object annotation = AnnotationReader.findAnnotation(node, AnnotationTarget.kind);
                        hasTypeTarget = false;
                        if (annotation != null) {
                            ArrayList values = AnnotationReader.listValues(annotation, false);
                            if (!values.isEmpty()) {
                                Iterator iterator = values.iterator();
                                while (iterator.hasNext()) {
                                    if (ObjectsUtil.areEqual((String) iterator.next(), "TYPE")) {
                                        ((ComponentManager) ((LayoutBindings) holder.primary).textView5).getClass();
                                        hasTypeTarget = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                accepted = hasTypeTarget;
                return Boolean.valueOf(accepted);
            case 1:
                ValueTable table = (ValueTable) target;
                EntryKind[] kinds = (EntryKind[]) extra;
                int index = ((Number) input).intValue();
                EntryKind kind;
                // A non-null entry stored in the table wins. Otherwise the index falls back to
                // kinds when it lies in 0..kinds.length-1. A negative or too-large index yields
                // UNKNOWN instead of throwing. For example, with three kinds, index 3 gives
                // UNKNOWN.
                return (table == null || (kind = (EntryKind) table.entries.get(index)) == null) ? index >= 0 && index < kinds.length ? kinds[index] : EntryKind.UNKNOWN : kind;
            case 2:
                SharedStateHolder holder2 = (SharedStateHolder) target;
                kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.QmvHKK deserialized = (kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.QmvHKK) extra;
                DeserializationComponents components = deserialized.TKQTgxTx;
                DeclarationName enumName = (DeclarationName) input;
                // A name with no proto entry in the map yields null, so descriptors are built only
                // for enum entries the map knows.
                ProtoBuf.EnumEntry protoBuf$EnumEntry = (ProtoBuf.EnumEntry) ((LinkedHashMap) holder2.primary).get(enumName);
                return protoBuf$EnumEntry == null ? null : DescriptorFactory.create((NodeParams) ((ProtoWrapper) components.storage).value, deserialized, enumName, (ClassifierCache) holder2.tertiary, new AnnotationList((NodeParams) ((ProtoWrapper) components.storage).value, new EntryProducer(4, deserialized, protoBuf$EnumEntry)), AnnotationWrapper.EMPTY);
            case 3:
                kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.GvNgvgH lazyScope = (kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.GvNgvgH) target;
                SharedStateHolder holder3 = (SharedStateHolder) extra;
                DeclarationName className = (DeclarationName) input;
                ClassifierCache nestedNames = lazyScope.TKQTgxTx;
                AbstractClassDescriptor classDescriptor = lazyScope.vQGGgNNm;
                // The three sources are tried in a fixed order: nested names, then generated
                // names, then class entries. The first set that contains the name decides, so a
                // name found earlier never reaches the later lookups.
                if (((Set) nestedNames.invoke()).contains(className)) {
                    FollowHolder followHolder = (FollowHolder) ((LayoutBindings) holder3.primary).followHolder;
                    ClassIdentifier outerClassId = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.GvNgvgH.GxQxmxv(classDescriptor);
                    ClassIdentifier nestedClassId = outerClassId.createNestedClassId(className);
                    followHolder.getClass();
                    QualifiedName nestedPackage = nestedClassId.packageName;
                    // nested classes are loaded by their binary name: Outer$Inner
                    String binaryName = StringsUtil.replace('.', nestedClassId.relativeName.pathNode.path, '$');
                    // A root package adds no prefix. Otherwise package a.b with relative name
                    // Outer.Inner gives "a.b.Outer$Inner".
                    if (!nestedPackage.pathNode.isRoot()) {
                        binaryName = nestedPackage.pathNode.path + "." + binaryName;
                    }
                    ClassLoader loader = (ClassLoader) followHolder.classLoader;
                    Class nestedClass = null;
                    try {
                        // Passing false loads the class without initializing it, so no static
                        // initializer runs during the lookup.
                        nestedClass = Class.forName(binaryName, false, loader);
                    } catch (ClassNotFoundException e) {
                        // absent class leaves the result null
                    }
                    kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.GvNgvgH javaClass;
                    if (nestedClass != null) {
                        javaClass = new kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.GvNgvgH(nestedClass);
                    } else {
                        javaClass = null;
                    }
                    if (javaClass != null) {
                        result = new RuntimeClassDescriptor(holder3, classDescriptor, javaClass, null);
                        ((MultiModeHelper) ((LayoutBindings) holder3.primary).textView4).getClass();
                    }
                } else if (((Set) lazyScope.xxKmvx.invoke()).contains(className)) {
                    ListBuilder builder = NumberFormatter.newListBuilder();
                    ((ClassGenerator) (GeneratorHolder) ((LayoutBindings) holder3.primary).tracker).collect(classDescriptor, className, builder, holder3);
                    List generated = builder.build();
                    int count = generated.size();
                    // No generated class gives null and exactly one is returned. More than one
                    // goes to throwIllegalStateMsg with the list appended to the message.
                    if (count != 0) {
                        if (count == 1) {
                            result = (AbstractClassDescriptor) kotlin.collections.GvNgvgH.KvmQQm(generated);
                        } else {
                            ErrorThrower.throwIllegalStateMsg(generated, "Multiple classes with same name are generated: ");
                        }
                    }
                } else {
                    ClassEntry classEntry = (ClassEntry) ((Map) lazyScope.NNgmKQmKN.invoke()).get(className);
                    if (classEntry != null) {
                        LayoutBindings bindings = (LayoutBindings) holder3.primary;
                        ClassifierCache cache = new ClassifierCache((NodeParams) bindings.constraintLayout, new ClassDescriptorProvider(lazyScope, 2));
                        LazyAnnotationSet annotations = DensityUtil2.createAnnotations(holder3, classEntry);
                        ((FeatureFlags3) bindings.containerField).getClass();
                        result = DescriptorFactory.create((NodeParams) bindings.constraintLayout, lazyScope.vQGGgNNm, className, cache, annotations, FeatureFlags3.toSourceElement(classEntry));
                    }
                }
                return result;
            case 4:
                SubHolder subHolder = (SubHolder) target;
                kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.GvNgvgH memberScope = (kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.GvNgvgH) extra;
                DeclarationName memberName = (DeclarationName) input;
                // If the holder's own name matches, only the holder is formatted. Otherwise the
                // two member lookups for that name are combined.
                return ObjectsUtil.areEqual(((NamedElement) subHolder).getName(), memberName) ? NumberFormatter.format(subHolder) : kotlin.collections.GvNgvgH.gKGQTK(memberScope.mggGgvHQ(memberName), memberScope.TgvTNTgv(memberName));
            case 5:
                PackageScope packageScope = (PackageScope) target;
                SharedStateHolder holder5 = (SharedStateHolder) extra;
                ClassRequest request = (ClassRequest) input;
                PackageFragmentBase fragmentBase = packageScope.packageFragment;
                QualifiedName packageFqName = fragmentBase.fqName;
                DeclarationName requestedName = request.classId;
                ClassIdentifier requestedClassId = new ClassIdentifier(packageFqName, requestedName);
                PathNode packagePath = packageFqName.pathNode;
                kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.GvNgvgH requestedJavaClass = request.javaClass;
                LayoutBindings bindings5 = (LayoutBindings) holder5.primary;
                ServiceHolder found;
                // A request that carries a Java class is resolved by loading that class's
                // qualified name. Without one, the lookup goes by class id.
                if (requestedJavaClass != null) {
                    ServiceHolder serviceHolder = (ServiceHolder) bindings5.filterButton2;
                    VersionInfo version = packageScope.loaderHolder();
                    serviceHolder.getClass();
                    version.getClass();
                    found = null;
                    QualifiedName javaClassName = requestedJavaClass.HgGgK();
                    if (javaClassName != null) {
                        String loaderName = javaClassName.pathNode.path;
                        if (loaderName != null) {
                            Class loadedClass = null;
                            try {
                                loadedClass = Class.forName(loaderName, false, (ClassLoader) serviceHolder.target);
                            } catch (ClassNotFoundException e) {
                                // absent class leaves the result null
                            }
                            if (loadedClass != null) {
                                KotlinClassFile classFile = DensityUtil2.createKotlinClass(loadedClass);
                                if (classFile != null) {
                                    found = new ServiceHolder(classFile, 18);
                                }
                            }
                        }
                    }
                } else {
                    found = ((ServiceHolder) bindings5.filterButton2).findByClassId(requestedClassId, packageScope.loaderHolder());
                }
                KotlinClassFile kotlinClass = found != null ? (KotlinClassFile) found.target : null;
                ClassIdentifier foundClassId = kotlinClass != null ? ClassIdUtil.toClassId(kotlinClass.clazz) : null;
                // A nested or local class id skips the whole resolution, and the result stays
                // null.
                if (foundClassId == null || !foundClassId.isNestedClass() && !foundClassId.local) {
                    LayoutUtils layoutUtils = DefaultCoordinatorBehavior.INSTANCE;
                    if (kotlinClass != null) {
                        // Only CLASS-kind files are resolved to a descriptor; other kinds become
                        // NoDescriptor and end with null. A CLASS whose data can't be read or
                        // resolved stays on the default path and falls through to the Java-class
                        // lookup.
                        if ((KotlinClassHeader.Kind) kotlinClass.descriptor.kind == KotlinClassHeader.Kind.CLASS) {
                            ClassFinder classFinder = (ClassFinder) ((LayoutBindings) packageScope.holder.target).classFinder;
                            classFinder.getClass();
                            ClassData classData = classFinder.readClassData(kotlinClass);
                            AbstractClassDescriptor create = classData == null ? null : ((AnnotationResolver) classFinder.components().resolver).resolve(ClassIdUtil.toClassId(kotlinClass.clazz), classData);
                            if (create != null) {
                                layoutUtils = new CoordinatorBehavior(create);
                            }
                        } else {
                            layoutUtils = NoDescriptor.INSTANCE;
                        }
                    }
                    if (layoutUtils instanceof CoordinatorBehavior) {
                        result = ((CoordinatorBehavior) layoutUtils).host;
                    } else if (!(layoutUtils instanceof NoDescriptor)) {
                        if (layoutUtils instanceof DefaultCoordinatorBehavior) {
                            // With no Java class on the request, one is loaded by binary name
                            // using the same Outer$Inner rule as the nested-class lookup.
                            if (requestedJavaClass == null) {
                                FollowHolder classHolder = (FollowHolder) bindings5.followHolder;
                                classHolder.getClass();
                                // nested classes are loaded by their binary name: Outer$Inner
                                String requestedBinaryName = StringsUtil.replace('.', requestedClassId.relativeName.pathNode.path, '$');
                                if (!packagePath.isRoot()) {
                                    requestedBinaryName = packagePath.path + "." + requestedBinaryName;
                                }
                                Class requestedClass = null;
                                try {
                                    requestedClass = Class.forName(requestedBinaryName, false, (ClassLoader) classHolder.classLoader);
                                } catch (ClassNotFoundException e) {
                                    // absent class leaves the result null
                                }
                                if (requestedClass != null) {
                                    requestedJavaClass = new kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.GvNgvgH(requestedClass);
                                } else {
                                    requestedJavaClass = null;
                                }
                            }
                            if (LightClassOriginKind.BINARY == null) {
                                StringBuilder builder = new StringBuilder("Couldn't find kotlin binary class for light class created by kotlin binary file\nJavaClass: ").append(requestedJavaClass).append("\nClassId: ").append(requestedClassId).append("\nfindKotlinClass(JavaClass) = ");
                                ServiceHolder javaClassHolder = (ServiceHolder) bindings5.filterButton2;
                                VersionInfo binaryVersion = packageScope.loaderHolder();
                                javaClassHolder.getClass();
                                binaryVersion.getClass();
                                ServiceHolder byJavaClass = null;
                                QualifiedName lightClassName = requestedJavaClass.HgGgK();
                                if (lightClassName != null) {
                                    String lightLoaderName = lightClassName.pathNode.path;
                                    if (lightLoaderName != null) {
                                        Class lightClass = null;
                                        try {
                                            lightClass = Class.forName(lightLoaderName, false, (ClassLoader) javaClassHolder.target);
                                        } catch (ClassNotFoundException e) {
                                            // absent class leaves the result null
                                        }
                                        if (lightClass != null) {
                                            KotlinClassFile lightClassFile = DensityUtil2.createKotlinClass(lightClass);
                                            if (lightClassFile != null) {
                                                byJavaClass = new ServiceHolder(lightClassFile, 18);
                                            }
                                        }
                                    }
                                }
                                String message = builder.append(byJavaClass != null ? (KotlinClassFile) byJavaClass.target : result).append("\nfindKotlinClass(ClassId) = ").append(AdapterConfig.describe((ServiceHolder) bindings5.filterButton2, requestedClassId, packageScope.loaderHolder())).append('\n').toString();
                                throw new IllegalStateException(message);
                            }
                            QualifiedName javaClassFqName = requestedJavaClass != null ? requestedJavaClass.HgGgK() : null;
                            // A runtime descriptor is built only when the Java class has a
                            // non-root name whose parent equals this fragment's package. Classes
                            // from other packages give null.
                            if (javaClassFqName != null && !javaClassFqName.pathNode.isRoot() && javaClassFqName.parent().equals(fragmentBase.fqName)) {
                                result = new RuntimeClassDescriptor(holder5, fragmentBase, requestedJavaClass, null);
                                ((MultiModeHelper) bindings5.textView4).getClass();
                            }
                        } else {
                            // Any other behaviour type reaches throwNoWhenBranch.
                            ErrorThrower.throwNoWhenBranch();
                        }
                    }
                }
                return result;
            case 6:
                Descriptor value = (Descriptor) input;
                AtomicReferenceOps referenceOps = (AtomicReferenceOps) target;
                Descriptor key = (Descriptor) extra;
                // getClass() makes a null value fail with a NullPointerException before anything
                // is stored under key.
                value.getClass();
                referenceOps.setIfAbsent(key, value);
                return unit;
            default:
                Throwable throwable = (Throwable) input;
                RoomMainActivityApple roomActivity = (RoomMainActivityApple) target;
                ContinuationWrapper continuation = (ContinuationWrapper) extra;
                // The throwable is not inspected. The follow-up goes through runOnUiThread, so it
                // runs on the main thread whichever thread reported the failure.
                roomActivity.runOnUiThread(new DispatchRunnable3(roomActivity, 22, continuation, false));
                return unit;
        }
    }
}
