package unnamed;

import org.json.JSONObject;

/** Builds a settings snapshot from the JSON that the settings endpoint returns. */
public interface Parser {
    StateSnapshot buildFromJson(MultiModeHelper timeProvider, JSONObject json);
}
