/*
 * Visitor that stores the component type of a visited reflection Type into a shared
 * AtomicReference, which the caller reads after visiting.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.concurrent.atomic.AtomicReference;

public final class ComponentTypeFinder extends BaseResolver2 {
    public final AtomicReference result;

    public ComponentTypeFinder(AtomicReference result) {
        super(6);
        this.result = result;
    }

    @Override
    public final void visitClass(Class clazz) {
        // For a non-array class getComponentType returns null, so the result becomes null.
        this.result.set(clazz.getComponentType());
    }

    @Override
    public final void visitTypeVariable(TypeVariable typeVariable) {
        // Type variables and wildcards delegate to GvNgvgH on their bounds, and wildcards use only
        // their upper bounds.
        Type componentType = com.google.common.reflect.GgG.GvNgvgH(typeVariable.getBounds());
        this.result.set(componentType);
    }

    @Override
    public final void visitGenericArrayType(GenericArrayType genericArrayType) {
        this.result.set(genericArrayType.getGenericComponentType());
    }

    @Override
    public final void visitWildcardType(WildcardType wildcardType) {
        Type componentType = com.google.common.reflect.GgG.GvNgvgH(wildcardType.getUpperBounds());
        this.result.set(componentType);
    }
}
