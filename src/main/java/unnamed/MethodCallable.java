/*
 * Describes a reflected Method as an Invoker. It keeps the parameter list it is given and the
 * method's return class. It reports no Java member and no varargs, and it can check an argument
 * array's length against the parameter count.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;

public abstract class MethodCallable implements Invoker {
    public final Method method;
    public final List parameters;
    public final Class returnClass;

    public MethodCallable(Method method2, List list) {
        this.method = method2;
        this.parameters = list;
        Class<?> returnType = method2.getReturnType();
        this.returnClass = returnType;
    }

    public final Member getJavaMember() {
        return null;
    }

    public final List getParameters() {
        return this.parameters;
    }

    public final Type getReturnType() {
        return this.returnClass;
    }

    public final boolean isVarargs() {
        return false;
    }

    public final void validateArgs(Object[] objArr) {
        // A mismatch is reported through Logger2.error. For example, 2 parameters and 3 arguments
        // give "Callable expects 2 arguments, but 3 were provided."
        if (this.parameters.size() != objArr.length) {
            Logger2.error("Callable expects " + this.parameters.size() + " arguments, but " + objArr.length + " were provided.");
        }
    }
}
