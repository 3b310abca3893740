package unnamed;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.find.activity.InviteAwardActivityV1Apple;

import org.json.JSONObject;

/**
 * The reply to the invite page's withdraw (/user/invite/goldTransfer): the server's message is
 * shown and, on success, the invite figures are loaded again.
 */
public final class GoldTransferCallback extends OkHttpManagerCherry.ResponseCallback<JSONObject> {
    public final InviteAwardActivityV1Apple activity;

    public GoldTransferCallback(InviteAwardActivityV1Apple activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        String message = response.optString("message", "");
        if (!message.isEmpty()) {
            ToastHelper.show(message);
        }
        if (response.optInt("code", -1) == 200) {
            activity.loadInviteInfo();
        }
    }

    @Override
    public void onError(Exception exception) {
        ToastHelper.show(activity.getString(R.string.kiwi_str_network_not_capable));
    }
}
