package com.dorranix.live.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/** The attachment of a finger-guessing game round (type 34); its data object is kept as received and packed back unchanged. */
public class FingerGuessingGameAttachmentKiwi extends CustomAttachmentYuzu {
    private JSONObject data = new JSONObject();

    public FingerGuessingGameAttachmentKiwi(int first, int second) {
        super(first, second);
    }

    /** The challenge's record, which joining it names (ClickDispatcher3 kind 0). */
    public long getRecordId() {
        return data.getLongValue("recordId");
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
