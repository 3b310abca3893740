package unnamed;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ConfigLoader bound in CoreClassRegistry. It asks "/client/config/getConfVal" and keeps the
 * answer's data object; until an answer arrives getConfig() is null. load() asks only while no
 * config is kept, reload() always asks, prepare() drops the kept config and refresh() asks again.
 */
public class AppConfigStore implements ConfigLoader {

    private volatile JSONObject config;
    private boolean requesting;

    @Override
    public JSONObject getConfig() {
        return config;
    }

    @Override
    public JSONObject getConfigJson() {
        return config;
    }

    /** The "sensitiveWordsRegex" of the kept config, or "" when there is none. */
    @Override
    public String getSensitiveWordsRegex() {
        JSONObject kept = config;
        return kept == null ? "" : kept.optString("sensitiveWordsRegex", "");
    }

    @Override
    public void load() {
        if (config == null) {
            request();
        }
    }

    @Override
    public void reload() {
        request();
    }

    @Override
    public void prepare() {
        config = null;
    }

    @Override
    public void refresh() {
        request();
    }

    private synchronized void request() {
        if (requesting) {
            return;
        }
        requesting = true;
        OkHttpManagerCherry.getInstance().getRequest(ApiConfig.baseUrl.concat("/client/config/getConfVal"),
                ParamMapFactory.create(), new OkHttpManagerCherry.ResponseCallback<JsonObject>() {
                    @Override
                    public void onResponse(JsonObject answer) {
                        requesting = false;
                        JsonElement data = answer == null ? null : answer.get("data");
                        if (data != null && data.isJsonObject()) {
                            try {
                                config = new JSONObject(data.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Exception exception) {
                        requesting = false;
                    }
                });
    }
}
