/*
 * Holds the views of a VIP level page and keeps the two variables it is handed. It fills them
 * through the data binding library's mapBindings and draws nothing from the variables.
 * sViewsWithIds gives each view id a slot in the array that mapBindings fills. The constructor
 * then casts slots 1 to 13 into the public fields, so each slot number and its cast must stay
 * paired. executeBindings is empty and hasPendingBindings returns false, so the rebind that
 * invalidateAll requests applies nothing, and the fragment writes to the fields directly.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binds a VIP level page (fragment_member_pear). Variables: 30 the view model, 7 the gift presenter;
 * the fragment fills the views itself.
 */
public final class FragmentMemberBinding extends ViewDataBinding {

    /**
     * Keys are layout view ids and values are cells in the bindings array. No id is given slot 0,
     * so numbering starts at 1 and runs to 13.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.level_name_text, 1);
        sViewsWithIds.put(R.id.benefit_recycler, 2);
        sViewsWithIds.put(R.id.original_price_text, 3);
        sViewsWithIds.put(R.id.second_original_price_text, 4);
        sViewsWithIds.put(R.id.svga_view, 5);
        sViewsWithIds.put(R.id.member_badge, 6);
        sViewsWithIds.put(R.id.expire_badge, 7);
        sViewsWithIds.put(R.id.buy_layout, 8);
        sViewsWithIds.put(R.id.buy_tip_text, 9);
        sViewsWithIds.put(R.id.expire_tip_text, 10);
        sViewsWithIds.put(R.id.higher_level_layout, 11);
        sViewsWithIds.put(R.id.renew_layout, 12);
        sViewsWithIds.put(R.id.validity_tip_text, 13);
    }

    public final TextView levelNameText;
    public final RecyclerView benefitRecycler;
    public final TextView originalPriceText;
    public final TextView secondOriginalPriceText;
    public final SVGAImageView svgaView;
    public final View memberBadge;
    public final View expireBadge;
    public final View buyLayout;
    public final TextView buyTipText;
    public final TextView expireTipText;
    public final View higherLevelLayout;
    public final View renewLayout;
    public final TextView validityTipText;

    public Object viewModel;
    public Object presenter;

    public FragmentMemberBinding(View view) {
        super(view, 0, null);
        // The array length 14 must be greater than the highest slot put in sViewsWithIds (13 here)
        // so that every slot has a cell. Adding a view means raising this number together with the
        // map.
        Object[] bindings = ViewDataBinding.mapBindings(view, 14, null, sViewsWithIds);
        this.levelNameText = (TextView) bindings[1];
        this.benefitRecycler = (RecyclerView) bindings[2];
        this.originalPriceText = (TextView) bindings[3];
        this.secondOriginalPriceText = (TextView) bindings[4];
        this.svgaView = (SVGAImageView) bindings[5];
        this.memberBadge = (View) bindings[6];
        this.expireBadge = (View) bindings[7];
        this.buyLayout = (View) bindings[8];
        this.buyTipText = (TextView) bindings[9];
        this.expireTipText = (TextView) bindings[10];
        this.higherLevelLayout = (View) bindings[11];
        this.renewLayout = (View) bindings[12];
        this.validityTipText = (TextView) bindings[13];
        // Storing the binding under the R.id.dataBinding tag is what lets
        // DataBindingUtil.getBinding find this instance from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only ids 30 and 7 are accepted, and the value is stored without any check or cast. Any
        // other id returns false and changes nothing.
        if (30 == variableId) {
            this.viewModel = value;
        } else if (7 == variableId) {
            this.presenter = value;
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
    }
}
