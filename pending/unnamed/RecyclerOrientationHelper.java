/*
 * Answers RecyclerView layout measurement queries along one axis, chosen by orientation. A value
 * of 0 maps queries to the horizontal axis: width, left and right padding, and left and right
 * margins. Any other value maps them to the vertical axis. Every method reads the layout manager's
 * current state on each call, so results track the latest layout. The two transformed-edge methods
 * overwrite the inherited tmpRect and then read one edge from it.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerOrientationHelper extends OrientationHelper {
   /**
    * 0 selects horizontal and any other value selects vertical; the two InOther methods swap this
    * to the cross axis.
    */
   public final int orientation;

   public RecyclerOrientationHelper(RecyclerView.LayoutManager layoutManager, int orientation) {
      super(layoutManager);
      this.orientation = orientation;
   }

   /**
    * Full space a child takes along the axis: decorated size plus both margins. For example, a
    * decorated width of 100 with margins 8 and 4 gives 112. The cast needs the child's params to
    * be RecyclerView.LayoutParams.
    */
   @Override
   public final int getDecoratedMeasurement(View view) {
      int current = this.orientation;
      RecyclerView.LayoutManager manager = this.layoutManager;
      int size;
      int margin;
      ViewGroup.MarginLayoutParams params;
      switch(current) {
      case 0:
         params = (RecyclerView.LayoutParams)view.getLayoutParams();
         size = manager.getDecoratedMeasuredWidth(view) + params.leftMargin;
         margin = params.rightMargin;
         break;
      default:
         params = (RecyclerView.LayoutParams)view.getLayoutParams();
         size = manager.getDecoratedMeasuredHeight(view) + params.topMargin;
         margin = params.bottomMargin;
      }

      return size + margin;
   }

   /**
    * Outer edge of the parent along the axis, with no padding removed; getEndAfterPadding
    * subtracts the trailing padding.
    */
   @Override
   public final int getEnd() {
      int current = this.orientation;
      RecyclerView.LayoutManager manager = this.layoutManager;
      int end;
      switch(current) {
      case 0:
         end = manager.getWidth();
         break;
      default:
         end = manager.getHeight();
      }

      return end;
   }

   /**
    * Usable length between the two paddings. For example, width 400 with left padding 16 and right
    * padding 24 gives 360.
    */
   @Override
   public final int getTotalSpace() {
      int current = this.orientation;
      RecyclerView.LayoutManager manager = this.layoutManager;
      int space;
      int padding;
      switch(current) {
      case 0:
         space = manager.getWidth() - manager.getPaddingLeft();
         padding = manager.getPaddingRight();
         break;
      default:
         space = manager.getHeight() - manager.getPaddingTop();
         padding = manager.getPaddingBottom();
      }

      return space - padding;
   }

   /**
    * Same sum as getDecoratedMeasurement, but on the cross axis: height plus top and bottom
    * margins when horizontal, otherwise width plus left and right margins.
    */
   @Override
   public final int getDecoratedMeasurementInOther(View view) {
      int current = this.orientation;
      RecyclerView.LayoutManager manager = this.layoutManager;
      int size;
      int margin;
      ViewGroup.MarginLayoutParams params;
      switch(current) {
      case 0:
         params = (RecyclerView.LayoutParams)view.getLayoutParams();
         size = manager.getDecoratedMeasuredHeight(view) + params.topMargin;
         margin = params.bottomMargin;
         break;
      default:
         params = (RecyclerView.LayoutParams)view.getLayoutParams();
         size = manager.getDecoratedMeasuredWidth(view) + params.leftMargin;
         margin = params.rightMargin;
      }

      return size + margin;
   }

   /**
    * Decorated start edge moved back by the leading margin. For example, a decorated left of 50
    * with a left margin of 10 gives 40.
    */
   @Override
   public final int getDecoratedStart(View view) {
      int current = this.orientation;
      RecyclerView.LayoutManager manager = this.layoutManager;
      int start;
      int margin;
      ViewGroup.MarginLayoutParams params;
      switch(current) {
      case 0:
         params = (RecyclerView.LayoutParams)view.getLayoutParams();
         start = manager.getDecoratedLeft(view);
         margin = params.leftMargin;
         break;
      default:
         params = (RecyclerView.LayoutParams)view.getLayoutParams();
         start = manager.getDecoratedTop(view);
         margin = params.topMargin;
      }

      return start - margin;
   }

   /**
    * First usable coordinate along the axis, equal to the leading padding.
    */
   @Override
   public final int getStartAfterPadding() {
      int current = this.orientation;
      RecyclerView.LayoutManager manager = this.layoutManager;
      int padding;
      switch(current) {
      case 0:
         padding = manager.getPaddingLeft();
         break;
      default:
         padding = manager.getPaddingTop();
      }

      return padding;
   }

   /**
    * Measure mode of the cross axis, so horizontal layouts report the height mode.
    */
   @Override
   public final int getModeInOther() {
      int current = this.orientation;
      RecyclerView.LayoutManager manager = this.layoutManager;
      int mode;
      switch(current) {
      case 0:
         mode = manager.getHeightMode();
         break;
      default:
         mode = manager.getWidthMode();
      }

      return mode;
   }

   /**
    * Mirror of getDecoratedStart: the decorated end pushed forward by the trailing margin, so the
    * span from start to end covers both margins.
    */
   @Override
   public final int getDecoratedEnd(View view) {
      int current = this.orientation;
      RecyclerView.LayoutManager manager = this.layoutManager;
      int end;
      int margin;
      ViewGroup.MarginLayoutParams params;
      switch(current) {
      case 0:
         params = (RecyclerView.LayoutParams)view.getLayoutParams();
         end = manager.getDecoratedRight(view);
         margin = params.rightMargin;
         break;
      default:
         params = (RecyclerView.LayoutParams)view.getLayoutParams();
         end = manager.getDecoratedBottom(view);
         margin = params.bottomMargin;
      }

      return end + margin;
   }

   /**
    * Leading edge of the child's transformed bounding box, with decoration insets included by the
    * true flag, read back from tmpRect.
    */
   @Override
   public final int getTransformedStartWithDecoration(View view) {
      int current = this.orientation;
      int result;
      Rect rect;
      RecyclerView.LayoutManager manager;
      switch(current) {
      case 0:
         manager = this.layoutManager;
         rect = this.tmpRect;
         manager.getTransformedBoundingBox(view, true, rect);
         result = rect.left;
         break;
      default:
         manager = this.layoutManager;
         rect = this.tmpRect;
         manager.getTransformedBoundingBox(view, true, rect);
         result = rect.top;
      }

      return result;
   }

   /**
    * Last usable coordinate: full size minus trailing padding. For example, height 800 with bottom
    * padding 20 gives 780.
    */
   @Override
   public final int getEndAfterPadding() {
      int current = this.orientation;
      RecyclerView.LayoutManager manager = this.layoutManager;
      int size;
      int padding;
      switch(current) {
      case 0:
         size = manager.getWidth();
         padding = manager.getPaddingRight();
         break;
      default:
         size = manager.getHeight();
         padding = manager.getPaddingBottom();
      }

      return size - padding;
   }

   /**
    * Trailing padding only: right when horizontal, bottom otherwise.
    */
   @Override
   public final int getEndPadding() {
      int current = this.orientation;
      RecyclerView.LayoutManager manager = this.layoutManager;
      int padding;
      switch(current) {
      case 0:
         padding = manager.getPaddingRight();
         break;
      default:
         padding = manager.getPaddingBottom();
      }

      return padding;
   }

   /**
    * Measure mode of the main axis.
    */
   @Override
   public final int getMode() {
      int current = this.orientation;
      RecyclerView.LayoutManager manager = this.layoutManager;
      int mode;
      switch(current) {
      case 0:
         mode = manager.getWidthMode();
         break;
      default:
         mode = manager.getHeightMode();
      }

      return mode;
   }

   /**
    * Shifts the children by amount pixels along the axis without a new layout pass.
    */
   @Override
   public final void offsetChildren(int amount) {
      switch(this.orientation) {
      case 0:
         this.layoutManager.offsetChildrenHorizontal(amount);
         break;
      default:
         this.layoutManager.offsetChildrenVertical(amount);
      }

   }

   /**
    * Trailing-edge counterpart of getTransformedStartWithDecoration. Both reuse tmpRect, so read
    * the result before calling either one again.
    */
   @Override
   public final int getTransformedEndWithDecoration(View view) {
      int current = this.orientation;
      int result;
      Rect rect;
      RecyclerView.LayoutManager manager;
      switch(current) {
      case 0:
         manager = this.layoutManager;
         rect = this.tmpRect;
         manager.getTransformedBoundingBox(view, true, rect);
         result = rect.right;
         break;
      default:
         manager = this.layoutManager;
         rect = this.tmpRect;
         manager.getTransformedBoundingBox(view, true, rect);
         result = rect.bottom;
      }

      return result;
   }
}
