/*
 * Reads the chat-permission setting from the server reply and writes it into the activity that the
 * presenter holds. Any failure is ignored.
 */
package com.dorranix.live.library.ui.me.setting.presenter;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.library.ui.me.setting.activity.MessageNotDisturbActivityMango;

import org.json.JSONObject;

/**
 * Answer of /user/setting/v1/get for the who-can-message-me screen: a code 200 reply shows
 * data.chatPermission; anything else leaves the screen as it is.
 */
final class LoadChatPermissionCallback extends OkHttpManagerCherry.ResponseCallback<JSONObject> {
    public final MessageNotDisturbPresenter presenter;

    public LoadChatPermissionCallback(MessageNotDisturbPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onError(Exception e) {
    }

    @Override
    public final void onResponse(JSONObject response) {
        MessageNotDisturbActivityMango view = (MessageNotDisturbActivityMango) presenter.view;
        // optInt with a default of -1 makes a missing code count as a failure. A presenter with no
        // attached view also stops here.
        if (response == null || view == null || response.optInt("code", -1) != 200) {
            return;
        }
        JSONObject data = response.optJSONObject("data");
        if (data != null) {
            // Stores the value on the activity's field, then passes the same value to
            // setChatPermission. A missing key gives 0.
            view.setChatPermission(view.chatPermission = data.optInt("chatPermission", 0));
        }
    }
}
