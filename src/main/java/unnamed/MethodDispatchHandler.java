/*
 * Proxy invocation handler that forwards each call by method name to the public method of the same
 * name declared on TaggedDispatcher2, invoked on the wrapped target. The static block builds the
 * name table once. Names without a match go to RongLogWriter.throwUnsupported.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.AccessControlException;

public final class MethodDispatchHandler implements InvocationHandler {

    public static final ImmutableMap methodsByName;

    static {
        ImmutableMap.Builder builder = ImmutableMap.builder();
        // getMethods also returns inherited public methods, so this filter keeps only those
        // declared by TaggedDispatcher2 itself.
        for (Method method : TaggedDispatcher2.class.getMethods()) {
            Class declaringClass = method.getDeclaringClass();
            if (declaringClass.equals(TaggedDispatcher2.class)) {
                try {
                    // If setAccessible is denied, the exception is ignored and the method still
                    // enters the table.
                    method.setAccessible(true);
                } catch (AccessControlException e) {
                }
                // build() rejects duplicate keys, so TaggedDispatcher2 can declare only one method
                // per name, or class initialisation fails.
                builder.put(method.getName(), method);
            }
        }
        methodsByName = builder.build();
    }

    public final TaggedDispatcher2 target;

    public MethodDispatchHandler(TaggedDispatcher2 taggedDispatcher2) {
        target = taggedDispatcher2;
    }

    @Override
    public final Object invoke(Object obj, Method method, Object[] objArr) throws Throwable {
        String name = method.getName();
        // The lookup uses only the name and does not compare parameter types, so the proxy's
        // argument array is passed straight through.
        Method method2 = (Method) methodsByName.get(name);
        if (method2 != null) {
            try {
                return method2.invoke(target, objArr);
            } catch (InvocationTargetException e) {
                // The cause is rethrown so callers see the target's own exception instead of the
                // reflection wrapper.
                throw e.getCause();
            }
        }
        RongLogWriter.throwUnsupported(name);
        // null is returned only if throwUnsupported returns normally.
        return null;
    }
}
