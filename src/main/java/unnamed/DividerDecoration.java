/*
 * Adds dividers between RecyclerView items in one of two modes. With neither sizeProvider nor
 * drawableProvider set, it reserves dividerSize pixels after each child along orientation and
 * fills that gap with paint. Otherwise it reserves getDividerSize pixels below each item outside
 * the last row (above it in a reversed LinearLayoutManager). In that mode onDraw paints a drawable
 * or a line into the same gap, inset horizontally by marginProvider. Grids are handled per row
 * through their span lookup.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.library.ui.widget.itemdecotion.FlexibleDividerDecoration$DividerType;

import java.util.WeakHashMap;

public final class DividerDecoration extends RecyclerView.ItemDecoration {
  public static final int[] ATTRS = new int[]{android.R.attr.listDivider};
  public ThemeAttrValue colorProvider;
  public FlexibleDividerDecoration$DividerType dividerType;
  public DrawableProvider drawableProvider;
  public CacheKey6 lastRowHelper;
  public RetryPolicy marginProvider;
  public Paint paint;
  public ValueProvider5 sizeProvider;

  /**
   * Scanning backward, the first position with span index 0 begins the last row, and the count
   * runs from there to the end. With 8 single-span items and span count 3, position 6 is found,
   * giving 2. Non-grid managers, and grids where no position has span index 0, give 1.
   */
  public static int getItemsInLastRow(RecyclerView recyclerView) {
    if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
      GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
      GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
      int spanCount = gridLayoutManager.getSpanCount();
      int itemCount = recyclerView.getAdapter().getItemCount();
      for (int i = itemCount - 1; i >= 0; i--) {
        if (spanSizeLookup.getSpanIndex(i, spanCount) == 0) {
          return itemCount - i;
        }
      }
    }
    return 1;
  }

  /**
   * sizeProvider wins over the drawable's intrinsic height. With neither set, throwRuntime is
   * called, and 0 is returned only if that call comes back.
   */
  public final int getDividerSize(int i, RecyclerView recyclerView) {
    ValueProvider5 valueProvider = this.sizeProvider;
    if (valueProvider != null) {
      return valueProvider.getValue();
    }
    if (this.drawableProvider != null) {
      return ((Drawable) this.drawableProvider.target).getIntrinsicHeight();
    }
    CrashReportContinuation.throwRuntime("failed to get size");
    return 0;
  }

  @Override
  public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
    if (this.sizeProvider == null && this.drawableProvider == null) {
      // The plain divider (MessageViewMango): dividerSize after each item along orientation.
      if (this.orientation == RecyclerView.HORIZONTAL) {
        rect.set(0, 0, this.dividerSize, 0);
      } else {
        rect.set(0, 0, 0, this.dividerSize);
      }
      return;
    }
    int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
    // Items in the last row leave rect unchanged, so no trailing gap follows the list. For
    // example, 10 linear items skip only position 9.
    if (childAdapterPosition >= recyclerView.getAdapter().getItemCount() - getItemsInLastRow(recyclerView)) {
      return;
    }
    if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
      GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
      // In a grid the position becomes its row index, so position 4 with span count 3 and
      // single-span items is row 1.
      childAdapterPosition = gridLayoutManager.getSpanSizeLookup().getSpanGroupIndex(childAdapterPosition, gridLayoutManager.getSpanCount());
    }
    // This dereferences lastRowHelper, so it must be set before layout.
    this.lastRowHelper.getClass();
    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

    boolean isReverseLayout = false;
    if (layoutManager instanceof LinearLayoutManager) {
      isReverseLayout = ((LinearLayoutManager) layoutManager).getReverseLayout();
    }
    // A reversed LinearLayoutManager stacks items upward, so the gap goes above each item. Any
    // other manager counts as not reversed.
    if (isReverseLayout) {
      rect.set(0, getDividerSize(childAdapterPosition, recyclerView), 0, 0);
    } else {
      rect.set(0, 0, 0, getDividerSize(childAdapterPosition, recyclerView));
    }
  }

  @Override
  public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
    if (this.sizeProvider == null && this.drawableProvider == null) {
      // The plain divider fills each item's gap with paint.
      for (int i = 0; this.paint != null && i < recyclerView.getChildCount(); i++) {
        View child = recyclerView.getChildAt(i);
        // This draws a strip to the right of each child or one below it, matching the offsets
        // given in getItemOffsets.
        if (this.orientation == RecyclerView.HORIZONTAL) {
          canvas.drawRect(child.getRight(), child.getTop(), child.getRight() + this.dividerSize, child.getBottom(), this.paint);
        } else {
          canvas.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + this.dividerSize, this.paint);
        }
      }
      return;
    }
    FlexibleDividerDecoration$DividerType flexibleDividerDecoration$DividerType = this.dividerType;
    RecyclerView.Adapter adapter = recyclerView.getAdapter();
    if (adapter != null) {
      int itemCount = adapter.getItemCount();
      int itemsInLastRow = getItemsInLastRow(recyclerView);
      int childCount = recyclerView.getChildCount();
      // i2 holds the last accepted adapter position, and a child whose position is below it is
      // skipped. For example, a child at 3 is skipped after one at 5.
      int i2 = -1;
      for (int i3 = 0; i3 < childCount; i3++) {
        View childAt = recyclerView.getChildAt(i3);
        int childAdapterPosition = recyclerView.getChildAdapterPosition(childAt);
        if (childAdapterPosition >= i2) {
          GridLayoutManager gridLayoutManager;
          // Skip the last row and, in a grid, every column but the first
          if (childAdapterPosition < itemCount - itemsInLastRow
              && (!(recyclerView.getLayoutManager() instanceof GridLayoutManager)
                  || (gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager()).getSpanSizeLookup()
                      .getSpanIndex(childAdapterPosition, gridLayoutManager.getSpanCount()) <= 0)) {
            int spanGroupIndex;
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
              GridLayoutManager gridLayoutManager2 = (GridLayoutManager) recyclerView.getLayoutManager();
              spanGroupIndex = gridLayoutManager2.getSpanSizeLookup().getSpanGroupIndex(childAdapterPosition, gridLayoutManager2.getSpanCount());
            } else {
              spanGroupIndex = childAdapterPosition;
            }
            this.lastRowHelper.getClass();
            Rect rect = new Rect(0, 0, 0, 0);
            WeakHashMap animatorMap = AccessibilityAnnouncer.animatorMap;
            // Translation shifts every edge, so the divider follows items while they animate.
            int translationX = (int) childAt.getTranslationX();
            int translationY = (int) childAt.getTranslationY();
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) childAt.getLayoutParams();
            // The span is the parent's padded width, narrowed by marginProvider's getRetryCount on
            // the left and getRetryDelay on the right.
            rect.left = recyclerView.getPaddingLeft() + this.marginProvider.getRetryCount() + translationX;
            rect.right = (recyclerView.getWidth() - recyclerView.getPaddingRight()) - this.marginProvider.getRetryDelay() + translationX;
            int dividerSize = getDividerSize(spanGroupIndex, recyclerView);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

            boolean isReverseLayout = false;
            if (layoutManager instanceof LinearLayoutManager) {
              isReverseLayout = ((LinearLayoutManager) layoutManager).getReverseLayout();
            }
            // DRAWABLE fills a band dividerSize pixels tall just past the item's margin.
            if (flexibleDividerDecoration$DividerType == FlexibleDividerDecoration$DividerType.DRAWABLE) {
              if (isReverseLayout) {
                rect.bottom = (childAt.getTop() - layoutParams.topMargin) + translationY;
                rect.top = rect.bottom - dividerSize;
              } else {
                rect.top = childAt.getBottom() + layoutParams.bottomMargin + translationY;
                rect.bottom = rect.top + dividerSize;
              }
            } else {
              // Other types get a zero-height rect centred in the gap. For example, bottom 100,
              // bottom margin 4 and size 6 give top and bottom 107.
              int i4 = dividerSize / 2;
              if (isReverseLayout) {
                rect.top = ((childAt.getTop() - layoutParams.topMargin) - i4) + translationY;
              } else {
                rect.top = childAt.getBottom() + layoutParams.bottomMargin + i4 + translationY;
              }
              rect.bottom = rect.top;
            }
            // Ordinal 0 draws the drawable across rect. Ordinal 2 strokes a line using
            // colorProvider's color, with sizeProvider's value as the width.
            switch (flexibleDividerDecoration$DividerType.ordinal()) {
              case 0:
                Drawable drawable = (Drawable) this.drawableProvider.target;
                drawable.setBounds(rect);
                drawable.draw(canvas);
                break;
              case 1:
                throw null;
              case 2:
                this.paint.setColor(this.colorProvider.value);
                this.paint.setStrokeWidth(this.sizeProvider.getValue());
                canvas.drawLine(rect.left, rect.top, rect.right, rect.bottom, this.paint);
                break;
            }
          }
          // This is recorded for every child that passed the order check, whether or not it was
          // drawn.
          i2 = childAdapterPosition;
        }
      }
    }
  }

  /** The plain divider's direction (RecyclerView.VERTICAL or HORIZONTAL) and thickness in pixels, used when no provider is set. */
  public int orientation;
  public int dividerSize;
}
