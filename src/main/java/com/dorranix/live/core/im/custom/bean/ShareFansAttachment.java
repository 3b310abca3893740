/*
 * Carries one text value, params, as an attachment. packData writes it under the key "params" and
 * parseData reads that key back, so a packed instance parses to the same params.
 */
package com.dorranix.live.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * @Description: 分享粉丝团
 */
public class ShareFansAttachment extends CustomAttachment {

    private String params;


    public ShareFansAttachment(int first, int second) {
        super(first, second);
    }

    public String getParams() {
        return params;
    }


    @Override
    public JSONObject packData() {
        JSONObject json = new JSONObject();
        // A null params is put as a null entry, and getString on it returns null again.
        json.put("params", params);
        return json;
    }

    /**
     * Does not call super.parseData. A missing "params" key leaves params null.
     */
    @Override
    public void parseData(JSONObject data) {
        params = data.getString("params");
    }

    public void setParams(String params) {
        this.params = params;
    }
}
