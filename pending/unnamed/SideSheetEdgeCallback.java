/*
 * Answers edge-dependent layout questions for a SideSheetBehavior. Mode 0 works on left edges and
 * left margins, and every other mode works on right edges and right margins. Offsets, ranges and
 * ratios come from the behavior's fields xNHggmKGT, HKQ, vQGGgNNm, TgNHgxQvG and QGgGxNmNG, which
 * are read fresh on each call, so results follow whatever the behavior currently holds.
 * getOffsetRatio, getMaxHeight and canScroll build on getMinHeight and getScrollRange, so changing
 * either of those shifts their results too.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup.MarginLayoutParams;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetEdgeCallback extends AppHelper {
    public final SideSheetBehavior behavior;
    public final int mode;

    public SideSheetEdgeCallback(SideSheetBehavior sideSheetBehavior, int i) {
        this.mode = i;
        this.behavior = sideSheetBehavior;
    }

    @Override // unnamed.AppHelper
    public final int getMarginStart(MarginLayoutParams marginLayoutParams) {
        switch (this.mode) {
            case 0:
                return marginLayoutParams.leftMargin;
            default:
                return marginLayoutParams.rightMargin;
        }
    }

    @Override // unnamed.AppHelper
    public final float getOffsetRatio(int i) {
        switch (this.mode) {
            case 0:
                // Mode 0 maps i linearly from getScrollRange to getMinHeight onto 0..1. With HKQ
                // 300, TgNHgxQvG 20 and vQGGgNNm 0, the range is -320 and the minimum is 20, so i
                // = -150 gives 170 / 340 = 0.5.
                float scrollRange = getScrollRange();
                return (i - scrollRange) / (getMinHeight() - scrollRange);
            default:
                // Other modes run from xNHggmKGT down to getMinHeight. With xNHggmKGT 1000, HKQ
                // 300 and TgNHgxQvG 20 the minimum is 680, so i = 840 gives 160 / 320 = 0.5. If
                // both ends are equal, the float division yields infinity or NaN rather than
                // throwing.
                float scrollRange2 = this.behavior.xNHggmKGT;
                return (scrollRange2 - i) / (scrollRange2 - ((float) getMinHeight()));
        }
    }

    @Override // unnamed.AppHelper
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return 1;
            default:
                return 0;
        }
    }

    @Override // unnamed.AppHelper
    public final int getCoordinatorOffset(CoordinatorLayout coordinatorLayout) {
        switch (this.mode) {
            case 0:
                return coordinatorLayout.getLeft();
            default:
                return coordinatorLayout.getRight();
        }
    }

    @Override // unnamed.AppHelper
    public final int getMaxHeight() {
        switch (this.mode) {
            case 0:
                // Mode 0's maximum is -HKQ, while other modes reuse getMinHeight, so their maximum
                // and minimum coincide.
                return -this.behavior.HKQ;
            default:
                return getMinHeight();
        }
    }

    @Override // unnamed.AppHelper
    public final int getMinHeight() {
        int i = this.mode;
        SideSheetBehavior sheetBehavior = this.behavior;
        switch (i) {
            case 0:
                // Both branches clamp at 0, so a negative sum never reaches the ratio or snap
                // calculations.
                return Math.max(0, sheetBehavior.vQGGgNNm + sheetBehavior.TgNHgxQvG);
            default:
                return Math.max(0, (sheetBehavior.xNHggmKGT - sheetBehavior.HKQ) - sheetBehavior.TgNHgxQvG);
        }
    }

    @Override // unnamed.AppHelper
    public final boolean shouldSnapTo(float f) {
        switch (this.mode) {
            case 0:
                return f > 0.0f;
            default:
                return f < 0.0f;
        }
    }

    @Override // unnamed.AppHelper
    public final int getChildCount() {
        SideSheetBehavior sheetBehavior = this.behavior;
        switch (this.mode) {
            case 0:
                return sheetBehavior.TgNHgxQvG;
            default:
                return sheetBehavior.xNHggmKGT;
        }
    }

    @Override // unnamed.AppHelper
    public final void setMarginTop(MarginLayoutParams marginLayoutParams, int i) {
        switch (this.mode) {
            case 0:
                marginLayoutParams.leftMargin = i;
                return;
            default:
                marginLayoutParams.rightMargin = i;
                return;
        }
    }

    @Override // unnamed.AppHelper
    public final void setMargins(MarginLayoutParams marginLayoutParams, int i, int i2) {
        int i3 = this.mode;
        SideSheetBehavior sheetBehavior = this.behavior;
        switch (i3) {
            case 0:
                // The margin is written only while i does not exceed xNHggmKGT, and larger values
                // leave the params untouched.
                if (i <= sheetBehavior.xNHggmKGT) {
                    marginLayoutParams.leftMargin = i2;
                    return;
                }
                return;
            default:
                int i4 = sheetBehavior.xNHggmKGT;
                if (i <= i4) {
                    // Here i2 is ignored and the margin is measured back from xNHggmKGT, so with
                    // 1000 and i = 840 the right margin becomes 160.
                    marginLayoutParams.rightMargin = i4 - i;
                    return;
                }
                return;
        }
    }

    @Override // unnamed.AppHelper
    public final boolean onFling(float f, float f2) {
        switch (this.mode) {
            case 0:
                // A fling counts only if |f| exceeds both |f2| and 500, and both modes use the
                // same test. For example, f 600 with f2 100 passes, but f 600 with f2 700 does
                // not.
                if (Math.abs(f) <= Math.abs(f2) || Math.abs(f) <= 500.0f) {
                    return false;
                }
                return true;
            default:
                if (Math.abs(f) <= Math.abs(f2) || Math.abs(f) <= 500.0f) {
                    return false;
                }
                return true;
        }
    }

    @Override // unnamed.AppHelper
    public final int getScrollRange() {
        int i = this.mode;
        SideSheetBehavior sheetBehavior = this.behavior;
        switch (i) {
            case 0:
                return (-sheetBehavior.HKQ) - sheetBehavior.TgNHgxQvG;
            default:
                return sheetBehavior.xNHggmKGT;
        }
    }

    @Override // unnamed.AppHelper
    public final int getMarginBottom(MarginLayoutParams marginLayoutParams) {
        switch (this.mode) {
            case 0:
                return marginLayoutParams.leftMargin;
            default:
                return marginLayoutParams.rightMargin;
        }
    }

    @Override // unnamed.AppHelper
    public final boolean canDragView(View view, float f) {
        boolean z;
        int i = this.mode;
        SideSheetBehavior sheetBehavior = this.behavior;
        switch (i) {
            case 0:
                // Projects the edge by QGgGxNmNG times f and allows the drag only when the result
                // lies more than 0.5 from zero.
                if (Math.abs(((float) view.getLeft()) + (sheetBehavior.QGgGxNmNG * f)) > 0.5f) {
                    z = true;
                } else {
                    z = false;
                }
                return z;
            default:
                if (Math.abs(((float) view.getRight()) + (sheetBehavior.QGgGxNmNG * f)) > 0.5f) {
                    z = true;
                } else {
                    z = false;
                }
                return z;
        }
    }

    @Override // unnamed.AppHelper
    public final boolean canScroll(View view) {
        int i = this.mode;
        SideSheetBehavior sheetBehavior = this.behavior;
        switch (i) {
            case 0:
                // Integer division halves the span: a minimum of 20 and a range of -320 give 340 /
                // 2 = 170, so a right edge below 170 returns true.
                if (view.getRight() < (getMinHeight() - getScrollRange()) / 2) {
                    return true;
                }
                return false;
            default:
                // This is the midpoint between getMinHeight and xNHggmKGT, for example (680 +
                // 1000) / 2 = 840, and a left edge past it returns true.
                if (view.getLeft() > (getMinHeight() + sheetBehavior.xNHggmKGT) / 2) {
                    return true;
                }
                return false;
        }
    }

    @Override // unnamed.AppHelper
    public final int getViewOffset(View view) {
        int i = this.mode;
        SideSheetBehavior sheetBehavior = this.behavior;
        switch (i) {
            case 0:
                return view.getRight() + sheetBehavior.TgNHgxQvG;
            default:
                return view.getLeft() - sheetBehavior.TgNHgxQvG;
        }
    }
}
