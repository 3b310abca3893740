/*
 * Holds a reflected getter and setter Method pair, and derives the property name only from the
 * getter, through AppHelper.methodSignature.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectedMethodPair extends GameConfigRepository
{

    @Override
    public final String getPropertyName()
    {
        return AppHelper.methodSignature(getterMethod);
    }

    public ReflectedMethodPair(Method method, Method method1)
    {
        getterMethod = method;
        setterMethod = method1;
    }

    public final Method getterMethod;
    public final Method setterMethod;
}
