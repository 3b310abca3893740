/*
 * Sets a view's bottom padding from window insets, with mode choosing which target object gets it.
 * The target is cast by mode to a ShadowLayout, a RecyclerView reached through a holder, a
 * FrameLayout or a LinearLayout. The new bottom padding is basePadding plus the HgGgK value read
 * from insets.GvNgvgH. Left, top and right padding are kept, and the insets are returned
 * unchanged. perform is a separate path that gives basePadding to a SideSheetBehavior target.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.lihang.ShadowLayout;
import com.dorranix.live.library.ui.bd.CreateAgencyActivity;

public final class InsetsPaddingListener implements WindowInsetsListener, ViewActionHandler {
    /**
     * Chooses the onApplyWindowInsets branch. Mode 4 and any value other than 0 to 3 or 5 fall to
     * the default LinearLayout branch.
     */
    public final int mode;
    /**
     * Its runtime type must match what the chosen branch casts to, or perform's SideSheetBehavior
     * cast. Otherwise a ClassCastException is thrown.
     */
    public final Object target;
    public final int basePadding;

    /**
     * The target comes first, then basePadding, and the mode is the last argument.
     */
    public InsetsPaddingListener(Object obj, int i, int mode) {
        this.mode = mode;
        this.target = obj;
        this.basePadding = i;
    }

    @Override
    public TvNmmK onApplyWindowInsets(View v, TvNmmK insets) {
        final int mode = this.mode;
        final int minBottomPadding = this.basePadding;
        final Object target = this.target;
        // Each branch starts from basePadding rather than the current bottom padding, so repeated
        // inset dispatches never add up. For example, basePadding 16 with an inset value of 48
        // gives 64 on every call.
        switch (mode) {
            case 0:
                // v.getClass() throws NullPointerException for a null view before the target is
                // touched.
                v.getClass();
                ShadowLayout shadowLayout = (ShadowLayout) target;
                shadowLayout.setPadding(shadowLayout.getPaddingLeft(), shadowLayout.getPaddingTop(), shadowLayout.getPaddingRight(), minBottomPadding + insets.GvNgvgH.TmHQgTN(2).HgGgK);
                return insets;
            case 1:
                v.getClass();
                BillFragment fragment = (BillFragment) target;
                int i2 = insets.GvNgvgH.TmHQgTN(2).HgGgK;
                // Pads the RecyclerView stored in the fragment's binding.inputLayout, not the view
                // the listener is attached to.
                RecyclerView recyclerView = (RecyclerView) fragment.binding.inputLayout;
                recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), i2 + minBottomPadding);
                return insets;
            case 2:
                v.getClass();
                int i3 = CreateAgencyActivity.staticFlag;
                FrameLayout frameLayout = (FrameLayout) target;
                frameLayout.setPadding(frameLayout.getPaddingLeft(), frameLayout.getPaddingTop(), frameLayout.getPaddingRight(), minBottomPadding + insets.GvNgvgH.TmHQgTN(2).HgGgK);
                return insets;
            case 3:
                v.getClass();
                ViewHelper helper = (ViewHelper) target;
                int i4 = insets.GvNgvgH.TmHQgTN(2).HgGgK;
                RecyclerView recyclerView2 = (RecyclerView) helper.configRef;
                recyclerView2.setPadding(recyclerView2.getPaddingLeft(), recyclerView2.getPaddingTop(), recyclerView2.getPaddingRight(), minBottomPadding + i4);
                return insets;
            case 5:
                v.getClass();
                DatabaseHolder databaseHolder = (DatabaseHolder) target;
                int i5 = insets.GvNgvgH.TmHQgTN(2).HgGgK;
                RecyclerView recyclerView3 = (RecyclerView) databaseHolder.tertiary;
                recyclerView3.setPadding(recyclerView3.getPaddingLeft(), recyclerView3.getPaddingTop(), recyclerView3.getPaddingRight(), minBottomPadding + i5);
                return insets;
            // Unlike the other branches, this one reads TxgmvN(2) instead of TmHQgTN(2).
            default:
                v.getClass();
                LinearLayout linearLayout = (LinearLayout) target;
                linearLayout.setPadding(linearLayout.getPaddingLeft(), linearLayout.getPaddingTop(), linearLayout.getPaddingRight(), minBottomPadding + insets.GvNgvgH.TxgmvN(2).HgGgK);
                return insets;
        }
    }

    @Override
    public boolean perform(View view, BaseHolder4 holder) {
        ((SideSheetBehavior) this.target).vvv(this.basePadding);
        return true;
    }
}
