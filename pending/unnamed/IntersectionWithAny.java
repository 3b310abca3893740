/*
 * Wraps a type node with a nullability flag and prints it as that type followed by " & Any".
 * Copies made through replaceAnnotationsImpl and wrapDelegate keep the flag while swapping the
 * wrapped type, and getDelegate hands back the same wrapped type.
 */
package unnamed;

public final class IntersectionWithAny
   extends DelegatingHolder
   implements NonNullMarker,
   CancellableTask {
   public final BasicTypeNode type;
   public final boolean nullable;

   public IntersectionWithAny(BasicTypeNode type, boolean nullable) {
      this.type = type;
      this.nullable = nullable;
   }

   @Override
   public final ValueBuilder refineSimpleType(TypeNode node) {
      // Tries three results in order: an intersection built from the unwrapped node and this flag,
      // then a flattened candidate, then the unwrapped node with setEnabled(false).
      ValueBuilder unwrapped = node.self();
      IntersectionWithAny intersection = ComponentManager.createIntersection(unwrapped, this.nullable);
      if (intersection != null) {
         return intersection;
      } else {
         BasicTypeNode flattened = LiveUtils.flattenCompositeCandidates(unwrapped);
         if (flattened != null) {
            return flattened;
         } else {
            return unwrapped.setEnabled(false);
         }
      }
   }

   @Override
   public final BasicTypeNode makeNullableImpl(boolean nullable) {
      // Asking for nullable drops the wrapper and makes the inner type nullable; asking for
      // non-null returns this unchanged.
      return nullable ? this.type.makeNullableImpl(nullable) : this;
   }

   @Override
   public final boolean isDelegateEnabled() {
      return false;
   }

   @Override
   public final BasicTypeNode replaceAnnotationsImpl(Options options) {
      return new IntersectionWithAny(this.type.replaceAnnotationsImpl(options), this.nullable);
   }

   @Override
   public final DelegatingHolder wrapDelegate(BasicTypeNode delegate) {
      return new IntersectionWithAny(delegate, this.nullable);
   }

   @Override
   public final String toString() {
      return this.type + " & Any";
   }

   @Override
   public final boolean hasComponentDescriptor() {
      TypeNode node = this.type;
      node.getConstructor();
      if (node.getConstructor().getDeclarationDescriptor() instanceof ComponentA) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final BasicTypeNode getDelegate() {
      return this.type;
   }
}
