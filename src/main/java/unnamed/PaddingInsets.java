/*
 * Flips the profile's message setting with one POST whose only parameter is the new likedSend
 * value; either outcome ends in a toast, and nothing else is updated here.
 */
package unnamed;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.R;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * The profile's message switch in the more-actions sheet (kind 5): with messages on (likedSend 1)
 * it turns them off (2), and the other way round, through /user/setting/v1/save.
 */
public final class PaddingInsets implements ActionCallback {
    public final int likedSend;
    public final int kind;

    public PaddingInsets(int likedSend, int kind) {
        this.likedSend = likedSend;
        this.kind = kind;
    }

    @Override
    public void perform2() {
        HashMap<String, String> params = ParamMapFactory.create();
        // Any value other than 1 maps to 1, so 1 sends 2 while 2 or 0 send 1.
        params.put("likedSend", String.valueOf(likedSend == 1 ? 2 : 1));
        OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.baseUrl.concat("/user/setting/v1/save"), params,
                new OkHttpManagerCherry.ResponseCallback<JSONObject>() {
                    @Override
                    public void onError(Exception e) {
                        // The exception's own message is shown as it stands.
                        ToastHelper.show(e.getMessage());
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        // The response body is not read; any response that reaches onResponse
                        // counts as success.
                        ToastHelper.showRes(R.string.strawberry_operate_success);
                    }
                });
    }
}
