/*
 * Base scope for Java members that keeps three hooks fixed for subclasses: supertype collection
 * adds nothing, signatures are built directly from their parts, and no supertype is ever reported.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

public abstract class AbstractJavaMemberScope extends AbstractScope {
    public AbstractJavaMemberScope(SharedStateHolder sharedStateHolder, kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.GvNgvgH scope) {
        super(sharedStateHolder, scope);
    }

    /**
     * Leaves the caller's list exactly as passed in.
     */
    @Override
    public void collectSupertypes(Name classLoaderHolder, ArrayList result) {
    }

    /**
     * MethodSignature takes returnType first and valueParameters third, the reverse of this
     * method's parameter order.
     */
    @Override
    public final MethodSignature createSignature(Scope2 method, ArrayList valueParameters, TypeReference returnType, List typeParameters) {
        // The fourth list passed to MethodSignature is always empty here.
        return new MethodSignature(returnType, typeParameters, valueParameters, EmptyList.INSTANCE);
    }

    @Override
    public final SimpleType getSupertypeOrNull() {
        // This scope never reports a supertype.
        return null;
    }
}
