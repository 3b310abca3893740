/*
 * Packs the charm map and the timestamp under two keys and parses them back, converting each map
 * value into a RoomCharmInfoSeed.
 */
package com.dorranix.live.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.dorranix.live.core.bean.RoomCharmInfoSeed;

import java.util.HashMap;
import java.util.Map;

/**
 * Room charm notice: the latest charm of each seated member, keyed by account, and the push time
 * that orders the notices.
 */
public class RoomCharmAttachment extends IMCustomAttachment {

    private Map<String, RoomCharmInfoSeed> latestCharm;
    private long timestamps;

    public RoomCharmAttachment(int first, int second) {
        super(first, second);
    }

    public Map<String, RoomCharmInfoSeed> getLatestCharm() {
        return latestCharm;
    }

    public void setLatestCharm(Map<String, RoomCharmInfoSeed> latestCharm) {
        this.latestCharm = latestCharm;
    }

    public long getTimestamps() {
        return timestamps;
    }

    public void setTimestamps(long timestamps) {
        this.timestamps = timestamps;
    }

    @Override
    public JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put("latestCharm", latestCharm);
        object.put("timestamps", timestamps);
        return object;
    }

    @Override
    public void parseData(JSONObject data) {
        // When "latestCharm" is missing, the map keeps whatever it held before; when present, a
        // new map replaces it, so a map handed out earlier is not changed.
        JSONObject charm = data.getJSONObject("latestCharm");
        if (charm != null) {
            latestCharm = new HashMap<>();
            for (String account : charm.keySet()) {
                // Each value is converted to RoomCharmInfoSeed under its own account key, so an
                // object with keys "a" and "b" gives a map with those two keys.
                latestCharm.put(account, charm.getObject(account, RoomCharmInfoSeed.class));
            }
        }
        // getLongValue gives 0 for a missing "timestamps", so that case reads as 0 instead of
        // throwing.
        timestamps = data.getLongValue("timestamps");
    }
}
