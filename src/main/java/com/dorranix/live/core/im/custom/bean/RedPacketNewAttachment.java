/*
 * Holds a red-envelope bean plus the sender's avatar, sex and name for a chat message, and moves
 * them between fields and a fastjson object through packData and parseData. parseData lets the
 * base class read the object first, then rebuilds the bean from the nested "redenvelopeInfo"
 * object and reads the sender fields from the top level. packData returns a flat object that holds
 * the bean itself under "redenvelopeInfo" next to the sender fields.
 */
package com.dorranix.live.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.dorranix.live.core.redpacket.bean.RedenvelopeInfoSeed;

/**
 * Chat attachment that carries a red-envelope bean along with the sender's avatar, sex and name.
 */
public class RedPacketNewAttachment extends IMCustomAttachment {

    private String headImg;
    private RedenvelopeInfoSeed redenvelopeInfo;
    private int sex;
    private String userName;
    private String weglthlLevel;

    public RedPacketNewAttachment(int first, int second) {
        super(first, second);
    }

    /**
     * The String getters return "" instead of null, so callers need no null check. sex reads 0
     * until it is set or parsed.
     */
    public String getHeadImg() {
        return headImg == null ? "" : headImg;
    }

    /**
     * Null until parseData runs or setRedenvelopeInfo is called.
     */
    public RedenvelopeInfoSeed getRedenvelopeInfo() {
        return redenvelopeInfo;
    }

    public int getSex() {
        return sex;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public String getWeglthlLevel() {
        return weglthlLevel == null ? "" : weglthlLevel;
    }

    /**
     * Needs redenvelopeInfo to be non-null, because its getters are called before anything is
     * returned. The returned object has four keys: "redenvelopeInfo" (the bean object itself),
     * "headImg", "sex" and "userName".
     */
    @Override
    public JSONObject packData() {

        JSONObject object = new JSONObject();
        object.put("type", redenvelopeInfo.getType());
        object.put("createTime", redenvelopeInfo.getCreateTime());
        object.put("goldNum", redenvelopeInfo.getGoldNum());
        object.put("id", redenvelopeInfo.getId());
        object.put("remark", redenvelopeInfo.getRemark());
        object.put("roomId", redenvelopeInfo.getRoomId());
        object.put("sendGoldNum", redenvelopeInfo.getSendGoldNum());
        object.put("sendNum", redenvelopeInfo.getSendNum());
        object.put("sendUid", redenvelopeInfo.getSendUid());
        object.put("status", redenvelopeInfo.getStatus());
        object.put("supportFeeRate", redenvelopeInfo.getSupportFeeRate());
        object.put("updateTime", redenvelopeInfo.getUpdateTime());

        JSONObject dataObject = new JSONObject();
        dataObject.put("redenvelopeInfo", redenvelopeInfo);
        dataObject.put("headImg", headImg);
        dataObject.put("sex", sex);
        dataObject.put("userName", userName);

        return dataObject;
    }

    @Override
    public void parseData(JSONObject data) {
        // Runs before any field of this class is assigned, so if the base class throws, these
        // fields keep their earlier values.
        super.parseData(data);

        // A new bean is built on every parse, so envelope fields missing from the message become
        // null instead of keeping earlier values. Every envelope field is read as a string.
        redenvelopeInfo = new RedenvelopeInfoSeed();
        // A message without a "redenvelopeInfo" object makes getJSONObject return null, and this
        // first read throws a NullPointerException after the fresh empty bean has already replaced
        // the old one.
        redenvelopeInfo.setCreateTime(data.getJSONObject("redenvelopeInfo").getString("createTime"));
        redenvelopeInfo.setGoldNum(data.getJSONObject("redenvelopeInfo").getString("goldNum"));
        redenvelopeInfo.setId(data.getJSONObject("redenvelopeInfo").getString("id"));
        redenvelopeInfo.setRemark(data.getJSONObject("redenvelopeInfo").getString("remark"));
        redenvelopeInfo.setRoomId(data.getJSONObject("redenvelopeInfo").getString("roomId"));
        redenvelopeInfo.setSendGoldNum(data.getJSONObject("redenvelopeInfo").getString("sendGoldNum"));
        redenvelopeInfo.setSendNum(data.getJSONObject("redenvelopeInfo").getString("sendNum"));
        redenvelopeInfo.setSendUid(data.getJSONObject("redenvelopeInfo").getString("sendUid"));
        redenvelopeInfo.setStatus(data.getJSONObject("redenvelopeInfo").getString("status"));
        redenvelopeInfo.setSupportFeeRate(data.getJSONObject("redenvelopeInfo").getString("supportFeeRate"));
        redenvelopeInfo.setType(data.getJSONObject("redenvelopeInfo").getString("type"));
        redenvelopeInfo.setUpdateTime(data.getJSONObject("redenvelopeInfo").getString("updateTime"));

        // A missing "headImg" or "userName" stores null here, and the getters turn that into "".
        headImg = data.getString("headImg");
        // getInteger gives an Integer that is unboxed into the int field, so a missing "sex" key
        // throws here; by then headImg is already updated while userName still holds its earlier
        // value.
        sex = data.getInteger("sex");
        userName = data.getString("userName");

    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setRedenvelopeInfo(RedenvelopeInfoSeed redenvelopeInfo) {
        this.redenvelopeInfo = redenvelopeInfo;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWeglthlLevel(String weglthlLevel) {
        this.weglthlLevel = weglthlLevel;
    }
}
