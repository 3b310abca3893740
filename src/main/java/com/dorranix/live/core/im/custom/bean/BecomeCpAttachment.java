/*
 * Moves a pairing message's two sides and shared values between fields and a JSON object: packData
 * writes all ten fields under keys spelled like the fields, and parseData reads the same keys
 * back. A new field travels only once both methods name its key, and the two must spell it alike.
 */
package com.dorranix.live.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * Payload for "first" 61 in CustomAttachParser. It describes two paired sides, left and right,
 * each with a name, avatar, VGG URL and headwear URL, plus a shared cpLevel and roomUid.
 */
public class BecomeCpAttachment extends CustomAttachment {


    /**
     * leftAvatar :
     * rightAvatar :
     * cpLevel : 1
     * rightName : nick2
     * leftName : nick1
     * roomUid : 100
     * leftVggUrl:
     * rightVggUrl:
     */

    private String leftAvatar;
    private String rightAvatar;
    private int cpLevel;
    private String rightName;
    private String leftName;
    private long roomUid;
    private String leftVggUrl;
    private String rightVggUrl;

    public String getLeftHeadwearUrl() {
        return leftHeadwearUrl;
    }

    public void setLeftHeadwearUrl(String leftHeadwearUrl) {
        this.leftHeadwearUrl = leftHeadwearUrl;
    }

    public String getRightHeadwearUrl() {
        return rightHeadwearUrl;
    }

    public void setRightHeadwearUrl(String rightHeadwearUrl) {
        this.rightHeadwearUrl = rightHeadwearUrl;
    }

    /**
     * These two fields are declared below their accessors; declaration order has no effect here,
     * as packData and parseData name every key.
     */
    private String leftHeadwearUrl;
    private String rightHeadwearUrl;

    public String getLeftVggUrl() {
        return leftVggUrl;
    }

    public void setLeftVggUrl(String leftVggUrl) {
        this.leftVggUrl = leftVggUrl;
    }

    public String getRightVggUrl() {
        return rightVggUrl;
    }

    public void setRightVggUrl(String rightVggUrl) {
        this.rightVggUrl = rightVggUrl;
    }

    public BecomeCpAttachment(int first, int second) {
        super(first, second);
    }

    public String getLeftAvatar() {
        return leftAvatar;
    }

    public void setLeftAvatar(String leftAvatar) {
        this.leftAvatar = leftAvatar;
    }

    public String getRightAvatar() {
        return rightAvatar;
    }

    public void setRightAvatar(String rightAvatar) {
        this.rightAvatar = rightAvatar;
    }

    public int getCpLevel() {
        return cpLevel;
    }

    public void setCpLevel(int cpLevel) {
        this.cpLevel = cpLevel;
    }

    public String getRightName() {
        return rightName;
    }

    public void setRightName(String rightName) {
        this.rightName = rightName;
    }

    public String getLeftName() {
        return leftName;
    }

    public void setLeftName(String leftName) {
        this.leftName = leftName;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    /**
     * Builds a fresh object on each call, so changing the result leaves the fields as they were;
     * for example cpLevel 2 and roomUid 100 pack as the numbers 2 and 100 under "cpLevel" and
     * "roomUid".
     */
    @Override
    public JSONObject packData() {
        JSONObject jsonData = new JSONObject();
        jsonData.put("leftAvatar", leftAvatar);
        jsonData.put("rightAvatar", rightAvatar);
        jsonData.put("cpLevel", cpLevel);
        jsonData.put("rightName", rightName);
        jsonData.put("leftName", leftName);
        jsonData.put("roomUid", roomUid);
        jsonData.put("leftVggUrl", leftVggUrl);
        jsonData.put("rightVggUrl", rightVggUrl);
        jsonData.put("leftHeadwearUrl", leftHeadwearUrl);
        jsonData.put("rightHeadwearUrl", rightHeadwearUrl);
        return jsonData;
    }

    /**
     * Overwrites every field from the given object; a string key that is absent reads as null.
     */
    @Override
    public void parseData(JSONObject data) {
        leftAvatar = data.getString("leftAvatar");
        rightAvatar = data.getString("rightAvatar");
        rightName = data.getString("rightName");
        leftName = data.getString("leftName");
        rightAvatar = data.getString("rightAvatar");
        // getInteger returns a boxed value that is unboxed into the int field, so an object
        // without "cpLevel" throws NullPointerException here and the fields after it are left as
        // they were.
        cpLevel = data.getInteger("cpLevel");
        // The same holds for "roomUid" through getLong; the URL fields are only reached when both
        // numbers are present.
        roomUid = data.getLong("roomUid");
        leftVggUrl = data.getString("leftVggUrl");
        rightVggUrl = data.getString("rightVggUrl");
        rightHeadwearUrl = data.getString("rightHeadwearUrl");
        leftHeadwearUrl = data.getString("leftHeadwearUrl");
    }
}
