/*
 * Mutable record of flex layout progress: available space, current flex line, adapter position,
 * pixel offset, scroll amounts and layout direction, with a debug string.
 */
package unnamed;

public final class FlexLayoutState {
   public int mFlexLinePosition;
   public int mAvailable;
   public int mScrollingOffset;
   public int mPosition;
   public int mOffset;
   public boolean mInfinite;
   public int mLastScrollDelta;
   public int mLayoutDirection;
   public boolean preLayout;

   @Override
   public final String toString() {
      // The item direction is printed as the literal 1 rather than read from a field, and
      // mInfinite and preLayout are left out of the output.
      return BuilderUtils.appendAndClose(new StringBuilder("LayoutState{mAvailable=").append(this.mAvailable)
            .append(", mFlexLinePosition=").append(this.mFlexLinePosition).append(", mPosition=").append(this.mPosition).append(", mOffset=")
            .append(this.mOffset).append(", mScrollingOffset=").append(this.mScrollingOffset).append(", mLastScrollDelta=")
            .append(this.mLastScrollDelta).append(", mItemDirection=1, mLayoutDirection="), this.mLayoutDirection, '}');
   }
}
