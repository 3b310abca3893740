/*
 * Carries a single string under "params" that packData writes and parseData reads back unchanged;
 * the string is not parsed here, and a missing key reads as null.
 */
package com.dorranix.live.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class RoomCharmListAttachment extends IMCustomAttachment {

    private String params;

    public RoomCharmListAttachment(int first, int second) {
        super(first, second);
    }

    public String getParams() {
        return params;
    }

    @Override
    public JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put("params", params);
        return object;
    }

    @Override
    public void parseData(JSONObject data) {
        params = data.getString("params");
    }

    public void setParams(String params) {
        this.params = params;
    }
}
