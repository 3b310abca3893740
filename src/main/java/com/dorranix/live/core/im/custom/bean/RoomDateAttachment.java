/*
 * Carries one string under "results", written by packData and read back by parseData as it was
 * sent; a missing key leaves results null.
 */
package com.dorranix.live.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class RoomDateAttachment extends IMCustomAttachment {

    private String results;

    public RoomDateAttachment(int first, int second) {
        super(first, second);
    }

    public String getResults() {
        return results;
    }

    @Override
    public JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put("results", results);
        return object;
    }

    @Override
    public void parseData(JSONObject data) {
        results = data.getString("results");
    }

    public void setResults(String results) {
        this.results = results;
    }
}
