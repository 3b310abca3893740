// Stand-in for RongCloud IM SDK (io.rong.imlib.model.MentionedInfo): who a group message mentions.
package io.rong.imlib.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MentionedInfo {
    public enum MentionedType { NONE, ALL, PART }

    private MentionedType type = MentionedType.NONE;
    private List<String> userIdList = new ArrayList<>();
    private String mentionedContent;

    public MentionedInfo() {
    }

    public MentionedInfo(MentionedType type, List<String> userIdList, String mentionedContent) {
        this.type = type;
        if (userIdList != null) this.userIdList = userIdList;
        this.mentionedContent = mentionedContent;
    }

    public MentionedType getType() { return type; }

    public void setType(MentionedType type) { this.type = type; }

    public List<String> getMentionedUserIdList() { return userIdList; }

    public void setMentionedUserIdList(List<String> list) { this.userIdList = list; }

    public String getMentionedContent() { return mentionedContent; }

    public void setMentionedContent(String content) { this.mentionedContent = content; }

    JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type.ordinal());
            json.put("userIdList", new JSONArray(userIdList));
            json.putOpt("mentionedContent", mentionedContent);
        } catch (org.json.JSONException ignored) {
        }
        return json;
    }

    static MentionedInfo fromJson(JSONObject json) {
        List<String> ids = new ArrayList<>();
        JSONArray array = json.optJSONArray("userIdList");
        for (int i = 0; array != null && i < array.length(); i++) ids.add(array.optString(i));
        int type = json.optInt("type", 0);
        return new MentionedInfo(MentionedType.values()[Math.max(0, Math.min(type, 2))], ids,
                json.optString("mentionedContent", null));
    }
}
