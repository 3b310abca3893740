/*
 * Immutable record of a method's return type, value parameters, type parameters and errors, with
 * value-based equals and hashCode over those four fields. toString also prints a receiver type of
 * null and hasStableParameterNames=false as fixed entries, and hashCode folds in the same constant
 * false flag, so these entries never differ between instances.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MethodSignature {
   public final TypeRef returnType;
   public final List valueParameters;
   public final ArrayList typeParameters;
   public final List errors;

   @Override
   public final String toString() {
      return "MethodSignatureData(returnType=" + this.returnType + ", receiverType=null, valueParameters=" + this.valueParameters + ", typeParameters=" + this.typeParameters + ", hasStableParameterNames=false, errors=" + this.errors + ")";
   }

   @Override
   public final int hashCode() {
      // 961 is 31*31: the returnType term is multiplied once more for the constant null receiver
      // slot, which adds 0 before valueParameters is added.
      int result = this.returnType.hashCode() * 961;
      result = (this.valueParameters.hashCode() + result) * 31;
      // Folds the constant false flag in through MiscUtils.combineHashBoolean after the
      // typeParameters term.
      result = MiscUtils.combineHashBoolean((this.typeParameters.hashCode() + result) * 31, 31, false);
      result = result + this.errors.hashCode();
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof MethodSignature) {
            MethodSignature that = (MethodSignature)other;
            // returnType and typeParameters call equals directly, so a null in this instance
            // throws rather than comparing.
            if (this.returnType.equals(that.returnType)
                  && ObjectsUtil.equal(this.valueParameters, that.valueParameters)
                  && this.typeParameters.equals(that.typeParameters)
                  && ObjectsUtil.equal(this.errors, that.errors)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   /**
    * The lists are stored as given, not copied, and hashCode needs all four arguments to be
    * non-null.
    */
   public MethodSignature(TypeRef returnType, List valueParameters, ArrayList typeParameters, List errors) {
      super();
      this.returnType = returnType;
      this.valueParameters = valueParameters;
      this.typeParameters = typeParameters;
      this.errors = errors;
   }
}
