/*
 * Handles the invite-info response. It reads the status code with org.json, and on 200 re-parses
 * the body with fastjson to fill the activity's binding and invite-code views. Any other code,
 * including a missing one, only shows a toast.
 */
package com.dorranix.live.library.ui.find.activity;

import com.alibaba.fastjson.JSON;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.R;
import com.dorranix.live.core.redpacket.bean.RedPacketInfoSeed;

import org.json.JSONObject;

import unnamed.ToastHelper;

final class InviteInfoCallback extends OkHttpManagerCherry.ResponseCallback<JSONObject> {
    public final InviteAwardActivityV1Apple activity;

    public InviteInfoCallback(InviteAwardActivityV1Apple activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(Exception e) {
        ToastHelper.show(activity.getString(R.string.kiwi_str_network_not_capable));
    }

    @Override
    public final void onResponse(JSONObject o) {
        JSONObject response = (JSONObject) o;
        // A default of -1 means a missing or non-integer code falls into the failure branch
        // instead of matching 200.
        int code = -1;
        try {
            code = response.getInt("code");
        } catch (Exception e) {
            // a missing or invalid code is treated as a failure
        }
        InviteAwardActivityV1Apple invite = activity;
        if (code == 200) {
            // The body is re-parsed as a fastjson object for getIntValue, which gives 0 when
            // invitedNum is absent.
            com.alibaba.fastjson.JSONObject dataObj = JSON.parseObject(response.toString()).getJSONObject("data");
            if (dataObj != null) {
                String shareCode = dataObj.getString("inviteCode");
                // The empty-string join turns a missing inviteCode into the text "null". This
                // field is what the copy button copies.
                invite.binding.originalUrl.setText("" + shareCode);
                RedPacketInfoSeed info = new RedPacketInfoSeed();
                info.setPacketNum(dataObj.getDouble("gold"));
                info.setShareCount(dataObj.getIntValue("invitedNum"));
                invite.binding.setRedPacketInfo(info);
                // Uses inviteCode2, not inviteCode, to choose between showing a code and showing
                // the entry for one.
                invite.showInviteCode(dataObj.getString("inviteCode2"));
            }
        } else {
            ToastHelper.show(invite.getString(R.string.mango_invite_friend_tips_014));
        }
    }
}
