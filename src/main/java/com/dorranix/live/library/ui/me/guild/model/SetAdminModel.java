/*
 * Adds, removes and updates union managers. Add and update send the same six fields (union, target
 * user and four permission values) to different paths, while delete sends only the union and user.
 * Each method signs its map and launches its task in this view model's scope. The four int
 * permission fields are not read by these methods; the values sent come from the String arguments.
 */
package com.dorranix.live.library.ui.me.guild.model;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import java.util.HashMap;
import java.util.Map;

import unnamed.ObservableData;
import unnamed.CoroutineLauncher;
import unnamed.ParamMapFactory;
import unnamed.ViewModelScopeProvider;
import unnamed.MiscUtils;
import unnamed.MiscUtils2;

public final class SetAdminModel extends com.dorranix.live.ui.base.BaseViewModel {
    public int inPerm;
    public int outPerm;
    public int goldPerm;
    public int detailPerm;
    public final ObservableData addManagerState;
    public final ObservableData delManagerState;
    public final ObservableData updateManagerState;

    public SetAdminModel() {
        super();
        this.addManagerState = new ObservableData();
        this.delManagerState = new ObservableData();
        this.updateManagerState = new ObservableData();
    }

    /**
     * The last four arguments are sent in order as inPerm, outPerm, goldPerm and detailPerm
     * whatever their parameter names, so callers must pass the permissions in that order.
     */
    public final void addManager(String unionId, String uid, String params, String unionName, String unionAvatar, String pkConfig) {
        HashMap body = ParamMapFactory.newParamMap();
        body.put("unionId", unionId);
        body.put("targetUid", uid);
        body.put("inPerm", params);
        body.put("outPerm", unionName);
        body.put("goldPerm", unionAvatar);
        body.put("detailPerm", pkConfig);
        // The header is signed only after all six fields are in body, and the same map goes to the
        // task.
        Map signHeader = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/union/addManager", OkHttpManagerCherry.getInstance(), null, body);
        CoroutineLauncher.launch(ViewModelScopeProvider.scopeOf(this), null, null, (scope, continuation) -> SetAdminViewModelKt.unionAddManagerOrange(this, body, signHeader, continuation), 3);
    }

    public final void delManager(String unionId, String uid) {
        HashMap params = ParamMapFactory.newParamMap();
        params.put("unionId", unionId);
        // Removal needs no permission fields; only the union and the target user are sent.
        params.put("targetUid", uid);
        Map signHeader = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/union/delManager", OkHttpManagerCherry.getInstance(), null, params);
        CoroutineLauncher.launch(ViewModelScopeProvider.scopeOf(this), null, null, (scope, continuation) -> SetAdminViewModelKt.unionDelManagerOrange(this, params, signHeader, continuation), 3);
    }

    /**
     * Builds the same body as addManager and differs only in path and task, so a change to the
     * permission keys has to be made in both.
     */
    public final void updateManager(String unionId, String uid, String params, String unionName, String unionAvatar, String pkConfig) {
        HashMap body = ParamMapFactory.newParamMap();
        body.put("unionId", unionId);
        body.put("targetUid", uid);
        body.put("inPerm", params);
        body.put("outPerm", unionName);
        body.put("goldPerm", unionAvatar);
        body.put("detailPerm", pkConfig);
        Map signHeader = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/union/updateManager", OkHttpManagerCherry.getInstance(), null, body);
        CoroutineLauncher.launch(ViewModelScopeProvider.scopeOf(this), null, null, (scope, continuation) -> SetAdminViewModelKt.unionUpdateManagerOrange(this, body, signHeader, continuation), 3);
    }
}
