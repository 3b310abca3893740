/*
 * Rule on parameter count for function descriptors, with two shared instances. Index 0 requires
 * vvv() to be empty, and any other index requires exactly one entry.
 */
package unnamed;

public final class ValueParameterCheck extends NamedKindBase {
   public static final ValueParameterCheck NO_VALUE_PARAMETERS = new ValueParameterCheck("must have no value parameters", 0);
   public static final ValueParameterCheck SINGLE_VALUE_PARAMETER = new ValueParameterCheck("must have a single value parameter", 1);
   public final int index;

   @Override
   public final boolean checkParameters(kotlin.reflect.jvm.internal.impl.load.java.descriptors.GvNgvgH functionDescriptor) {
      boolean result;
      // Only 0 is special-cased, so an index of 2 would also demand a single parameter.
      switch(this.index) {
      case 0:
         result = functionDescriptor.vvv().isEmpty();
         break;
      default:
         result = functionDescriptor.vvv().size() == 1;
      }

      return result;
   }

   public ValueParameterCheck(String name, int index) {
      // Every instance passes 1 as the second base argument, whatever its index.
      super(name, 1);
      this.index = index;
   }
}
