/*
 * Invokes a reflected field or method for BaseInvoker. The field constructor builds setters with
 * kind 0, and the two method constructors build callers with kind 1. The target instance is the
 * first argument when a declaring class was bound; otherwise it is null, for static access. A void
 * method's result is mapped to Kotlin's Unit, so such a call yields Unit rather than null.
 */
package unnamed;

import kotlin.Unit;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Arrays;

public abstract class ReflectiveMemberCaller extends BaseInvoker {

    // 0 for a field setter, 1 for a method caller
    public int kind;
    /**
     * Set once in each constructor: method callers compute it from the return type, and field
     * setters store isProperty in it.
     */
    public final boolean returnsVoid;

    /**
     * Validates, then writes the last argument into the field. For a bound instance the first
     * argument is the target: args {obj, 5} sets obj's field to 5, while a static setter takes
     * args {5}.
     */
    @Override
    public Object call(Object[] args) throws IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        validateArgs(args);
        Object instance = declaringClass != null ? ArrayUtils.firstElement(args) : null;
        ((Field) this.member).set(instance, ArrayUtils.lastElement(args));
        return Unit.INSTANCE;
    }

    /**
     * Field setters add a null-value check after the base validation; method callers get only the
     * base checks.
     */
    @Override
    public void validateArgs(Object[] args) {
        switch (kind) {
            case 0:
                super.validateArgs(args);
                // For field setters returnsVoid holds the isProperty flag; a null value is
                // rejected.
                if (returnsVoid && ArrayUtils.lastElement(args) == null) {
                    throw new IllegalArgumentException("null is not allowed as a value for this property.");
                }
                return;
            default:
                super.validateArgs(args);
        }
    }

    /**
     * Field setter: the declared return type is void and the single parameter type is the field's
     * generic type. The declaring class is bound only for instance setters, which makes call read
     * its target from the first argument.
     */
    public ReflectiveMemberCaller(Field field, boolean isProperty, boolean isInstanceGetter) {
        super(field, // member
                void.class, // returnType
                isInstanceGetter ? field.getDeclaringClass() : null, // declaringClass
                new Type[]{field.getGenericType()});
        this.kind = 0;
        this.returnsVoid = isProperty;
    }

    /**
     * Method caller: the return type is the method's generic return type, and returnsVoid is true
     * only when that type equals void.class. A getter binds the declaring class.
     */
    public ReflectiveMemberCaller(Method method, boolean isGetter, Type[] parameterTypes) {
        super(method, // member
                method.getGenericReturnType(), // returnType
                isGetter ? method.getDeclaringClass() : null, // declaringClass
                parameterTypes);
        this.kind = 1;
        this.returnsVoid = method.getGenericReturnType().equals(void.class);
    }

    /**
     * Calls the method with a copy of args. Void results become Unit.INSTANCE; any other result
     * passes through unchanged, including null.
     */
    public Object invoke2(Object instance, Object[] args) throws IllegalAccessException, InvocationTargetException {
        Object result = ((Method) member).invoke(instance, Arrays.copyOf(args, args.length));
        if (returnsVoid) {
            return Unit.INSTANCE;
        }
        return result;
    }

    /**
     * Example: extraMode 2 on a static method binds no declaring class even when isGetter is true.
     * With bit 2 clear, isGetter decides alone. The parameter types are always the method's
     * generic ones.
     */
    public ReflectiveMemberCaller(Method method, boolean isGetter, int extraMode) {
        // when bit 2 is set, instance binding follows the method's modifiers
        this(method,
                (extraMode & 2) != 0 ? !Modifier.isStatic(method.getModifiers()) : isGetter,
                method.getGenericParameterTypes());
    }
}
