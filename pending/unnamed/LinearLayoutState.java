/*
 * Mutable holder of layout progress: available space, current position, item and layout
 * directions, and start and end lines, with a debug string form.
 */
package unnamed;

public final class LinearLayoutState {
   /**
    * Starts enabled, with both line offsets at zero; the other ints start at zero as well.
    */
   public boolean enabled = true;
   public int available;
   public int currentPosition;
   public int itemDirection;
   public int layoutDirection;
   public int startLine = 0;
   public int endLine = 0;
   public boolean infinite;
   public boolean recycling;

   @Override
   public final String toString() {
      return StringBuilderUtils.appendAndBuild(new StringBuilder("LayoutState{mAvailable=").append(this.available)
            .append(", mCurrentPosition=").append(this.currentPosition).append(", mItemDirection=").append(this.itemDirection)
            .append(", mLayoutDirection=").append(this.layoutDirection).append(", mStartLine=").append(this.startLine)
            .append(", mEndLine="), this.endLine, '}');
   }
}
