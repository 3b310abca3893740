/*
 * Builds a readable constructor signature as seen from a given TypeToken: the token's text, then
 * the parameter types in parentheses, joined with ", ". Each generic parameter type is resolved
 * through the token's invariant type resolver, so type variables bound by the token show their
 * concrete types. For constructors of classes that carry an enclosing instance, the hidden first
 * parameter is dropped so the list matches the source declaration. getTypeToken returns the token
 * the constructor was looked up from.
 */
package unnamed;

import com.google.common.reflect.TypeToken;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Arrays;

public final class ConstructorSignature extends InvokableMember {
    public final Constructor constructor;
    public final TypeToken typeToken;

    public ConstructorSignature(TypeToken typeToken, Constructor constructor) {
        super(constructor);
        this.typeToken = typeToken;
        this.constructor = constructor;
    }

    public final String toString() {
        TypeToken of = this.typeToken;
        String valueOf = String.valueOf(of);
        Joiner joiner = new Joiner(", ");
        com.google.common.reflect.TypeResolver invariantTypeResolver = of.getInvariantTypeResolver();
        Constructor<?> constructor = this.constructor;
        Type[] genericParameterTypes = constructor.getGenericParameterTypes();
        if (genericParameterTypes.length > 0) {
            // Inner class constructors take the enclosing instance as a hidden first parameter.
            boolean z = false;
            Class<?> declaringClass = constructor.getDeclaringClass();
            // A class declared inside a constructor counts as having an enclosing instance; one
            // declared inside a method counts only if that method is not static; a member class
            // counts only if the class itself is not static.
            if (declaringClass.getEnclosingConstructor() != null) {
                z = true;
            } else {
                Method enclosingMethod = declaringClass.getEnclosingMethod();
                if (enclosingMethod != null) {
                    z = !Modifier.isStatic(enclosingMethod.getModifiers());
                } else if (declaringClass.getEnclosingClass() != null && !Modifier.isStatic(declaringClass.getModifiers())) {
                    z = true;
                }
            }
            if (z) {
                Class<?>[] parameterTypes = constructor.getParameterTypes();
                // The first entry is removed only when the generic and raw parameter counts agree
                // and the first raw parameter is the enclosing class; when the generic signature
                // already leaves it out, the lengths differ and nothing is cut.
                if (genericParameterTypes.length == parameterTypes.length && parameterTypes[0] == constructor.getDeclaringClass().getEnclosingClass()) {
                    genericParameterTypes = Arrays.copyOfRange(genericParameterTypes, 1, genericParameterTypes.length);
                }
            }
        }
        // Serves as a null check on the resolver before the loop uses it.
        invariantTypeResolver.getClass();
        for (int i = 0; i < genericParameterTypes.length; i++) {
            // Resolution writes back into the array; for example, with a token for Box<String>, a
            // parameter declared as T prints as String.
            genericParameterTypes[i] = invariantTypeResolver.resolveType(genericParameterTypes[i]);
        }
        String join = joiner.join(Arrays.asList(genericParameterTypes));
        // Capacity is the token text length, plus 2 for the parentheses, plus the joined parameter
        // text.
        StringBuilder sb = new StringBuilder(valueOf.length() + 2 + join.length());
        sb.append(valueOf);
        sb.append("(");
        sb.append(join);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final TypeToken getTypeToken() {
        return this.typeToken;
    }
}
