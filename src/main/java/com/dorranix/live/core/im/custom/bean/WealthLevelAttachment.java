/*
 * Carries a user's uid and an exLevel value in an attachment. packData writes both under their own
 * names and parseData reads the same names back, so a packed instance parses back unchanged.
 * parseData does not call super.parseData.
 */
package com.dorranix.live.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * 财富等级更新消息
 */
public class WealthLevelAttachment extends CustomAttachment implements Serializable {

    private int exLevel;
    private long uid;

    /**
     * Both numbers start at 0 until a setter or parseData fills them.
     */
    public WealthLevelAttachment(int first, int second) {
        super(first, second);
    }

    public int getExLevel() {
        return exLevel;
    }

    public long getUid() {
        return uid;
    }

    @Override
    public JSONObject packData() {
        JSONObject json = new JSONObject();
        json.put("exLevel", exLevel);
        json.put("uid", uid);
        return json;
    }

    @Override
    public void parseData(JSONObject data) {
        // Both keys are required. A null from getInteger or getLong throws when unboxed.
        exLevel = data.getInteger("exLevel");
        uid = data.getLong("uid");
    }

    public void setExLevel(int exLevel) {
        this.exLevel = exLevel;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
