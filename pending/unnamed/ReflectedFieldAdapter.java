/*
 * Wraps a reflected field; with kind 1 it null-checks the arguments, runs the base apply, then
 * passes ArrayExtensions.firstOrNull of them to setValue, otherwise it only delegates.
 */
package unnamed;

import java.lang.reflect.Field;

public final class ReflectedFieldAdapter extends BaseFieldWrapper {
   public final int kind;

   public ReflectedFieldAdapter(Field field, boolean instanceMethod, int kind) {
      super(field, instanceMethod);
      this.kind = kind;
   }

   @Override
   public void apply(Object[] vararg) {
      switch (kind) {
         default:
            super.apply(vararg);
            break;
         case 1:
            vararg.getClass();
            super.apply(vararg);
            this.setValue(ArrayExtensions.firstOrNull(vararg));
            break;
      }
   }
}
