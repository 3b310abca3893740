/*
 * Invokes the wrapped reflective Method with the first argument as receiver and the remaining
 * arguments as the call's parameters.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public final class ReflectiveCall extends MethodCallable {
   @Override
   public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
      args.getClass();
      validateArgs(args);
      // For args [r, a, b] this calls method.invoke(r, a, b); a single argument yields an empty
      // parameter array.
      Object receiver = args[0];
      Object[] callArgs;
      if (args.length <= 1) {
         callArgs = new Object[0];
      } else {
         callArgs = AddressUtils.copyOfRangeObjects(args, 1, args.length);
      }

      callArgs = Arrays.copyOf(callArgs, callArgs.length);
      return this.method.invoke(receiver, callArgs);
   }

   public ReflectiveCall(Method method, List parameterTypes) {
      super(method, parameterTypes);
   }
}
