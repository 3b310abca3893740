/*
 * Callback for the store entry fragment's data load. Kind 0 receives an HttpApiException: it shows
 * the error message as a toast unless the code is -1, and for code 2103 it opens a bottom dialog
 * for the view model's current uid. Any other kind receives the entry list and switches between
 * the recycler view and the empty view. Every path that returns gives kotlin.Unit.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.http.HttpApiException;
import com.dorranix.live.library.ui.common.widget.CommonEmptyView;
import com.dorranix.live.library.ui.me.shopping.fragment.StoreEnteryFragment;

import java.util.List;

public final class StoreEnteryCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final StoreEnteryFragment fragment;

    public StoreEnteryCallback(StoreEnteryFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    // kind 0 handles a request error, any other kind receives the loaded entries
    @Override
    public final Object invoke(Object business) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        StoreEnteryFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                HttpApiException error = (HttpApiException) business;
                // Code -1 gives no toast. Code 2103 is not -1, so it shows the toast first and
                // then also opens the dialog.
                if (error.getErrorCode() != -1) {
                    ToastHelper.show(error.getErrorMessage());
                }
                if (error.getErrorCode() == 2103) {
                    // The dialog is shown on the child fragment manager with a null tag.
                    BottomDialog.newInstance(fragment.getViewModel().currentUid).show(fragment.getChildFragmentManager(), (String) null);
                }
                return unit;
            default:
                List list = (List) business;
                // A null list and an empty list are both treated as having no entries.
                if (list != null && !list.isEmpty()) {
                    // 0 is View.VISIBLE and 8 is View.GONE, so exactly one of the list and the
                    // empty view is shown.
                    fragment.getBinding().recyclerView.setVisibility(0);
                    fragment.getBinding().emptyView.setVisibility(8);
                    BaseQuickAdapter baseQuickAdapter = fragment.enteryAdapter;
                    if (baseQuickAdapter != null) {
                        baseQuickAdapter.setNewData(list);
                    } else {
                        // If the adapter was never assigned, the helper reports the uninitialized
                        // property, and the throw null after it ends this branch for the compiler.
                        ObjectsUtil.throwUninitializedProperty("enteryAdapterCherry");
                        throw null;
                    }
                } else {
                    fragment.getBinding().recyclerView.setVisibility(8);
                    fragment.getBinding().emptyView.setVisibility(0);
                }
                return unit;
        }
    }
}
