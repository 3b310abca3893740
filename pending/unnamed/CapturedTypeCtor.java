/*
 * Acts as the type constructor for a single captured type projection. It has no classifier and no
 * parameters, is not denotable, and takes its built-ins from the projection's own type.
 * getSupertypes falls back to those built-ins whenever the projection is not an out projection.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class CapturedTypeCtor implements ProjectionConstructor {
   public final ProjectionRef projection;
   public CapturedTypeRef upperBound;

   @Override
   public ClassifierRef getDeclarationDescriptor() {
      return null;
   }

   @Override
   public boolean isDenotable() {
      return false;
   }

   @Override
   public BuiltInTypes getBuiltIns() {
      // Goes from the projection to its type and then to that type's constructor, so the
      // projection's type must be non-null.
      BuiltInTypes builtIns = projection.getType().getConstructor().getBuiltIns();
      return builtIns;
   }

   /**
    * An out projection's own type is its only supertype. Any other projection kind falls back to
    * the built-in nullable Any type.
    */
   @Override
   public Collection getSupertypes() {
      TypeRef type;
      Variance projectionKind = projection.getProjectionKind();
      if (projectionKind == Variance.OUT_VARIANCE)
         type = projection.getType();
      else
         type = getBuiltIns().getNullableAnyType();
      return NumberFormatter.singletonList(type);
   }

   public CapturedTypeCtor(ProjectionRef projection) {
      this.projection = projection;
      Variance projectionKind = this.projection.getProjectionKind();
      boolean b1 = projectionKind != Variance.INVARIANT;
   }

   @Override
   public List getParameters() {
      // Always the shared empty list, because a captured constructor takes no type arguments.
      return EmptyList.INSTANCE;
   }

   @Override
   public ProjectionRef getProjection() {
      return projection;
   }

   @Override
   public String toString() {
      return "CapturedTypeConstructor(" + projection + ")";
   }
}
