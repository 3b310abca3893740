/*
 * Holds the feedback form's views, found once from the inflated layout, and stores two variables
 * without drawing them. The static id table maps each view id to a slot of the array that
 * mapBindings returns, and slot 0 is the root layout. The constructor fills the fields from those
 * slots, stores this binding on the root view and requests a first rebind. executeBindings has
 * nothing to apply, so hasPendingBindings always reports false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;

/**
 * Binds the feedback form (activity_feedback_waxberry). Variables: 30 the view model, 7 the
 * screen's finish listener; neither is drawn into a view, the screen fills the views itself.
 */
public final class ActivityFeedbackBinding extends ViewDataBinding {

    /**
     * Maps a view id to a slot index. Slots 1 to 8 become the fields below, and the slot count 9
     * passed to mapBindings must be larger than the biggest index.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar_view, 1);
        sViewsWithIds.put(R.id.content_input, 2);
        sViewsWithIds.put(R.id.content_counter, 3);
        sViewsWithIds.put(R.id.account_input, 4);
        sViewsWithIds.put(R.id.account_counter, 5);
        sViewsWithIds.put(R.id.contact_list, 6);
        sViewsWithIds.put(R.id.option_view, 7);
        sViewsWithIds.put(R.id.submit_button, 8);
    }

    public final ConstraintLayout rootLayout;
    public final View titleBarView;
    public final EditText contentInput;
    public final TextView contentCounter;
    public final EditText accountInput;
    public final TextView accountCounter;
    public final RecyclerView contactList;
    public final View optionView;
    public final TextView submitButton;

    public Object viewModel;
    public Object holder;

    public ActivityFeedbackBinding(View view) {
        super(view, 0, null);
        // Nine slots: the root at 0 plus the eight ids of the table. A table id that is absent
        // from the layout leaves its slot, and so its field, null.
        Object[] bindings = ViewDataBinding.mapBindings(view, 9, null, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.titleBarView = (View) bindings[1];
        this.contentInput = (EditText) bindings[2];
        this.contentCounter = (TextView) bindings[3];
        this.accountInput = (EditText) bindings[4];
        this.accountCounter = (TextView) bindings[5];
        this.contactList = (RecyclerView) bindings[6];
        this.optionView = (View) bindings[7];
        this.submitButton = (TextView) bindings[8];
        // Clears the root's tag before the binding itself is stored under R.id.dataBinding on the
        // next line.
        this.rootLayout.setTag(null);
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
        // Values are kept uncast and nothing is redrawn. Any other id returns false, which tells
        // the caller the variable is not part of this layout.
        if (30 == variableId) {
            this.viewModel = value;
        } else if (7 == variableId) {
            this.holder = value;
        } else {
            return false;
        }
        return true;
    }

    /**
     * The superclass is told there are 0 local fields, so no observable field is ever registered
     * and no change needs handling.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
    }
}
