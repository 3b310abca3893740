/*
 * Resolves a type variable from types supplied by the caller merged with the variable's declared
 * bounds. A counter is passed on to the TypeResolver base.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class TypeVariableResolver extends TypeResolver {
    public final TypeVariable typeVariable;

    public TypeVariableResolver(AtomicInteger atomicInteger, TypeVariable typeVariable) {
        super(atomicInteger);
        this.typeVariable = typeVariable;
    }

    @Override // unnamed.TypeResolver
    public final TypeVariable resolve(Type[] typeArr) {
        // The supplied types come first and the bounds follow; the LinkedHashSet drops duplicates
        // and keeps that order.
        LinkedHashSet linkedHashSet = new LinkedHashSet(Arrays.asList(typeArr));
        linkedHashSet.addAll(Arrays.asList(this.typeVariable.getBounds()));
        // Object is dropped only when another type remains. Example: [Object] plus a bound of
        // Number gives [Number], while [Object] alone stays [Object].
        if (linkedHashSet.size() > 1) {
            linkedHashSet.remove(Object.class);
        }
        return super.resolve((Type[]) linkedHashSet.toArray(new Type[0]));
    }
}
