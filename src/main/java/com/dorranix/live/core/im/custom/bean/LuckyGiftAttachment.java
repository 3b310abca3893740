/*
 * Wraps a GiftInfoSeed holding a gift id, name and vggUrl for a custom IM message. parseData
 * builds a fresh seed on each call, and packData copies the same three values back out under the
 * same keys.
 */
package com.dorranix.live.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.dorranix.live.core.gift.GiftInfoSeed;

//幸运礼物通知
public class LuckyGiftAttachment extends IMCustomAttachment {
    private GiftInfoSeed info;

    public LuckyGiftAttachment(int first, int second) {
        super(first, second);
    }

    public GiftInfoSeed getInfo() {
        return this.info;
    }

    @Override
    public JSONObject packData() {
        // info must already be set by parseData or setInfo; otherwise the first getter call here
        // throws NullPointerException.
        JSONObject data = new JSONObject();
        data.put("giftId", Integer.valueOf(this.info.getGiftId()));
        data.put("giftName", this.info.getGiftName());
        data.put("vggUrl", this.info.getVggUrl());
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        this.info = new GiftInfoSeed();
        this.info.setGiftId(data.getInteger("giftId"));
        this.info.setGiftName(data.getString("giftName"));
        this.info.setVggUrl(data.getString("vggUrl"));
    }

    public void setInfo(GiftInfoSeed infoSeed) {
        this.info = infoSeed;
    }
}
