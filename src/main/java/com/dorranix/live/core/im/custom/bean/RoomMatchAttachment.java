package com.dorranix.live.core.im.custom.bean;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Room match result shown on a member's seat: the numbers drawn for uid, and whether the result
 * is the one shown (held longer on screen).
 */
public class RoomMatchAttachment extends IMCustomAttachment {

    private long uid;
    private int[] numArr;
    private boolean isShowd;

    public RoomMatchAttachment(int first, int second) {
        super(first, second);
    }

    public long getUid() {
        return uid;
    }

    public int[] getNumArr() {
        return numArr;
    }

    public boolean isShowd() {
        return isShowd;
    }

    @Override
    public JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put("uid", uid);
        object.put("numArr", numArr);
        object.put("isShowd", isShowd);
        return object;
    }

    @Override
    public void parseData(JSONObject data) {
        uid = data.getLongValue("uid");
        JSONArray numbers = data.getJSONArray("numArr");
        if (numbers != null) {
            numArr = new int[numbers.size()];
            for (int i = 0; i < numArr.length; i++) {
                numArr[i] = numbers.getIntValue(i);
            }
        }
        isShowd = data.getBooleanValue("isShowd");
    }
}
