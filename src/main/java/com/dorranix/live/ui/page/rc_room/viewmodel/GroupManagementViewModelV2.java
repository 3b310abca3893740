/*
 * Extends RongCloud's group management view model with a group refresh and three group-bank
 * requests. Each request sends the groupId as its only parameter to a /union endpoint appended to
 * MiscUtils2.tokenPrefix. Add and query both post a successful, non-null GroupBankQueryBeanSeed to
 * the same groupBankQueryBeanLiveData, so an observer cannot tell which call produced a value.
 * Errors and unsuccessful results post nothing. Rollback passes its response to
 * GroupBankRollbackCallback.
 */
package com.dorranix.live.ui.page.rc_room.viewmodel;

import android.os.Bundle;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.data.bean.GroupBankQueryBeanSeed;

import io.rong.imkit.usermanage.group.manage.GroupManagementViewModel;

import java.util.HashMap;

import unnamed.MiscUtils2;
import unnamed.ObservableData;
import unnamed.ParamMapFactory;

public class GroupManagementViewModelV2 extends GroupManagementViewModel {
    /**
     * Shared output of add and query; it only ever receives successful, non-null results.
     */
    public ObservableData groupBankQueryBeanLiveData = new ObservableData();

    public GroupManagementViewModelV2(Bundle bundle) {
        super(bundle);
    }

    public void refreshGroupInfo() {
        // Asks the inherited group info handler to fetch the group's info again.
        groupInfoHandler.getGroupsInfo();
    }


    public void rongCloudGroupBankAdd(String groupId) {
        HashMap map = ParamMapFactory.newHashMap();
        map.put("groupId", groupId);
        OkHttpManagerCherry.getInstance().getRequest(MiscUtils2.tokenPrefix.concat("/union/rongCloudGroupBankAdd"), map, new OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<GroupBankQueryBeanSeed>>() {
            // A failed request is dropped, and the live data keeps its last value.
            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onResponse(ServiceResultOrange<GroupBankQueryBeanSeed> serviceResult) {
                // Only a successful result with data is posted; a success with null data leaves
                // observers untouched.
                if (serviceResult.isSuccessOrange()) {
                    GroupBankQueryBeanSeed groupBankDraftBean = serviceResult.getData();
                    if (groupBankDraftBean != null) {
                        groupBankQueryBeanLiveData.postValue(groupBankDraftBean);
                    }
                }
            }
        });
    }

    public void rongCloudGroupBankQuery(String groupId) {
        HashMap map = ParamMapFactory.newHashMap();
        map.put("groupId", groupId);
        OkHttpManagerCherry.getInstance().getRequest(MiscUtils2.tokenPrefix.concat("/union/rongCloudGroupBankQuery"), map, new OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<GroupBankQueryBeanSeed>>() {
            // Errors are ignored here too; observers see no change.
            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onResponse(ServiceResultOrange<GroupBankQueryBeanSeed> serviceResult) {
                // Same rule as add: only successful results that carry data reach
                // groupBankQueryBeanLiveData.
                if (serviceResult.isSuccessOrange()) {
                    GroupBankQueryBeanSeed groupBankDraftBean = serviceResult.getData();
                    if (groupBankDraftBean != null) {
                        groupBankQueryBeanLiveData.postValue(groupBankDraftBean);
                    }
                }
            }
        });
    }

    public void rongCloudGroupBankRollback(String groupId) {
        HashMap map = ParamMapFactory.newHashMap();
        map.put("groupId", groupId);
        // Rollback never touches groupBankQueryBeanLiveData here; GroupBankRollbackCallback
        // handles its result.
        OkHttpManagerCherry.getInstance().getRequest(MiscUtils2.tokenPrefix.concat("/union/rongCloudGroupBankRollback"), map, new GroupBankRollbackCallback());
    }
}
