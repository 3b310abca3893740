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

/**
 * Handles one page of invite rewards and updates the activity's list, refresh layout and empty
 * view.
 */
final class InviteRewardCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<List<RewardInfoSeed>>> {
        public final InviteRewardListActivityPapaya activity;

        public InviteRewardCallback(InviteRewardListActivityPapaya activity) {
            this.activity = activity;
        }

        @Override
        public final void onResponse(ServiceResultOrange<List<RewardInfoSeed>> baseResponse) {
            InviteRewardListActivityPapaya inviteRewardListActivityPapaya = this.activity;
            SmartRefreshLayout smartRefreshLayout = inviteRewardListActivityPapaya.refreshLayout;
            ArrayList<RewardInfoSeed> arrayList = inviteRewardListActivityPapaya.rewardList;
            // This runs first on every response, whether it succeeded or failed.
            smartRefreshLayout.finishRefresh();

            if (baseResponse != null && baseResponse.isSuccessOrange() && baseResponse.getData() != null) {
                // Page 1 is a fresh load: the list is cleared, so the new data replaces the old
                // one instead of being appended.
                if (inviteRewardListActivityPapaya.page == 1) {
                    InviteRewardListActivityPapaya.updateEmptyState(inviteRewardListActivityPapaya, !ListUtils.isEmpty(baseResponse.getData()));
                    inviteRewardListActivityPapaya.refreshLayout.setEnableLoadMore(true);
                    arrayList.clear();
                } else {
                    // On later pages, an empty result and a non-empty one call different
                    // refresh-layout methods.
                    if (ListUtils.isEmpty(baseResponse.getData())) {
                        inviteRewardListActivityPapaya.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        inviteRewardListActivityPapaya.refreshLayout.finishLoadMore(true);
                    }
                }
                arrayList.addAll(baseResponse.getData());
                // A new adapter is built on every response, but over the same shared rewardList.
                inviteRewardListActivityPapaya.adapter = new RewardInfoAdapter(inviteRewardListActivityPapaya, inviteRewardListActivityPapaya, arrayList);
                inviteRewardListActivityPapaya.recyclerView.setAdapter(inviteRewardListActivityPapaya.adapter);
                inviteRewardListActivityPapaya.adapter.notifyDataSetChanged();
            } else {
                inviteRewardListActivityPapaya.refreshLayout.finishLoadMore(false);
                // On failure, only page 1 switches to the empty view; rows from earlier pages stay
                // shown.
                if (inviteRewardListActivityPapaya.page == 1) {
                    InviteRewardListActivityPapaya.updateEmptyState(inviteRewardListActivityPapaya, false);
                }
                // A null response shows no toast.
                if (baseResponse != null) {
                    ToastHelper.show(baseResponse.getErrorMessage());
                }
            }
        }

        @Override
        public final void onError(Exception exc) {
            InviteRewardListActivityPapaya inviteRewardListActivityPapaya = this.activity;
            inviteRewardListActivityPapaya.refreshLayout.finishRefresh();
            inviteRewardListActivityPapaya.refreshLayout.finishLoadMore(false);
            ToastHelper.show(exc.getMessage());
            // Like a failed response, an error switches to the empty view only on the first page.
            if (inviteRewardListActivityPapaya.page == 1) {
                InviteRewardListActivityPapaya.updateEmptyState(inviteRewardListActivityPapaya, false);
            }
        }
    }
