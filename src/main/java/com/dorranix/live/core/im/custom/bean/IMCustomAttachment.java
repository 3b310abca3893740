package com.dorranix.live.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * A custom message of the room chat: {"first": kind, "second": sub-kind, "data": {...}}.
 * CustomAttachmentParser picks the subclass by kind and hands it the data object; each subclass
 * reads (parseData) and writes (packData) its own fields.
 */
public class IMCustomAttachment implements Serializable, com.dorranix.live.core.bean.MsgAttachmentOrange, com.dorranix.live.core.bean.MsgAttachmentLychee {

    private int first;
    private int second;

    public IMCustomAttachment() {
    }

    public IMCustomAttachment(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public int getFirst() {
        return first;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    /**
     * Reads the message's data object; a missing one leaves the fields as they are.
     */
    public void fromJson(JSONObject data) {
        if (data != null) {
            parseData(data);
        }
    }

    public void parseData(JSONObject data) {
    }

    public JSONObject packData() {
        return new JSONObject();
    }

    /** The whole message as JSON text: {"first", "second", "data": packData()}; send is the same for every kind. */
    @Override
    public String toJsonOrange(boolean send) {
        JSONObject json = new JSONObject();
        json.put("first", first);
        json.put("second", second);
        json.put("data", packData());
        return json.toJSONString();
    }

    @Override
    public org.json.JSONObject toJsonOrange() {
        try {
            return new org.json.JSONObject(toJsonOrange(true));
        } catch (org.json.JSONException e) {
            return new org.json.JSONObject();
        }
    }

    /** The same JSON under the parser's name for it (MsgAttachmentParser.parse returns these). */
    @Override
    public String toJsonLychee(boolean send) {
        return toJsonOrange(send);
    }
}
