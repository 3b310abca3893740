// Stand-in for the QuantumNexus game SDK (net.quantumnexus.sdk), a game engine that is not served
// here: one entry of a game's sound list (list.json, an array of objects with a "path").
package net.quantumnexus.sdk.models;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class GameSoundListItem {
    public String path;

    public static List<GameSoundListItem> parseRemoteListJson(String json) throws JSONException {
        JSONArray array = new JSONArray(json);
        List<GameSoundListItem> items = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            JSONObject entry = array.optJSONObject(i);
            GameSoundListItem item = null;
            if (entry != null) {
                item = new GameSoundListItem();
                item.path = entry.optString("path", "");
            }
            items.add(item);
        }
        return items;
    }
}
