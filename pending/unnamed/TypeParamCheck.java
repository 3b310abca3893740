package unnamed;

import java.lang.reflect.TypeVariable;

public abstract class TypeParamCheck<X> {
    // True when the runtime's own type variable does not equal an artificial one of the same name.
    public static final boolean typeParamMismatch;

    static {
        // Index 0 is X, the class's only type parameter.
        TypeVariable<?> typeVariable = TypeParamCheck.class.getTypeParameters()[0];
        typeParamMismatch = !typeVariable.equals(com.google.common.reflect.GgG.HgvQg(TypeParamCheck.class, "X"));
    }
}
