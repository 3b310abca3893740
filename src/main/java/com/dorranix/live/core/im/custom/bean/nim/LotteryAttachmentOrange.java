package com.dorranix.live.core.im.custom.bean.nim;

import com.dorranix.live.core.im.custom.bean.CustomAttachmentYuzu;

import com.alibaba.fastjson.JSONObject;

/**
 * The attachment of a lottery result (type 13). Nothing reads its fields one by one, so it keeps the data it was
 * parsed from and packs the same data again.
 */
public class LotteryAttachmentOrange extends CustomAttachmentYuzu {
    private JSONObject data = new JSONObject();

    public LotteryAttachmentOrange(int first, int second) {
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
