/*
 * Sends list gestures from an activity-square page back into its fragment. Pull-to-refresh reloads
 * the list, and a tap on an item opens that activity's details. A tap on a child view inside an
 * item either asks the view model to update the item's status or opens the owner's user profile.
 * The handler keeps no state of its own: it reads the fragment's adapter and list type and writes
 * its dataHelper and currentPage fields. If the adapter is null, both click paths find no item.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.R;
import com.dorranix.live.ui.page.home.find.activity.ActivityViewModelBase;
import com.dorranix.live.ui.page.home.find.fragment.ActivitySquareItemFragment;
import com.dorranix.live.ui.page.home.find.view.ActivityListTypeEnum;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySquareClickHandler implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, RefreshListener {
    public final ActivitySquareItemFragment fragment;

    public ActivitySquareClickHandler(ActivitySquareItemFragment activitySquareItemFragment) {
        this.fragment = activitySquareItemFragment;
    }

    @Override
    public final void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        this.fragment.refreshList();
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        ActivityInfo item;
        ActivityInfo activityInfo4;
        ActivityInfo activityInfo5;
        ActivitySquareItemFragment activitySquareItemFragment = this.fragment;
        BaseQuickAdapter baseQuickAdapter = activitySquareItemFragment.adapter;
        if (baseQuickAdapter != null) {
            item = (ActivityInfo) baseQuickAdapter.getItem(i);
        } else {
            item = null;
        }
        // Each child click stores the tapped item in the fragment's dataHelper, even when it is
        // null, and the branches below read it back from there.
        activitySquareItemFragment.dataHelper = item;
        // First case: reviewStatus 2 and activityStatus 1. The tapped position is kept in
        // currentPage, and the loading dialog is shown before any status request.
        if (item != null && item.getReviewStatus() == 2 && (activityInfo5 = activitySquareItemFragment.dataHelper) != null && activityInfo5.getActivityStatus() == 1) {
            activitySquareItemFragment.currentPage = i;
            LoadingDialog loadingDialog = activitySquareItemFragment.getLoadingDialog();
            // Fails fast when the fragment is no longer attached
            activitySquareItemFragment.requireContext();
            loadingDialog.show(activitySquareItemFragment.getString(R.string.cherry_loading_toast_02));
            // On the square list, the status sent is chosen from the current subStatus: 1 sends 2,
            // 2 sends 1, and any other value sends 1.
            if (activitySquareItemFragment.activityListType == ActivityListTypeEnum.SQUARE.getType()) {
                ActivityInfo activityInfo6 = activitySquareItemFragment.dataHelper;
                if (activityInfo6 != null && activityInfo6.getSubStatus() == 1) {
                    ActivityViewModelBase viewModel = activitySquareItemFragment.getViewModel();
                    ActivityInfo activityInfo7 = activitySquareItemFragment.dataHelper;
                    viewModel.updateStatus(activityInfo7 != null ? activityInfo7.getId() : 0, 2);
                    return;
                }
                ActivityInfo activityInfo8 = activitySquareItemFragment.dataHelper;
                if (activityInfo8 != null && activityInfo8.getSubStatus() == 2) {
                    ActivityViewModelBase viewModel2 = activitySquareItemFragment.getViewModel();
                    ActivityInfo activityInfo9 = activitySquareItemFragment.dataHelper;
                    viewModel2.updateStatus(activityInfo9 != null ? activityInfo9.getId() : 0, 1);
                    return;
                }
                ActivityViewModelBase viewModel3 = activitySquareItemFragment.getViewModel();
                ActivityInfo activityInfo10 = activitySquareItemFragment.dataHelper;
                viewModel3.updateStatus(activityInfo10 != null ? activityInfo10.getId() : 0, 1);
                return;
            }
            // On the subscribed list, the request always sends 2, whatever the current subStatus
            // is.
            if (activitySquareItemFragment.activityListType == ActivityListTypeEnum.SUBSCRIBED.getType()) {
                ActivityViewModelBase viewModel4 = activitySquareItemFragment.getViewModel();
                ActivityInfo activityInfo11 = activitySquareItemFragment.dataHelper;
                viewModel4.updateStatus(activityInfo11 != null ? activityInfo11.getId() : 0, 2);
                return;
            }
            return;
        }
        ActivityInfo activityInfo12 = activitySquareItemFragment.dataHelper;
        // Second case: reviewStatus 2 and activityStatus 2. This opens the user profile for the
        // item's uid. Every other combination does nothing beyond storing the item in dataHelper.
        if (activityInfo12 != null && activityInfo12.getReviewStatus() == 2 && (activityInfo4 = activitySquareItemFragment.dataHelper) != null && activityInfo4.getActivityStatus() == 2) {
            Context requireContext = activitySquareItemFragment.requireContext();
            ActivityInfo activityInfo13 = activitySquareItemFragment.dataHelper;
            long uid = activityInfo13 != null ? activityInfo13.getUid() : 0L;
            LayoutUtils.openUserInfo(requireContext, uid);
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        ActivityInfo item;
        ActivitySquareItemFragment activitySquareItemFragment = this.fragment;
        BaseQuickAdapter baseQuickAdapter = activitySquareItemFragment.adapter;
        if (baseQuickAdapter != null) {
            item = (ActivityInfo) baseQuickAdapter.getItem(i);
        } else {
            item = null;
        }
        // A null adapter, or no item at position i, means the tap is ignored. Otherwise the
        // details screen opens for the item's id.
        if (item != null) {
            Context requireContext = activitySquareItemFragment.requireContext();
            CommonUtils.startActivityDetails(requireContext, item.getId());
        }
    }
}
