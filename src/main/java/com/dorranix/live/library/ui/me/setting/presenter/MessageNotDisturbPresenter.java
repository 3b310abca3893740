/*
 * Reads and saves the current user's chat permission through two posts to the user-setting
 * endpoints, built on baseUrl. Each answer goes to its own callback. The save callback also
 * receives the value that was sent, so the screen can be updated once the server confirms.
 */
package com.dorranix.live.library.ui.me.setting.presenter;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import java.util.HashMap;

import unnamed.BasePresenter;
import unnamed.MiscUtils2;
import unnamed.ParamMapFactory;
import unnamed.ServiceLocator;
import unnamed.UserSession;

public class MessageNotDisturbPresenter extends BasePresenter {

    /**
     * 加载消息免打扰设置
     */
    public final void loadChatPermission() {
        HashMap<String, String> params = ParamMapFactory.create();
        // The uid is turned into text by appending an empty string. Its value is the session's own
        // uid, so the query returns the user's own setting.
        params.put("queryUid", ServiceLocator.get(UserSession.class).getUid() + "");
        OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.baseUrl.concat("/user/setting/v1/get"), params, new LoadChatPermissionCallback(this));
    }

    /**
     * 保存消息免打扰设置
     */
    public final void saveChatPermission(int chatPermission) {
        HashMap<String, String> params = ParamMapFactory.create();
        params.put("chatPermission", chatPermission + "");
        // chatPermission is given to the callback as well as sent, so the saved value is at hand
        // when the answer arrives.
        OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.baseUrl.concat("/user/setting/v1/save"), params, new SaveChatPermissionCallback(this, chatPermission));
    }

}
