/*
 * Handles the server reply to saving a chat-permission setting, and acts only while the presenter
 * still holds a view. On code 200 it dismisses the loading dialog and applies the requested
 * permission to the view. On a network error, a null body or any other code, it dismisses the
 * dialog and shows a toast.
 */
package com.dorranix.live.library.ui.me.setting.presenter;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.library.ui.me.setting.activity.MessageNotDisturbActivityMango;

import org.json.JSONObject;
import unnamed.ToastHelper;

final class SaveChatPermissionCallback extends OkHttpManagerCherry.ResponseCallback<JSONObject> {
    /**
     * The view is read from the presenter at callback time rather than stored here, so a view that
     * has gone by then is skipped.
     */
    public final MessageNotDisturbPresenter presenter;
    public final int chatPermission;

    public SaveChatPermissionCallback(MessageNotDisturbPresenter presenter, int chatPermission) {
        this.presenter = presenter;
        this.chatPermission = chatPermission;
    }

    @Override
    public final void onError(Exception e) {
        final MessageNotDisturbActivityMango view = (MessageNotDisturbActivityMango) presenter.view;
        if (view != null) {
            view.getLoadingDialog().dismiss();
            ToastHelper.show(e.getMessage());
        }
    }

    @Override
    public final void onResponse(JSONObject response) {
        JSONObject bean = (JSONObject) response;
        if (bean != null) {
            // Starts at -1 so that a missing or non-integer "code" field counts as failure and
            // falls to the toast branch.
            int code = -1;
            try {
                code = bean.getInt("code");
            } catch (Exception ignore) {
            }
            if (code == 200) {
                final MessageNotDisturbActivityMango view = (MessageNotDisturbActivityMango) presenter.view;
                if (view != null) {
                    view.getLoadingDialog().dismiss();
                    // The assignment stores the permission in the view's field and passes the same
                    // value to setChatPermission.
                    view.setChatPermission(view.chatPermission = chatPermission);
                }
                return;
            }
        }
        final MessageNotDisturbActivityMango view = (MessageNotDisturbActivityMango) presenter.view;
        if (view != null) {
            // A null body shows the fixed fallback text; a body without "message" shows an empty
            // toast.
            final String message = bean != null ? bean.optString("message", "") : "接口异常";
            view.getLoadingDialog().dismiss();
            ToastHelper.show(message);
        }
    }
}
