/*
 * Carries one user id as the data of a kind 2001 message, read from and written to the "uid" key.
 */
package com.dorranix.live.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * 提取记录
 */
public class ExtractLogAttachment extends CustomAttachment implements Serializable {

    private static final long serialVersionUID = -4279133262556063475L;

    public ExtractLogAttachment(int type, int subType) {
        super(type, subType);
    }

    private long uid;

    public long getUid() {
        return uid;
    }



    @Override
    public JSONObject packData() {
       JSONObject object=new JSONObject();
       object.put("uid",uid);
        return object;
    }

    @Override
    public void parseData(JSONObject data) {
        // getLong returns a Long, so data without "uid" throws on unboxing, and CustomAttachParser
        // then returns null.
        uid=data.getLong("uid");
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
