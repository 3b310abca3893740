package unnamed;

import org.json.JSONObject;

/**
 * Core holding the app's remote config: the last config answer the app fetched, as JSON.
 */
public interface ConfigLoader {
    JSONObject getConfig();

    JSONObject getConfigJson();

    String getSensitiveWordsRegex();

    void load();

    void reload();

    void prepare();

    void refresh();
}
