/*
 * Resolves type variables relative to one stored variable. Variables from that variable's own
 * declaration pass through unchanged, and every other variable goes to a wrapped TypedCallback
 * along with the parent resolver.
 */
package unnamed;

import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class TypeParameterResolver extends TypedCallback {
    public final TypedCallback delegate;
    public final TypeVariable typeVariable;

    public TypeParameterResolver(TypeVariable typeVariable, TypedCallback helper) {
        this.typeVariable = typeVariable;
        this.delegate = helper;
    }

    @Override
    public final Type resolveTypeVariable(TypeVariable typeVariable, TypeParameterResolver parentResolver) {
        // A variable declared by the same generic declaration stays unresolved; others go to the delegate.
        GenericDeclaration containerType = this.typeVariable.getGenericDeclaration();
        // Comparison uses equals on the declaring class, method or constructor, so sibling
        // variables such as K and V of one generic class both count as the same declaration.
        GenericDeclaration declarationContainer = typeVariable.getGenericDeclaration();
        return declarationContainer.equals(containerType) ? typeVariable : this.delegate.resolveTypeVariable(typeVariable, parentResolver);
    }
}
