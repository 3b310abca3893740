/*
 * OkHttpManagerCherry calls onError when the request fails and onResponse with the parsed body.
 * Both paths end in a toast, except when the response passes every check; only then is the
 * conversation activity started from the stored activity.
 */
package unnamed;

import android.content.Intent;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.R;
import com.dorranix.live.ui.page.me.UserInfoActivityApple;
import com.dorranix.live.ui.page.rc_room.activity.RcConversationActivityFig;

import org.json.JSONObject;

import java.util.Locale;

import io.rong.imlib.model.Conversation;

/**
 * Answer of /user/setting/v1/get for the message button of a profile: when the user lets nobody
 * message them (chatPermission 2) a toast says so, otherwise the private chat with them opens.
 */
public final class SettingsCallback extends OkHttpManagerCherry.ResponseCallback<JSONObject> {
    public final UserInfoActivityApple activity;
    public final long userId;

    public SettingsCallback(UserInfoActivityApple activity, long userId) {
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public final void onError(Exception e) {
        ToastHelper.show(e.getMessage());
    }

    @Override
    public final void onResponse(JSONObject response) {
        // A missing code is read as -1, so a body without one counts as a failure. A null body
        // toasts an empty string.
        if (response == null || response.optInt("code", -1) != 200) {
            ToastHelper.show(response != null ? response.optString("message", "") : "");
            return;
        }
        JSONObject data = response.optJSONObject("data");
        // A missing data object or chatPermission defaults to 0 and lets the chat open; only 2
        // blocks it.
        if (data != null && data.optInt("chatPermission", 0) == 2) {
            ToastHelper.show(activity.getString(R.string.me_chat_closed));
            return;
        }
        Intent intent = new Intent(activity, RcConversationActivityFig.class);
        // The type extra is the enum name in lower case, so PRIVATE is sent as "private".
        intent.putExtra("ConversationType", Conversation.ConversationType.PRIVATE.name().toLowerCase(Locale.ROOT));
        // targetId is the uid as a decimal string; for example, 10086 becomes "10086".
        intent.putExtra("targetId", String.valueOf(userId));
        intent.putExtra("disableSystemEmoji", false);
        activity.startActivity(intent);
    }
}
