// Stand-in for RongCloud IM SDK (io.rong.imlib.model.MessageContent): the body of a message; each type
// encodes itself to JSON bytes and is rebuilt from them through its (byte[]) constructor.
package io.rong.imlib.model;

import android.os.Parcelable;

import org.json.JSONObject;

public abstract class MessageContent implements Parcelable {
    private UserInfo userInfo;
    private MentionedInfo mentionedInfo;
    private String extra;
    private boolean destruct;
    private long destructTime;

    protected MessageContent() {
    }

    public MessageContent(byte[] data) {
    }

    public abstract byte[] encode();

    public UserInfo getUserInfo() { return userInfo; }

    public void setUserInfo(UserInfo userInfo) { this.userInfo = userInfo; }

    public MentionedInfo getMentionedInfo() { return mentionedInfo; }

    public void setMentionedInfo(MentionedInfo mentionedInfo) { this.mentionedInfo = mentionedInfo; }

    public String getExtra() { return extra; }

    public void setExtra(String extra) { this.extra = extra; }

    public boolean isDestruct() { return destruct; }

    public void setDestruct(boolean destruct) { this.destruct = destruct; }

    public long getDestructTime() { return destructTime; }

    public void setDestructTime(long destructTime) { this.destructTime = destructTime; }

    public JSONObject getJSONUserInfo() {
        return userInfo == null || userInfo.getUserId() == null ? null : userInfo.toJson();
    }

    public JSONObject getJsonMentionInfo() {
        return mentionedInfo == null ? null : mentionedInfo.toJson();
    }

    public UserInfo parseJsonToUserInfo(JSONObject json) {
        return json == null || !json.has("id") ? null : UserInfo.fromJson(json);
    }

    public MentionedInfo parseJsonToMentionInfo(JSONObject json) {
        return json == null ? null : MentionedInfo.fromJson(json);
    }

    public String getSearchableWord() { return null; }

    @Override
    public int describeContents() { return 0; }
}
