/*
 * Static helpers for the share and mcoin endpoints. Each starts from a fresh parameter map from
 * ParamMapFactory and hands the response to the caller's callback. The share report posts under
 * tokenPrefix, while the mcoin calls use baseUrl: getInfo as a GET and gainMcoin as a POST.
 */
package unnamed;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import java.util.HashMap;

public final class McoinApi {
    /**
     * Reports a share of the given page.
     *
     * @param sharePageId sent as both the share type and the share page id
     */
    public static void sharePage(int sharePageId, OkHttpManagerCherry.ResponseCallback callback) {
        HashMap<String, String> param = ParamMapFactory.create();
        param.put("shareType", String.valueOf(sharePageId));
        param.put("sharePageId", String.valueOf(sharePageId));
        // The client comes from putIntAndGetClient, called with the key sharePageId, the value 0
        // and the same parameter map, before the map is posted.
        OkHttpManagerCherry cherry = CommonHelper.putIntAndGetClient("sharePageId", 0, param);
        cherry.doPostRequest(MiscUtils2.tokenPrefix.concat("/usershare/save"), param, callback);
    }

    public static void getMcoinInfo(OkHttpManagerCherry.ResponseCallback callback) {
        HashMap<String, String> param = ParamMapFactory.create();
        OkHttpManagerCherry.getInstance().getRequest(MiscUtils2.baseUrl.concat("/mcoin/v1/getInfo"), param, callback);
    }

    public static void gainMcoin(int missionId, OkHttpManagerCherry.ResponseCallback callback) {
        HashMap<String, String> param = ParamMapFactory.create();
        // missionId is sent as its decimal string, for example 7 becomes "7".
        param.put("missionId", missionId + "");
        OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.baseUrl.concat("/mcoin/v1/gainMcoin"), param, callback);
    }
}
