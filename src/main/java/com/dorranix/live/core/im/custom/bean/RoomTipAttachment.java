/*
 * Carries a room tip between a user and a target user as a custom IM attachment. packData nests
 * nick, targetUid and targetNick under a "data" key beside a top-level uid, and parseData reads
 * that same shape back into the fields. The charm and exper level fields are kept in memory only,
 * since neither method packs or parses them.
 */
package com.dorranix.live.core.im.custom.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

public class RoomTipAttachment extends IMCustomAttachment {

    private String nick;
    private String targetNick;
    private long uid,targetUid;

    public RoomTipAttachment(int first, int second) {
        super(first, second);
    }

    public String getNick() {
        return nick;
    }

    public String getTargetNick() {
        return targetNick;
    }

    public long getTargetUid() {
        return targetUid;
    }

    public long getUid() {
        return uid;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("nick", nick);
        data.put("targetUid", targetUid);
        // An empty or null targetNick is replaced by a fixed placeholder name and written back to
        // the field, so getTargetNick also returns the placeholder after packing.
        if(TextUtils.isEmpty(targetNick)) targetNick = "某某";
        data.put("targetNick", targetNick);

        JSONObject json = new JSONObject();
        json.put("uid",uid);
        json.put("data", data);

        return json;
    }

    @Override
    public void parseData(JSONObject data) {
        // Both uid and the nested "data" object must be present: a missing uid fails when the Long
        // is unboxed, and a missing object fails at containsKey. Keys absent from the nested
        // object leave their fields at earlier values, and a targetUid key holding null becomes 0
        // through getLongValue.
        uid = data.getLong("uid");
        JSONObject json = data.getJSONObject("data");
        if(json.containsKey("nick")){
            nick = json.getString("nick");
        }
        if(json.containsKey("targetUid")){
            targetUid = json.getLongValue("targetUid");
        }
        if(json.containsKey("targetNick")){
            targetNick = json.getString("targetNick");
        }
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setTargetNick(String targetNick) {
        this.targetNick = targetNick;
    }

    public void setTargetUid(long targetUid) {
        this.targetUid = targetUid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    // The followed user's levels, set by the follow tip of the profile screen.
    private int charmLevel, experLevel;

    public int getCharmLevel() {
        return charmLevel;
    }

    public void setCharmLevel(int charmLevel) {
        this.charmLevel = charmLevel;
    }

    public int getExperLevel() {
        return experLevel;
    }

    public void setExperLevel(int experLevel) {
        this.experLevel = experLevel;
    }
}
