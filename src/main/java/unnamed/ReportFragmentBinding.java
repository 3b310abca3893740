/*
 * Data binding for a report form that wires two buttons, a text field and a list to a
 * ReportViewModel, a ListAdapter2 selection and a DismissCallback handler. Setting a variable, or
 * a change in the view model's uid LiveData, marks bits in dirtyFlags and requests a rebind.
 * executeBindings then takes a snapshot of those bits and reapplies only the affected parts.
 * Clicks return through onClick: callback id 1 validates the form and submits a report, and id 2
 * calls the handler's onComplete.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.ui.page.report.ReportInfoBeanSeed;

import java.util.List;

/**
 * Data binding for the report layout.
 */
public final class ReportFragmentBinding extends androidx.databinding.ViewDataBinding implements BindingCallback {

    // Callbacks
    public final ClickListener5 submitListener;
    /**
     * Callback ids 1 and 2 select the branches in onClick.
     */
    public final ClickListener5 typeClickListener;

    // View Bindings
    public final TextView typeButton;
    public final TextView submitButton;
    public final EditText contentEdit;
    public final RecyclerView typeList;

    // Data values
    public ListAdapter2 selection;
    public ReportViewModel reportViewModel;
    public DismissCallback reportHandler;

    /**
     * Bits: 0x1 uid list changed, 0x2 view model set, 0x4 adapter set, 0x8 handler set, 0x10 full
     * invalidation; always read and written under this object's lock.
     */
    public long dirtyFlags;

    // Static properties for ID mapping
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Maps the report_edit view id to slot 4 of the array mapBindings fills, which the
        // constructor reads as contentEdit.
        viewIdMap.put(R.id.report_edit, 4);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onUidListChange((ObservableData) object, fieldId);
        }
        return false;
    }

    /**
     * Constructor for report fragment binding
     */
    public ReportFragmentBinding(View view) {
        // The 1 is the count of observed local fields; only field 0, the uid LiveData, is used.
        super(view, 1, null);
        // Five slots: root layout 0, type list 1, submit button 2, type button 3, content edit 4.
        final Object[] auxData = androidx.databinding.ViewDataBinding.mapBindings(view, 5, null, viewIdMap);

        // Find views by binding mapping
        typeButton = (TextView) auxData[3];
        submitButton = (TextView) auxData[2];
        contentEdit = (EditText) auxData[4];
        typeList = (RecyclerView) auxData[1];

        // Setting every bit is overwritten by invalidateAll below, which leaves only 0x10.
        dirtyFlags = -1;
        typeButton.setTag(null);
        submitButton.setTag(null);
        ((ConstraintLayout) auxData[0]).setTag(null);
        typeList.setTag(null);
        view.setTag(R.id.dataBinding, this);

        // Initialize click listeners
        submitListener = new ClickListener5(this, 1, 2);
        typeClickListener = new ClickListener5(this, 2, 2);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            // Clearing under the lock means a change arriving during this pass sets fresh bits and
            // triggers another pass instead of being lost.
            dirtyFlags = 0;
        }

        ReportViewModel currentViewModel = reportViewModel;
        ListAdapter2 currentAdapter = selection;
        ObservableData uidListObservable = null;
        List uidList = null;
        // Mask 0x17 covers every bit except 0x8, because the handler is read only at click time,
        // so setting it alone rebinds nothing. Example: setting the adapter sets 0x4; 0x4 & 0x17
        // is nonzero, so the list is rebound, but 0x10 is clear, so the listeners are left alone.
        long dirtyFlagCheck = localDirtyFlags & 0x17L;

        if (dirtyFlagCheck != 0) {
            if (currentViewModel != null) {
                uidListObservable = currentViewModel.uidLiveData;
            }
            // Local field 0 is the one onFieldChange routes to onUidListChange.
            updateLiveDataRegistration(0, uidListObservable);
            // A null view model unregisters field 0 and leaves uidList null, which is still passed
            // to setupAdapter.
            if (uidListObservable != null) {
                uidList = (List) uidListObservable.getValue();
            }
        }

        // Set click listeners
        if ((localDirtyFlags & 0x10L) != 0) {
            // Listeners are set only on a full invalidation, since both are final and never
            // change.
            this.typeButton.setOnClickListener(this.typeClickListener);
            this.submitButton.setOnClickListener(this.submitListener);
        }

        // Set adapter content
        if (dirtyFlagCheck != 0) {
            ImageHelper.setupAdapter(this.typeList, currentAdapter, uidList);
        }
    }

    @Override
    public final void onClick(int callbackId) {
        // Handle callback based on source
        if (callbackId == 1) {
            DismissCallback handler = reportHandler;
            if (handler != null) {
                ReportDialogFragment dialog = handler.dialog;

                // A report target is required
                if (dialog.roomUid == null) {
                    ToastHelper.showToast(R.string.mangosteen_submit_report_01);
                    return;
                }

                // Verify report type selected
                if (dialog.viewModel.reportInfoLiveData.getValue() == null) {
                    ToastHelper.showToast(R.string.mangosteen_submit_report_type);
                    return;
                }

                // Check if custom report type (no predefined type)
                ReportInfoBeanSeed selected = (ReportInfoBeanSeed) dialog.viewModel.reportInfoLiveData.getValue();
                // True only when a type is selected and its id is 0; that type needs typed text,
                // which is submitted in place of a description. Example: id 0 with an empty field
                // shows the content toast and submits nothing.
                if (!(selected == null || selected.getId() != 0)) {
                    if (TextUtils.isEmpty(((ReportFragmentBinding) dialog.binding).contentEdit.getText())) {
                        ToastHelper.showToast(R.string.mangosteen_submit_report_content);
                        return;
                    }
                    dialog.viewModel.submitReport(dialog.roomUid, ((ReportFragmentBinding) dialog.binding).contentEdit.getText().toString());
                    return;
                }

                ReportViewModel viewModel = dialog.viewModel;
                String roomUid = dialog.roomUid;
                ReportInfoBeanSeed info = (ReportInfoBeanSeed) viewModel.reportInfoLiveData.getValue();
                String description;
                // Any other type submits its description, or an empty string when the description
                // is null.
                if (info == null || (description = info.getDesc()) == null) {
                    description = "";
                }
                viewModel.submitReport(roomUid, description);
            }
        }
        else if (callbackId == 2) {
            DismissCallback handler = reportHandler;
            // Callback 2, wired to the type button, just calls onComplete; with no handler set,
            // both callbacks do nothing.
            if (handler != null) {
                handler.onComplete();
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns exactly 0x10 rather than OR-ing, discarding pending bits; 0x10 alone passes
            // the 0x17 mask, so every part is reapplied.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int bindingIndex, Object value) {
        boolean variableSet = true;
        if (30 == bindingIndex) {
            reportViewModel = (ReportViewModel) value;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(30);
        }
        else if (1 == bindingIndex) {
            selection = (ListAdapter2) value;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(1);
        }
        else if (7 == bindingIndex) {
            reportHandler = (DismissCallback) value;
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(7);
        } else {
            // Unknown binding ids return false without marking anything dirty or requesting a
            // rebind.
            variableSet = false;
        }
        if (variableSet) {
            requestRebind();
        }
        return variableSet;
    }

    // Observable data subscription handler
    private boolean onUidListChange(ObservableData dataItem, int subField) {
        // Only field id 0 marks 0x1 and returns true; any other id returns false and leaves the
        // flags unchanged.
        if (subField != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
}
