package com.dorranix.live.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * A custom message whose fields nothing reads one by one: it keeps the data object it was parsed
 * from and packs the same data again.
 */
public class KeptDataAttachment extends CustomAttachment {
    private JSONObject data = new JSONObject();

    public KeptDataAttachment(int first, int second) {
        super(first, second);
    }

    public JSONObject getData() {
        return data;
    }

    @Override
    public JSONObject packData() {
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        this.data = data == null ? new JSONObject() : data;
    }
}
