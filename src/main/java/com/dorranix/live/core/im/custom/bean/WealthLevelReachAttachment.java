/*
 * Carries a wealth level notice for a user (nick, uid, erban and avatar), with the tier title in
 * title and titleEn, the current room and the user level. Each field maps one to one onto a flat
 * JSON key. roomUid is kept as a String here, so packData writes it as text and parseData reads it
 * with getString. toString prints every field for logging.
 */
package com.dorranix.live.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 财富等级升级推送信息
 */
public class WealthLevelReachAttachment extends CustomAttachment {

    private String nick;
    private long uid;
    private long erban;
    private String avatar;
    private String title;//档位名称中文
    private String titleEn;//档位名称英文
    private String roomUid;//当前所在房间id
    private long exLevel;//用户等级

    public WealthLevelReachAttachment(int first, int second) {
        super(first, second);
    }

    public String getAvatar() {
        return avatar;
    }

    public long getErban() {
        return erban;
    }

    public long getExLevel() {
        return exLevel;
    }

    public String getNick() {
        return nick;
    }

    public String getRoomUid() {
        return roomUid;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public long getUid() {
        return uid;
    }

    @Override
    public JSONObject packData() {
        JSONObject json = new JSONObject();
        json.put("nick", nick);
        json.put("uid", uid);
        json.put("erban", erban);
        json.put("avatar", avatar);
        json.put("title", title);
        json.put("titleEn", titleEn);
        json.put("roomUid", roomUid);
        json.put("exLevel", exLevel);
        return json;
    }

    @Override
    public void parseData(JSONObject data) {
        // super.parseData is not called. uid, erban and exLevel must be present, since each null
        // Long fails on unboxing. The string fields may be null, and a numeric roomUid such as
        // 10086 arrives as the text "10086".
        nick = data.getString("nick");
        uid = data.getLong("uid");
        erban = data.getLong("erban");
        avatar = data.getString("avatar");
        title = data.getString("title");
        titleEn = data.getString("titleEn");
        roomUid = data.getString("roomUid");
        exLevel = data.getLong("exLevel");
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setErban(long erban) {
        this.erban = erban;
    }

    public void setExLevel(long exLevel) {
        this.exLevel = exLevel;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setRoomUid(String roomUid) {
        this.roomUid = roomUid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, and a null one prints as the word null, e.g.
        // nick='null'.
        return "WealthLevelReachAttachment{" +
                "nick='" + nick + '\'' +
                ", uid=" + uid +
                ", erban=" + erban +
                ", avatar='" + avatar + '\'' +
                ", title='" + title + '\'' +
                ", titleEn='" + titleEn + '\'' +
                ", roomUid='" + roomUid + '\'' +
                ", exLevel=" + exLevel +
                '}';
    }
}
