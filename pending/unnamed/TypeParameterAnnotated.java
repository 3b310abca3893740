package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.TypeVariable;
import java.util.Collection;

import kotlin.collections.EmptyList;

/**
 * Wraps a reflective TypeVariable as an annotated type parameter. Equality and hashing depend only
 * on the wrapped variable. Both annotation lookups read the variable's declared annotations when
 * it is an AnnotatedElement, and hand them to CommonUtils3, either to search for one name or to
 * wrap them all.
 */
public final class TypeParameterAnnotated extends AbstractReflectElement implements AnnotatedSource, TypeParameter {
    public final TypeVariable variable;

    public TypeParameterAnnotated(TypeVariable vrbl) {
        variable = vrbl;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two wrappers are equal when their variables are equal, which matches hashCode delegating
        // to the same variable.
        return (obj instanceof TypeParameterAnnotated) && ObjectsUtil.areEqual(variable, ((TypeParameterAnnotated) obj).variable);
    }

    @Override
    public final AnnotationValue findAnnotation(FieldPath fq) {
        TypeVariable typeVariable = variable;
        // The instanceof check lets a TypeVariable that is not an AnnotatedElement count as having
        // no annotations instead of failing.
        AnnotatedElement annotatedElement = typeVariable instanceof AnnotatedElement ? (AnnotatedElement) typeVariable : null;
        if (annotatedElement != null) {
            Annotation[] annotations = annotatedElement.getDeclaredAnnotations();
            if (annotations != null) {
                return CommonUtils3.findAnnotation(annotations, fq);
            }
        }
        // Returns null both when the variable cannot carry annotations and when it has no declared
        // annotation array.
        return null;
    }

    @Override
    public final Collection getAnnotations() {
        TypeVariable typeVariable = variable;
        AnnotatedElement annotatedElement = typeVariable instanceof AnnotatedElement ? (AnnotatedElement) typeVariable : null;
        if (annotatedElement != null) {
            Annotation[] declaredAnnotations = annotatedElement.getDeclaredAnnotations();
            if (declaredAnnotations != null) {
                return CommonUtils3.wrapAnnotations(declaredAnnotations);
            }
        }
        // Falls back to the shared empty Kotlin list rather than null.
        return EmptyList.INSTANCE;
    }

    @Override
    public final int hashCode() {
        return variable.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as the wrapper's class name, a colon and the variable.
        return TypeParameterAnnotated.class.getName() + ": " + variable;
    }
}
