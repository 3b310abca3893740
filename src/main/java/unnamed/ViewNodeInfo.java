/*
 * Reads a view description from JSON: a missing class_name throws JSONException, a missing index
 * becomes -1, and missing id and match_bitmask become 0.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ViewNodeInfo{
	public ViewNodeInfo(JSONObject info) throws JSONException{
		className=info.getString("class_name");
		index=info.optInt("index",-1);
		id=info.optInt("id");
		text=info.optString("text");
		tag=info.optString("tag");
		description=info.optString("description");
		hint=info.optString("hint");
		matchBitmask=info.optInt("match_bitmask");
	}
	public final String className;
	public final int index,id;
	public final int matchBitmask;
	public final String text,tag,description,hint;
}
