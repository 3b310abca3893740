/*
 * Carries one string, params, for a custom IM message: packData writes it under the key params,
 * and parseData reads it back, giving null when the key is absent.
 */
package com.dorranix.live.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

//上坑列表添加用户
public class MicInListAttachment extends IMCustomAttachment {
    private String params;

    public MicInListAttachment(int first, int second) {
        super(first, second);
    }

    public String getParams() {
        return this.params;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("params", this.params);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        this.params = data.getString("params");
    }

    public void setParams(String params) {
        this.params = params;
    }
}
