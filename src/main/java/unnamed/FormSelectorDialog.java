/*
 * Bottom-sheet dialog that lists option values with one of them preselected. onCreateView inflates
 * the layout and builds the binding. onViewCreated then uses that binding to set the title, attach
 * the adapter, load the options and mark the first option equal to the current value. A match
 * triggers a refresh posted to the list. The adapter is created once in the constructor and reused
 * when the view is recreated.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.common.widget.CommonEmptyView;
import com.dorranix.live.library.ui.me.guild.adapter.FormSelectorOptionsAdapter;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class FormSelectorDialog extends BottomSheetDialogFragment {

    public static final int DEFAULT_VALUE = 0;

    public final String title;
    public String selectedValue;
    public final List options;
    public final FormSelectorOptionsAdapter adapter;

    public RoomUpdateTask listener;

    public DialogFormSelectorOptionsBinding binding;

    /**
     * Android recreates fragments through a public no-argument constructor; an instance made this
     * way has a null title, selected value and options.
     */
    public FormSelectorDialog() {
        this(null, null, null);
    }

    public FormSelectorDialog(String title, String selectedValue, List options) {
        this.title = title;
        this.selectedValue = selectedValue;
        this.options = options;
        FormSelectorOptionsAdapter adapter = new FormSelectorOptionsAdapter(R.layout.item_form_selector_option);
        // -1 marks that no row is selected.
        adapter.selectedPosition = -1;
        this.adapter = adapter;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is the normal dialog style, themed here with rounded corners.
        setStyle(0, R.style.BottomSheetDialogWithCorner);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_form_selector_options, container, false);
        // id tracks the view currently being looked up, so the error below names whichever one was
        // missing.
        int id = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(R.id.recycler_view, view);
        if (recyclerView != null) {
            id = R.id.tv_dialog_title;
            AppCompatTextView tvDialogTitle = (AppCompatTextView) ViewFinder.findView(R.id.tv_dialog_title, view);
            if (tvDialogTitle != null) {
                // The layout root is assumed to be a ShadowLayout; any other root throws
                // ClassCastException.
                ShadowLayout root = (ShadowLayout) view;
                this.binding = new DialogFormSelectorOptionsBinding(root, recyclerView, tvDialogTitle);
                return root;
            }
        }
        ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
        immersionBar.navigationBarColor("#F7F8FC");
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        // binding is set in onCreateView, which the fragment lifecycle runs before this method.
        DialogFormSelectorOptionsBinding binding = this.binding;
        ((AppCompatTextView) binding.titleView).setText(this.title);
        DialogFormSelectorOptionsBinding binding2 = this.binding;
        RecyclerView recyclerView = (RecyclerView) binding2.recyclerView;
        FormSelectorOptionsAdapter adapter = this.adapter;
        recyclerView.setAdapter(adapter);
        DialogFormSelectorOptionsBinding binding3 = this.binding;
        ((RecyclerView) binding3.recyclerView).addItemDecoration(new SpaceItemDecoration(0.0f, 0.0f, 0.0f, 1.0f));
        // The empty view appears when the adapter holds no data.
        adapter.setEmptyView(new CommonEmptyView(Objects.requireNonNull(this.requireContext())));
        adapter.setOnItemClickListener(new ItemClickDispatcher(this, 15));
        adapter.setNewData(this.options);
        // The value and position are reset on each view creation, so a selection from an earlier
        // view is not kept.
        String value = adapter.selectedValue = this.selectedValue;
        adapter.selectedPosition = -1;
        // Preselect the first option equal to the current value.
        if (value != null) {
            Collection data = adapter.getData();
            if (!data.isEmpty()) {
                int size = adapter.getData().size();
                // Example: options [A, B, A] with value A stop at index 0; with value C the
                // position stays -1.
                for (int i = 0; i < size; i++) {
                    if (Objects.equals(adapter.getData().get(i), adapter.selectedValue)) {
                        adapter.selectedPosition = i;
                        break;
                    }
                }
            }
        }
        // The refresh is posted to run later on the view's thread rather than inside this call,
        // and only when a match was found.
        if (adapter.selectedPosition >= 0) {
            DialogFormSelectorOptionsBinding binding4 = this.binding;
            ((RecyclerView) binding4.recyclerView).post(new DelayedRefresh(this, 10));
        }
    }

    /**
     * Shows the dialog under a fixed fragment tag.
     */
    public final void show(androidx.fragment.app.FragmentManager manager) {
        super.show(manager, "NvNKH");
    }
}
