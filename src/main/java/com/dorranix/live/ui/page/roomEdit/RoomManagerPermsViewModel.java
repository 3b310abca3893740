/*
 * Builds and sends the request that updates a room manager's permissions. The static
 * updateManagerPerm clears any permission whose bit is set in the defaults mask and copies the
 * room ids and every non-zero permission into a parameter map as strings. It then computes
 * signature headers over the API prefix, the path and that map, and passes the view model, the map
 * and the headers to a coroutine launcher that makes the call.
 */
package com.dorranix.live.ui.page.roomEdit;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.ui.base.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

import unnamed.ApiConfig;
import unnamed.CoroutineLauncher;
import unnamed.MiscUtils;
import unnamed.ParamMapFactory;
import unnamed.ViewModelScopeProvider;

public final class RoomManagerPermsViewModel extends BaseViewModel {
    public int publicChatPerm;
    public int applyMicTypePerm;
    public int micTypePerm;
    public int showCharmPerm;
    public int blacklistPerm;
    public int muteMemberPerm;

    /**
     * The view model is passed in explicitly, not read from this. Only bits 4 to 128 of
     * defaultsMask are tested; bits 1 and 2 change nothing. Example: defaultsMask 12 (4|8) with
     * all six permissions set to 1 sends roomId, roomUid and the four keys from micType to
     * muteMember.
     */
    public static void updateManagerPerm(RoomManagerPermsViewModel roomManagerPermsViewModel, long roomId, long roomUid, int publicChat, int applyMicType, int micType, int showCharm, int blacklist, int muteMember, int defaultsMask) {
        // Each set bit in the mask resets the matching permission to 0, which leaves it out of the request.
        if ((defaultsMask & 4) != 0) {
            publicChat = 0;
        }
        if ((defaultsMask & 8) != 0) {
            applyMicType = 0;
        }
        if ((defaultsMask & 16) != 0) {
            micType = 0;
        }
        if ((defaultsMask & 32) != 0) {
            showCharm = 0;
        }
        if ((defaultsMask & 64) != 0) {
            blacklist = 0;
        }
        if ((defaultsMask & 128) != 0) {
            muteMember = 0;
        }
        HashMap params = ParamMapFactory.newParams();
        params.put("roomId", String.valueOf(roomId));
        params.put("roomUid", String.valueOf(roomUid));
        // Zero means omit, so a permission can never be sent with the explicit value 0.
        if (publicChat != 0) {
            params.put("managerPermPublicChat", String.valueOf(publicChat));
        }
        if (applyMicType != 0) {
            params.put("managerPermApplyMicType", String.valueOf(applyMicType));
        }
        if (micType != 0) {
            params.put("managerPermMicType", String.valueOf(micType));
        }
        if (showCharm != 0) {
            params.put("managerPermShowCharm", String.valueOf(showCharm));
        }
        if (blacklist != 0) {
            params.put("managerPermBlacklist", String.valueOf(blacklist));
        }
        if (muteMember != 0) {
            params.put("managerPermMuteMember", String.valueOf(muteMember));
        }
        OkHttpManagerCherry rxNet = OkHttpManagerCherry.getInstance();
        String endPointPrefix = ApiConfig.tokenPrefix;
        String apiPath = "/room/updateManagerPerm";
        // The map already holds every parameter here, so the signature covers the whole request
        // body built above.
        Map signHeaders = MiscUtils.getSignHeader(endPointPrefix, apiPath, rxNet, null, params);
        // The launcher gets the same map and headers, so the request it makes matches what was
        // signed.
        AdminPermissionsViewModelFigUpdateManagerPermFig1Kt.launchUpdateManagerPerm(roomManagerPermsViewModel, params, signHeaders);
    }
}
