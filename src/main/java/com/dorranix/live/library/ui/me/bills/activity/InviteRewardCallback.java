/*
 * Handles the reply to one reward-list page request and writes the result straight into the owning
 * activity's fields. A first page (page 1) replaces the list and switches between the content and
 * empty views. Later pages are appended, and an empty later page marks the list as having no more
 * data. A failed reply or an error stops the loading spinners, shows a toast, and on page 1 shows
 * the empty view.
 */
package com.dorranix.live.library.ui.me.bills.activity;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.share.RewardInfoSeed;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.ListUtils;
import unnamed.RewardInfoAdapter;
import unnamed.ToastHelper;

final class InviteRewardCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<List<RewardInfoSeed>>> {
        public final InviteRewardListActivityPapaya activity;

        public InviteRewardCallback(InviteRewardListActivityPapaya activity) {
            this.activity = activity;
        }

        @Override
        public final void onResponse(ServiceResultOrange<List<RewardInfoSeed>> baseResponse) {
            InviteRewardListActivityPapaya inviteRewardListActivity = this.activity;
            SmartRefreshLayout smartRefreshLayout = inviteRewardListActivity.refreshLayout;
            ArrayList<RewardInfoSeed> arrayList = inviteRewardListActivity.rewardList;
            // Refresh is finished on every reply, successful or not, so the pull-to-refresh
            // spinner always stops.
            smartRefreshLayout.finishRefresh();

            // A reply counts as success only if it is non-null, reports success and carries
            // non-null data; anything else takes the failure branch.
            if (baseResponse != null && baseResponse.isSuccessOrange() && baseResponse.getData() != null) {
                // The activity's page counter tells whether this reply belongs to a fresh first
                // load or to a load-more.
                if (inviteRewardListActivity.page == 1) {
                    InviteRewardListActivityPapaya.updateEmptyState(inviteRewardListActivity, !ListUtils.isEmpty(baseResponse.getData()));
                    inviteRewardListActivity.refreshLayout.setEnableLoadMore(true);
                    // The list is cleared only for page 1, so the addAll below replaces the list
                    // on page 1 and extends it on later pages.
                    arrayList.clear();
                } else {
                    // An empty later page means the end was reached: load-more stops with no more
                    // data instead of a plain finish.
                    if (ListUtils.isEmpty(baseResponse.getData())) {
                        inviteRewardListActivity.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        inviteRewardListActivity.refreshLayout.finishLoadMore(true);
                    }
                }
                arrayList.addAll(baseResponse.getData());
                // A new adapter is made over the same shared list on each successful reply and
                // then set on the RecyclerView.
                inviteRewardListActivity.adapter = new RewardInfoAdapter(inviteRewardListActivity, inviteRewardListActivity, arrayList);
                inviteRewardListActivity.recyclerView.setAdapter(inviteRewardListActivity.adapter);
                inviteRewardListActivity.adapter.notifyDataSetChanged();
            } else {
                // finishLoadMore(false) marks the load-more attempt as failed.
                inviteRewardListActivity.refreshLayout.finishLoadMore(false);
                if (inviteRewardListActivity.page == 1) {
                    InviteRewardListActivityPapaya.updateEmptyState(inviteRewardListActivity, false);
                }
                // A toast is shown only when a reply object exists; a null reply just ends
                // loading.
                if (baseResponse != null) {
                    ToastHelper.show(baseResponse.getErrorMessage());
                }
            }
        }

        @Override
        public final void onError(Exception exc) {
            InviteRewardListActivityPapaya inviteRewardListActivity = this.activity;
            inviteRewardListActivity.refreshLayout.finishRefresh();
            inviteRewardListActivity.refreshLayout.finishLoadMore(false);
            ToastHelper.show(exc.getMessage());
            // Only a failed first page shows the empty view; a failed later page keeps the rows
            // already shown.
            if (inviteRewardListActivity.page == 1) {
                InviteRewardListActivityPapaya.updateEmptyState(inviteRewardListActivity, false);
            }
        }
    }
