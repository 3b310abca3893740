/*
 * Turns an annotation's qualified name into a converter for the annotation found on a source
 * element. mapAnnotation handles FQ_D first by looking up the NAME_D annotation on the owner
 * directly. Otherwise it uses TYPE_MAP to turn FQ_A, FQ_B or FQ_C into NAME_A, NAME_B or NAME_C,
 * fetches that annotation from the owner and passes it to createConverter. createConverter
 * resolves the annotation's class and compares it against each known class name to pick a
 * specialised converter, null for NAME_D, or a generic one.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;
import java.util.Map;

import kotlin.Pair;

public abstract class AnnotationNames {
    public static final Name MESSAGE = Name.identifier("message");
    public static final Name ALLOWED_TARGETS = Name.identifier("allowedTargets");
    /**
     * Built from three pairs, each linking a qualified name to the class name that is looked up on
     * the owner.
     */
    public static final Map<FieldPath, FieldPath> TYPE_MAP = kotlin.collections.QmvHKK.vgGNHxQ(new Pair[]{new Pair(AnnotationFqNames.FQ_A, AnnotationClassNames.NAME_A), new Pair(AnnotationFqNames.FQ_B, AnnotationClassNames.NAME_B), new Pair(AnnotationFqNames.FQ_C, AnnotationClassNames.NAME_C)});
    public static final Name VALUE = Name.identifier("value");

    public static AnnotationConverter mapAnnotation(FieldPath fqName, AnnotatedSource annotationOwner, SharedStateHolder context) {
        // When the owner has no NAME_D annotation, control falls through to the map lookup below
        // rather than returning.
        if (fqName.equals(AnnotationFqNames.FQ_D)) {
            FieldPath fieldPath = AnnotationClassNames.NAME_D;
            AnnotationValue javaAnnotation = annotationOwner.getAnnotationValue(fieldPath);
            if (javaAnnotation != null) {
                return new AnnotationValueArguments(javaAnnotation, context);
            }
        }
        FieldPath kotlinTarget = (FieldPath) TYPE_MAP.get(fqName);
        if (kotlinTarget != null) {
            AnnotationValue javaAnnotation2 = annotationOwner.getAnnotationValue(kotlinTarget);
            if (javaAnnotation2 != null) {
                // The flag is passed as false here, so a generic converter built on this path
                // always gets false.
                return createConverter(context, javaAnnotation2, false);
            }
        }
        return null;
    }

    /**
     * The z flag reaches only GenericAnnotationConverter; the specialised branches ignore it.
     */
    public static AnnotationConverter createConverter(SharedStateHolder context, AnnotationValue javaAnnotation, boolean z) {
        ClassId annotationClass = ClassIdResolver.getClassId(ObjectsUtil.requireType(ObjectsUtil.unwrapValue(javaAnnotation.type)));
        FieldPath fieldPath = AnnotationClassNames.NAME_A;
        // Each check builds a ClassId from the path's parent and its last segment as a relative
        // name, so the comparison is ClassId against ClassId.
        if (annotationClass.equals(new ClassId(fieldPath.getParent(), fieldPath.pathNode.asRelativeName()))) {
            return new AnnotationValueArgs(javaAnnotation, context);
        }
        FieldPath fieldPath2 = AnnotationClassNames.NAME_B;
        if (annotationClass.equals(new ClassId(fieldPath2.getParent(), fieldPath2.pathNode.asRelativeName()))) {
            return new AnnotationAllValuesDescriptor(javaAnnotation, context);
        }
        FieldPath fieldPath3 = AnnotationClassNames.NAME_C;
        if (annotationClass.equals(new ClassId(fieldPath3.getParent(), fieldPath3.pathNode.asRelativeName()))) {
            return new TypeParameterHolder2(context, javaAnnotation, AnnotationFqNames.FQ_C);
        }
        FieldPath fieldPath4 = AnnotationClassNames.NAME_D;
        if (annotationClass.equals(new ClassId(fieldPath4.getParent(), fieldPath4.pathNode.asRelativeName()))) {
            // NAME_D maps to no converter here; mapAnnotation builds that case's converter through
            // its own branch instead.
            return null;
        }
        return new GenericAnnotationConverter(context, javaAnnotation, z);
    }
}
