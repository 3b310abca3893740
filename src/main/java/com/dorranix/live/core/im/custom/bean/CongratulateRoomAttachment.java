/*
 * Holds seven text fields of a message's data object, read by parseData and written by packData
 * under matching keys, so packing a parsed instance gives the same keys back. CustomAttachParser
 * builds it with its kind and sub-kind, and fromJson calls parseData only when the message has a
 * data object.
 */
package com.dorranix.live.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * Payload for "first" 381: the same fields as CongratulateAttachment plus roomUid and vggUrl.
 * roomUid is a String here, so a numeric room id is kept in its text form.
 */
public class CongratulateRoomAttachment extends CustomAttachment {

    public CongratulateRoomAttachment(int first, int second) {
        super(first, second);
    }

    /**
     * title : 勋章
     * nick : 昵称
     * level : 1
     * avatar :
     * content :内容
     * roomUid :
     * vggUrl:
     */

    private String title;
    private String nick;
    private String level;
    private String avatar;
    private String content;
    private String roomUid;

    public String getVggUrl() {
        return vggUrl;
    }

    public void setVggUrl(String vggUrl) {
        this.vggUrl = vggUrl;
    }

    /**
     * Unlike the other six fields, vggUrl is assigned by parseData only when its key is present,
     * so otherwise it keeps what it had: null on a new instance, or a value set earlier through
     * setVggUrl.
     */
    private String vggUrl;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(String roomUid) {
        this.roomUid = roomUid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public JSONObject packData() {
        JSONObject jsonData = new JSONObject();
        jsonData.put("title", title);
        jsonData.put("nick", nick);
        jsonData.put("level", level);
        jsonData.put("avatar", avatar);
        jsonData.put("content", content);
        jsonData.put("roomUid", roomUid);
        jsonData.put("vggUrl", vggUrl);
        return jsonData;
    }

    @Override
    public void parseData(JSONObject data) {
        super.parseData(data);
        title = data.getString("title");
        nick = data.getString("nick");
        level = data.getString("level");
        avatar = data.getString("avatar");
        content = data.getString("content");
        roomUid = data.getString("roomUid");
        // For data {"title":"t"} the six fields above become "t" and five nulls while vggUrl keeps
        // its prior value; with "vggUrl":"v" present it is replaced by "v".
        if (data.containsKey("vggUrl")) {
            vggUrl = data.getString("vggUrl");
        }

    }
}
