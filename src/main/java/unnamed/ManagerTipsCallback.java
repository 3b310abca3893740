/*
 * Response callback that shows a fixed manager tips toast on any successful response, ignoring its
 * content, and drops errors without any action.
 */
package unnamed;

import org.json.JSONObject;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.R;

final class ManagerTipsCallback extends OkHttpManagerCherry.ResponseCallback<JSONObject> {

    @Override
    public final void onResponse(JSONObject apiResponse2) {
        ToastHelper.show(R.string.apricot_room_manager_tips_05);
    }

    @Override
    public final void onError(Exception e) {
    }
}
