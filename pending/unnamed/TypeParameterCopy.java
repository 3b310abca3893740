/*
 * Wraps a type parameter so it can appear under a different containing declaration with a shifted
 * index. Most queries pass straight to the wrapped parameter; only the containing declaration, the
 * index, the reified flag and the string form are answered here. The delegate, new container and
 * offset are all final and fixed at construction.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class TypeParameterCopy implements TypeParameterNode {
   public final TypeParameterNode delegate;
   public final RankingListView containingDeclaration;
   /**
    * Added to the delegate's index; a delegate at index 1 with offset 2 reports index 3.
    */
   public final int offset;

   public TypeParameterCopy(TypeParameterNode delegate, RankingListView containingDeclaration, int offset) {
      this.delegate = delegate;
      this.containingDeclaration = containingDeclaration;
      this.offset = offset;
   }

   @Override
   public final MemberLookup getMemberScope() {
      return this.delegate.getMemberScope();
   }

   @Override
   public final DeclarationNode getContainingDeclaration() {
      return this.containingDeclaration;
   }

   @Override
   public final ITypeConstructor getConstructor() {
      return this.delegate.getConstructor();
   }

   @Override
   public final Variance getVariance() {
      return this.delegate.getVariance();
   }

   @Override
   public final boolean isReified() {
      // Reports reified whatever the delegate says.
      return true;
   }

   @Override
   public final AnnotationSet getAnnotations() {
      return this.delegate.getAnnotations();
   }

   @Override
   public final int getIndex() {
      return this.delegate.getIndex() + this.offset;
   }

   @Override
   public final IdentifierName getName() {
      return this.delegate.getName();
   }

   @Override
   public final List getUpperBounds() {
      return this.delegate.getUpperBounds();
   }

   @Override
   public final String toString() {
      // The suffix marks copies in debug output while reusing the delegate's own text.
      return this.delegate + "[inner-copy]";
   }

   @Override
   public final Object accept(NodeVisitor visitor, Object data) {
      return this.delegate.accept(visitor, data);
   }

   @Override
   public final NodeParams getNodeParams() {
      return this.delegate.getNodeParams();
   }

   @Override
   public final boolean isMarkedNullable() {
      return this.delegate.isMarkedNullable();
   }

   @Override
   public final CallSignature getCallSignature() {
      return this.delegate.getCallSignature();
   }

   @Override
   public final TypeParameterNode getOriginal() {
      // Returns the delegate's original, not this copy, so identity checks reach the underlying
      // parameter.
      return this.delegate.getOriginal();
   }
}
