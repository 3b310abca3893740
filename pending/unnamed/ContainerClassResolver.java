/*
 * Picks the ClassKey for a container's member by trying a fixed sequence of checks, and may return
 * null. When useReflectionIfSafe is set, interface containers map to their nested DefaultImpls
 * class, and const members of a ScopedBinding whose holder is a PartSource with a typeRef map to a
 * ClassLocator built from that type's internal name. Next, if handleUseCompanionObject is set, a
 * companion object of a qualifying outer class yields the outer holder's classKey. Last, a
 * ScopedBinding backed by a PartSource yields its cached key or a newly computed one.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import java.util.Objects;

public abstract class ContainerClassResolver {
   /**
    * container and hasLocalMethod must be non-null, since getClass() on null throws
    * NullPointerException; holder is cast unchecked, so a requiredMessage that is not a
    * KeyedService fails with ClassCastException.
    */
   public static ClassKey resolveDescriptor(TextInputValidator container, boolean useReflectionIfSafe, boolean handleUseCompanionObject, Boolean isConst, boolean allowCompanionInterface, ServiceHolder nameResolver, ApiVersion hasLocalMethod) {
      container.getClass();
      KeyedService holder = (KeyedService) container.requiredMessage;
      hasLocalMethod.getClass();
      if (useReflectionIfSafe) {
         // isConst is unboxed further down, so a null here would otherwise surface as a
         // NullPointerException rather than this descriptive IllegalStateException.
         if (isConst == null) {
            String message = ("isConst should not be null for property (container=" + container + ")").toString();
            throw new IllegalStateException(message);
         }

         if (container instanceof ClassContainer) {
            ClassContainer outerClassContainer = (ClassContainer) container;
            if (outerClassContainer.kind == ProtoBuf.Class.Kind.INTERFACE) {
               // Interface members resolve to the child class named DefaultImpls under the outer
               // class, and this takes priority over the const check below.
               return AdapterConfig.create(nameResolver, outerClassContainer.outerClass.resolveChild(FieldPath.fromString("DefaultImpls")), hasLocalMethod);
            }
         }

         if (isConst && container instanceof ScopedBinding) {
            PartSource source = holder instanceof PartSource ? (PartSource) holder : null;
            ClassNameRef typeRef = source != null ? source.typeRef : null;
            if (typeRef != null) {
               Object companionRef = QualifiedPath.Companion;
               // internal names use '/' as the package separator
               String internalName = typeRef.getName();
               internalName.getClass();
               // Internal names separate packages with '/', so "pkg/sub/Name" becomes
               // "pkg.sub.Name" before being split into its parent path and last name for the
               // ClassLocator.
               String dottedName = internalName.replace('/', '.');
               QualifiedPath path = new QualifiedPath(Objects.requireNonNull(dottedName));
               QualifiedPath parent = path.getParent();
               FieldPath shortName = path.pathNode.lastName();
               return AdapterConfig.create(nameResolver, new ClassLocator(parent, shortName), hasLocalMethod);
            }
         }
      }

      if (handleUseCompanionObject && container instanceof ClassContainer) {
         ClassContainer companion = (ClassContainer) container;
         if (companion.kind == ProtoBuf.Class.Kind.COMPANION_OBJECT) {
            ClassContainer outerContainer = companion.companion;
            if (outerContainer != null) {
               ProtoBuf.Class.Kind kind = outerContainer.kind;
               // Because && binds tighter than ||, CLASS and ENUM_CLASS outers always qualify,
               // while INTERFACE and ANNOTATION_CLASS outers qualify only when
               // allowCompanionInterface is true.
               if (kind == ProtoBuf.Class.Kind.CLASS || kind == ProtoBuf.Class.Kind.ENUM_CLASS || allowCompanionInterface
                     && (kind == ProtoBuf.Class.Kind.INTERFACE || kind == ProtoBuf.Class.Kind.ANNOTATION_CLASS)) {
                  KeyedService outerHolder = (KeyedService) outerContainer.requiredMessage;
                  ClassSourceElement element = outerHolder instanceof ClassSourceElement ? (ClassSourceElement) outerHolder : null;
                  if (element != null) {
                     return element.classKey;
                  }
                  // A qualifying companion whose outer holder is not a ClassSourceElement ends the
                  // search with null instead of falling through to the PartSource check.
                  return null;
               }
            }
         }
      }

      if (container instanceof ScopedBinding && holder instanceof PartSource) {
         PartSource source = (PartSource) holder;
         ClassKey cachedKey = source.cachedKey;
         // A non-null cachedKey is returned unchanged; otherwise the key from computeKey is passed
         // through AdapterConfig.create with the same resolver and hasLocalMethod.
         return cachedKey == null ? AdapterConfig.create(nameResolver, source.computeKey(), hasLocalMethod) : cachedKey;
      } else {
         return null;
      }
   }
}
