/*
 * Builds a parameters descriptor whose inline flag is always true and gives it value equality. Two
 * keys are equal when they share a name, type parameters and parameter count, and when each
 * parameter matches by name and metadata at every position.
 */
package unnamed;

import java.util.Arrays;

public final class InlineFunctionKey extends ParametersDescriptor {
   /**
    * Only the constructor sets this, and it sets it to true. isInline returns it, and equals
    * requires it on the other key as well.
    */
   public final boolean inline;

   public InlineFunctionKey(String name, DescriptorSource source) {
      super(name, source, 1);
      this.inline = true;
   }

   @Override
   public final boolean isInline() {
      return this.inline;
   }

   @Override
   public final boolean equals(Object other) {
      // A key compared with itself is equal at once. Otherwise every check below must pass in
      // turn, and any miss reaches the final false.
      if (this != other) {
         if (other instanceof InlineFunctionKey) {
            TypeDescriptor2 descriptor = (TypeDescriptor2)other;
            String otherName = descriptor.getFqName();
            if (this.name.equals(otherName)) {
               InlineFunctionKey key = (InlineFunctionKey)other;
               // Arrays.equals compares the two arrays element by element with equals, and it
               // counts two null arrays as equal.
               if (key.inline && Arrays.equals((TypeDescriptor2[])this.typeParameters.getValue(), (TypeDescriptor2[])key.typeParameters.getValue())) {
                  int otherSize = descriptor.getSize();
                  int size = this.elementCount;
                  // For example, keys with 2 and 3 parameters return false here, before any
                  // parameter is read.
                  if (size == otherSize) {
                     // every parameter must match by name and by metadata
                     for (int index = 0; index < size; index++) {
                        if (!ObjectsUtil.areEqual(this.getParameter(index).getFqName(), descriptor.getParameter(index).getFqName())
                              || !ObjectsUtil.areEqual(this.getParameter(index).getMetadata(), descriptor.getParameter(index).getMetadata())) {
                           return false;
                        }
                     }
                     return true;
                  }
               }
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // For example, a superclass hash of 10 gives 310.
      return super.hashCode() * 31;
   }
}
