/*
 * Abstraction over a reflective callable that exposes its Java member, parameters, return type and
 * varargs flag, and calls it with an argument array.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public interface Invoker {
    Object call(Object[] objArr) throws IllegalAccessException, InstantiationException, InvocationTargetException;

    Member getJavaMember();

    List getParameters();

    Type getReturnType();

    boolean isVarargs();
}
