/*
 * Holds five text fields of a message's data object, each read by parseData and written by
 * packData under the same key it was read from, so a parsed instance packs back to the same keys.
 * CustomAttachParser creates the instance with its kind and sub-kind, and
 * IMCustomAttachment.fromJson then hands parseData the data object only when the message has one.
 */
package com.dorranix.live.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * Payload for "first" 382 in CustomAttachParser. level is held as text, so a numeric level 1 in
 * the payload is read back as "1".
 */
public class CongratulateAttachment extends CustomAttachment {

    public CongratulateAttachment(int first, int second) {
        super(first, second);
    }

    /**
     * title : 勋章
     * nick : 昵称
     * level : 1
     * avatar :
     * content :内容
     */

    private String title;
    private String nick;
    private String level;
    private String avatar;
    private String content;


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
        return jsonData;
    }

    @Override
    public void parseData(JSONObject data) {
        // super.parseData is the empty base hook of IMCustomAttachment, so all five fields come
        // from the lines below; a key missing from data sets its field to null rather than keeping
        // an earlier value.
        super.parseData(data);
        title = data.getString("title");
        nick = data.getString("nick");
        level = data.getString("level");
        avatar = data.getString("avatar");
        content = data.getString("content");
    }

}
