/*
 * Immutable pair of a class identifier and a type-parameter list with value equality. equals,
 * hashCode and toString all use both fields, so two requests built from equal parts behave as one
 * key in hash-based collections.
 */
package unnamed;

import java.util.List;

public final class ClassRequest {
   public final ClassIdentifier classId;
   public final List typeParametersCount;

   public ClassRequest(ClassIdentifier classId, List typeParametersCount) {
      super();
      this.classId = classId;
      this.typeParametersCount = typeParametersCount;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ClassRequest)) {
         return false;
      } else {
         ClassRequest request = (ClassRequest)other;
         if (!ObjectsUtil.equal(this.classId, request.classId)) {
            return false;
         } else {
            return !ObjectsUtil.equal(this.typeParametersCount, request.typeParametersCount) ? false : true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Computed as the classId hash times 31 plus the list hash; a null in either field makes
      // this throw.
      return this.typeParametersCount.hashCode() + this.classId.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "ClassRequest(classId=" + this.classId + ", typeParametersCount=" + this.typeParametersCount + ')';
   }
}
