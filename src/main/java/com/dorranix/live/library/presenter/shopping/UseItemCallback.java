/*
 * Handles the raw JSON reply to using an item. A reply with code 200 refreshes the current user
 * through the service locator and then tells the view which item was used. Any other code reports
 * the reply's message as a failure, and a transport error reports the exception's message.
 */
package com.dorranix.live.library.presenter.shopping;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import org.json.JSONObject;
import unnamed.ServiceLocator;
import unnamed.ServiceResultListener;
import unnamed.UserService;
import unnamed.UserSession;

final class UseItemCallback extends OkHttpManagerCherry.ResponseCallback<JSONObject> {
    public final DressUpFragmentPresenter presenter;
    public final int itemId;

    public UseItemCallback(DressUpFragmentPresenter presenter, int itemId) {
        this.presenter = presenter;
        this.itemId = itemId;
    }

    @Override
    public final void onResponse(JSONObject response) {
        // A null reply produces no view call at all.
        if (response != null) {
            // Starts at -1 so that a missing or non-integer code field, which makes getInt throw,
            // falls through to the failure branch.
            int code = -1;
            try {
                code = response.getInt("code");
            } catch (Exception ignored) {

            }
            if (code == 200) {
                ((UserService) ServiceLocator.get(UserService.class)).refreshUser(((UserSession) ServiceLocator.get(UserSession.class)).getUserId());
                if (this.presenter.view != null) {
                    ((ServiceResultListener) this.presenter.view).onItemUsed(this.itemId);
                    return;
                }
                return;
            }
            if (this.presenter.view != null) {
                ((ServiceResultListener) this.presenter.view).onUseItemFailed(response.optString("message", ""));
            }
        }
    }

    @Override
    public final void onError(Exception exception) {
        if (this.presenter.view != null) {
            ((ServiceResultListener) this.presenter.view).onUseItemFailed(exception.getMessage());
        }
    }
}
