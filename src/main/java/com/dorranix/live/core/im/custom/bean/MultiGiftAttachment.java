/*
 * Wraps one MultiGiftReceiveInfoSeed and converts it whole through fastjson's bean mapping instead
 * of naming keys one by one.
 */
package com.dorranix.live.core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorranix.live.core.gift.MultiGiftReceiveInfoSeed;

/**
 * The attachment of a gift sent to several receivers at once (type 12): the gift as received by
 * each target uid.
 */
public class MultiGiftAttachment extends CustomAttachment {
    private MultiGiftReceiveInfoSeed multiGiftRecieveInfo;

    public MultiGiftAttachment(int first, int second) {
        super(first, second);
    }

    public MultiGiftReceiveInfoSeed getMultiGiftRecieveInfo() {
        return multiGiftRecieveInfo;
    }

    public void setMultiGiftRecieveInfo(MultiGiftReceiveInfoSeed multiGiftRecieveInfo) {
        this.multiGiftRecieveInfo = multiGiftRecieveInfo;
    }

    @Override
    public JSONObject packData() {
        // A null seed packs as an empty object. Otherwise JSON.toJSON maps the bean's properties
        // to keys, and the cast needs that result to be a JSONObject.
        return multiGiftRecieveInfo == null ? new JSONObject() : (JSONObject) JSON.toJSON(multiGiftRecieveInfo);
    }

    @Override
    public void parseData(JSONObject data) {
        // Null data clears the seed instead of throwing. Otherwise toJavaObject builds a new seed
        // from the keys that match its properties.
        multiGiftRecieveInfo = data == null ? null : data.toJavaObject(MultiGiftReceiveInfoSeed.class);
    }
}
