/*
 * Writes a reflected field on a receiver fixed at construction. The new value is the first call
 * argument, taken after validateArgs checks the array, and the call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import java.lang.reflect.Field;

public final class FieldSetterCall extends ReflectiveMemberCaller implements BoundCaller {
   public final Object receiver;

   public FieldSetterCall(Field field, boolean isStatic, Object receiver) {
      super(field, isStatic, false);
      this.receiver = receiver;
   }

   @Override
   public final Object call(Object[] args) throws IllegalAccessException {
      this.validateArgs(args);
      ((Field)this.member).set(this.receiver, ArrayOpsKt.firstElement(args));
      return Unit.INSTANCE;
   }
}
