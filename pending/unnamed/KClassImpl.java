/*
 * Wraps a Java Class as a Kotlin reflection class. Names, constructors, type parameters, metadata
 * and the class descriptor come from one lazily built ClassData shared by all accessors. Class
 * kind and class id are read from Kotlin metadata when it is present and otherwise from the Java
 * class itself. Member lookups go through the descriptor's member and static scopes. Equality and
 * hash code both go through ObjectsUtil.getJavaObjectType, so the two stay consistent.
 */
package unnamed;

import kotlin.text.StringsKt;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

final class KotlinClassImpl extends ModuleContext implements KotlinClass, ReflectedClassifier {
   /**
    * Built once when the class loads and read-only afterwards; the HashSet drops repeated names.
    */
   public static final HashSet simpleNames;
   public final LazyValue data;
   public final Class jClass;

   static {
      Iterable iterable = SupportedTypeNames.supportedTypes;
      HashSet set = new HashSet();

      for (ClassIdentifier classId : (Iterable<ClassIdentifier>) iterable) {
         // Each supported class id is turned into its fully qualified form, and the string of its
         // path node is what gets stored.
         set.add(classId.toFqClassId().pathNode.toString());
      }

      simpleNames = set;
   }

   public KotlinClassImpl(Class jClass) {
      super();
      // Throws NullPointerException for a null argument before any field is set.
      jClass.getClass();
      this.jClass = jClass;
      // PUBLICATION mode lets concurrent first calls each run the loader, but only the first
      // result is stored and every caller sees that value.
      this.data = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ClassDataLoader(this, 0));

   }

   /**
    * Builds a final CLASS descriptor, named by the short name of the class id's relative name, in
    * a new package fragment of the request binding's module. Its only supertype is the default
    * type of the built-in class named "Any". It is then initialized with an EmptyListProvider over
    * the same params and an empty set.
    */
   public static SyntheticClassDescriptor createClassDescriptor(ClassIdentifier classId, RequestPair request) {
      ModuleBinding binding;
      NodeParams params;
      SyntheticClassDescriptor descriptor = new SyntheticClassDescriptor(
            new PackageFragment((ReflectionModule) (binding = request.binding).owner, classId.packageFqName, 0),
            classId.relativeClassName.pathNode.shortName(), Modality.FINAL, ClassKind.CLASS,
            CollectionUtils.listOf(((ReflectionModule) binding.owner).getSession().getBuiltInClassByName("Any").getDefaultType()),
            params = (NodeParams) binding.params);
      descriptor.initialize(new EmptyListProvider(params, descriptor), EmptySet.INSTANCE, null);
      return descriptor;
   }

   @Override
   public final String getSimpleName() {
      LazyModuleStore simpleName = ((ClassData)this.data.getValue()).simpleName;
      ScopeProperty property = ClassData.properties[3];
      return (String)simpleName.invoke();
   }

   @Override
   public final List getConstructors() {
      LazyModuleStore constructors = ((ClassData)this.data.getValue()).constructors;
      ScopeProperty property = ClassData.properties[7];
      Object result = constructors.invoke();
      // Throws NullPointerException if the lazy store produced null, so callers never receive a
      // null list.
      result.getClass();
      return (List)result;
   }

   @Override
   public final boolean isData() {
      // A class without Kotlin metadata is never reported as data.
      ClassMetadata metadata = (ClassMetadata)((ClassData)this.data.getValue()).metadata.getValue();
      return metadata != null
            && kotlin.reflect.jvm.internal.impl.km.GvNgvgH.GgG.HgvQg(kotlin.reflect.jvm.internal.impl.km.GvNgvgH.GvNgvgH_2[14], metadata);
   }

   @Override
   public final String getQualifiedName() {
      LazyModuleStore qualifiedName = ((ClassData)this.data.getValue()).qualifiedName;
      ScopeProperty property = ClassData.properties[2];
      return (String)qualifiedName.invoke();
   }

   /**
    * The kind from metadata wins when available. The Java fallbacks are ordered on purpose:
    * annotation types also answer true to isInterface, so they must be tested first.
    */
   public final kotlin.reflect.jvm.internal.impl.km.ClassKind getKind() {
      ClassMetadata metadata = (ClassMetadata)((ClassData)this.data.getValue()).metadata.getValue();
      if (metadata != null) {
         kotlin.reflect.jvm.internal.impl.km.ClassKind kind = kotlin.reflect.jvm.internal.impl.km.GvNgvgH.GvNgvgH(metadata);
         if (kind != null) {
            return kind;
         }
      }

      Class javaClass = this.jClass;
      if (javaClass.isAnnotation()) {
         return kotlin.reflect.jvm.internal.impl.km.ClassKind.ANNOTATION_CLASS;
      } else if (javaClass.isInterface()) {
         return kotlin.reflect.jvm.internal.impl.km.ClassKind.INTERFACE;
      } else if (javaClass.isEnum()) {
         return kotlin.reflect.jvm.internal.impl.km.ClassKind.ENUM_CLASS;
      } else if (javaClass.getSuperclass() != null && javaClass.getSuperclass().isEnum()) {
         return kotlin.reflect.jvm.internal.impl.km.ClassKind.ENUM_ENTRY;
      } else {
         return kotlin.reflect.jvm.internal.impl.km.ClassKind.CLASS;
      }
   }

   public final ClassIdentifier getClassId() {
      ClassIdentifier voidClassId = ClassIds.VOID_CLASS_ID;
      Class javaClass = this.jClass;
      javaClass.getClass();
      boolean isArray = javaClass.isArray();
      PrimitiveType primitiveType = null;
      if (isArray) {
         Class componentType = javaClass.getComponentType();
         componentType.getClass();
         // For int[], the component int maps through JvmPrimitiveType to INT, whose array type
         // name gives the id in the built-ins package.
         if (componentType.isPrimitive()) {
            primitiveType = JvmPrimitiveType.get(componentType.getSimpleName()).getPrimitiveType();
         }

         if (primitiveType != null) {
            return new ClassIdentifier(BuiltinNames.BUILT_INS_PACKAGE, primitiveType.getArrayTypeName());
         }

         // Arrays of objects share one class id
         FieldPath arrayName = StandardClassNames.array.toFqName();
         return new ClassIdentifier(arrayName.getParent(), arrayName.pathNode.shortName());
      }

      // void.class answers true to isPrimitive, so it is matched here, before the primitive lookup
      // below.
      if (javaClass.equals(void.class)) {
         return ClassIds.VOID_CLASS_ID;
      }

      if (javaClass.isPrimitive()) {
         primitiveType = JvmPrimitiveType.get(javaClass.getSimpleName()).getPrimitiveType();
      }

      if (primitiveType != null) {
         return new ClassIdentifier(BuiltinNames.BUILT_INS_PACKAGE, primitiveType.getTypeName());
      }

      ClassIdentifier classId = TypeSignatureMapper.classIdOf(javaClass);
      // Local classes keep their own id. Other ids are replaced by the mapper's Kotlin id when it
      // has an entry and are kept unchanged otherwise.
      if (!classId.isLocal) {
         String mappingName = JavaToKotlinMapper.mappingName;
         ClassIdentifier mapped = JavaToKotlinMapper.mapToKotlin(classId.toFqClassId());
         if (mapped != null) {
            return mapped;
         }
      }

      return classId;
   }

   @Override
   public final ReflectedProperty getProperty(int index) {
      Class javaClass = this.jClass;
      // A class named DefaultImpls nested in an interface hands the request to the interface's
      // cached KotlinClassImpl, so the property index is resolved against the interface.
      if (javaClass.getSimpleName().equals("DefaultImpls")) {
         Class declaringClass = javaClass.getDeclaringClass();
         if (declaringClass != null && declaringClass.isInterface()) {
            return ((KotlinClassImpl) ClassCache.cache.getOrCreate(declaringClass)).getProperty(index);
         }
      }

      AbstractClassDescriptor descriptor = this.getDescriptor();
      kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.QmvHKK deserialized;
      // Only a descriptor of this deserialized type carries the protobuf message read below; any
      // other descriptor makes the method return null.
      if (descriptor instanceof kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.QmvHKK) {
         deserialized = (kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.QmvHKK)descriptor;
      } else {
         deserialized = null;
      }

      if (deserialized != null) {
         GeneratedMessageLite.ExtendableMessage message = deserialized.QGgGxNmNG;
         ProtoExtension extension = ProtoExtensions.localProperty;
         extension.getClass();
         message.getClass();
         // An index at or past the extension count gives null instead of reading out of range;
         // with 2 local properties, index 2 returns null.
         ProtoBuf.Property property = (ProtoBuf.Property) (index < message.getExtensionCount(extension)
               ? message.getExtension(extension, index) : null);
         if (property != null) {
            ProtoContext context = deserialized.TKQTgxTx;
            NameTable nameTable = (NameTable) context.nameTable;
            TypeTableInfo typeTable = (TypeTableInfo) context.typeTable;
            VersionInfo version = deserialized.HKQ;
            ResultProvider factory = ResultProvider.INSTANCE;
            // The property proto is turned into a descriptor using the descriptor's name table,
            // type table and version info.
            return (ReflectedProperty)ReflectionDeserializer.deserializeToDescriptor(this.jClass, property, nameTable, typeTable, version, factory);
         }
      }

      return null;
   }

   @Override
   public final Collection getFunctions(MemberName name) {
      // Functions from the default type's member scope come first and static-scope functions
      // follow in one concatenated collection; both lookups use FROM_REFLECTION as the location.
      DescriptorScope memberScope = this.getDescriptor().getDefaultType().getMemberScope();
      NoLookupLocation location = NoLookupLocation.FROM_REFLECTION;
      Collection functions = memberScope.getFunctions(name, location);
      DescriptorScope staticScope = this.getDescriptor().getStaticScope();
      staticScope.getClass();
      return kotlin.collections.CollectionsKt.plus(functions, staticScope.getFunctions(name, location));
   }

   @Override
   public final Class getJClass() {
      return this.jClass;
   }

   public final AbstractClassDescriptor getDescriptor() {
      return ((ClassData)this.data.getValue()).getDescriptor();
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof KotlinClassImpl && ObjectsUtil.getJavaObjectType(this).equals(ObjectsUtil.getJavaObjectType((KotlinClass)other));
   }

   @Override
   public final Collection getNestedConstructors() {
      AbstractClassDescriptor descriptor = this.getDescriptor();
      // Interfaces and objects always yield an empty list; every other kind returns the
      // descriptor's members.
      return (Collection)(descriptor.getClassKind() == ClassKind.INTERFACE || descriptor.getClassKind() == ClassKind.OBJECT ? EmptyList.INSTANCE : descriptor.getMembers());
   }

   @Override
   public final List getTypeParameters() {
      LazyModuleStore typeParameters = ((ClassData)this.data.getValue()).typeParameters;
      ScopeProperty property = ClassData.properties[6];
      Object result = typeParameters.invoke();
      result.getClass();
      return (List)result;
   }

   @Override
   public final int hashCode() {
      return ObjectsUtil.getJavaObjectType(this).hashCode();
   }

   @Override
   public final String toString() {
      // A root package adds no prefix. Dots in the relative class name become '$', so Outer.Inner
      // is printed as Outer$Inner.
      ClassIdentifier classId = this.getClassId();
      FieldPath packageName = classId.packageFqName;
      return "class "
            .concat((packageName.pathNode.isRoot() ? "" : StringBuilderUtils.appendWithSuffix(new StringBuilder(), packageName.pathNode.path, '.'))
            .concat(StringsKt.replace(classId.relativeClassName.pathNode.path, '.', '$', false)));
   }

   @Override
   public final Collection getProperties(MemberName name) {
      // Same concatenation as getFunctions, but over variables: member-scope results first, then
      // static-scope results.
      DescriptorScope memberScope = this.getDescriptor().getDefaultType().getMemberScope();
      NoLookupLocation location = NoLookupLocation.FROM_REFLECTION;
      Collection variables = memberScope.getVariables(name, location);
      DescriptorScope staticScope = this.getDescriptor().getStaticScope();
      staticScope.getClass();
      return kotlin.collections.CollectionsKt.plus(variables, staticScope.getVariables(name, location));
   }
}
