/*
 * Moves a person-to-person red envelope between fields and a fastjson object: the envelope bean,
 * read from a nested "redenvelopeInfo" object, plus the sender's avatar, sex, name, experience
 * level, medal type and receive start time, read from the top level. parseData lets the base class
 * read the object first, then rebuilds the bean and the sender fields. packData returns a flat
 * object that holds the bean itself next to those fields. Unlike RedPacketNewAttachment, the
 * envelope read here also carries roomUid, taken as a long.
 */
package com.dorranix.live.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.dorranix.live.core.redpacket.bean.RedenvelopeInfoSeed;

/**
 * Person-to-person red-envelope attachment. Besides the envelope bean and the sender's avatar, sex
 * and name, it carries an experience level, a medal type and a receive start time.
 */
public class RedPacketNewP2PAttachment extends CustomAttachment {

    private int experienceLevel;
    private String headImg;
    private int medalType;
    private long receiveStartTime;
    private RedenvelopeInfoSeed redenvelopeInfo;
    private int sex;
    private String userName;
    private String weglthlLevel;

    public RedPacketNewP2PAttachment(int first, int second) {
        super(first, second);
    }

    public int getExperienceLevel() {
        return experienceLevel;
    }

    /**
     * The String getters map null to "". The int and long getters read 0 until a value is set or
     * parsed.
     */
    public String getHeadImg() {
        return headImg == null ? "" : headImg;
    }

    public int getMedalType() {
        return medalType;
    }

    public long getReceiveStartTime() {
        return receiveStartTime;
    }

    /**
     * Null until parseData or setRedenvelopeInfo runs, so packData must not be called before then.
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
     * The envelope getters are called before anything is returned, so a null redenvelopeInfo
     * throws here. The result has seven keys: "redenvelopeInfo" (the bean object), "headImg",
     * "sex", "experienceLevel", "receiveStartTime", "userName" and "medalType".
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
        object.put("roomUId", redenvelopeInfo.getRoomUid());
        object.put("sendGoldNum", redenvelopeInfo.getSendGoldNum());
        object.put("sendNum", redenvelopeInfo.getSendNum());
        object.put("sendUid", redenvelopeInfo.getSendUid());
        object.put("status", redenvelopeInfo.getStatus());
        object.put("supportFeeRate", redenvelopeInfo.getSupportFeeRate());
        object.put("updateTime", redenvelopeInfo.getUpdateTime());

        JSONObject dataObject = new JSONObject();
        // The bean is stored as the map value itself, so fastjson writes out its fields only when
        // this object is serialized, and changes made to the bean before then show up in the
        // output.
        dataObject.put("redenvelopeInfo", redenvelopeInfo);
        dataObject.put("headImg", headImg);
        dataObject.put("sex", sex);
        dataObject.put("experienceLevel", experienceLevel);
        dataObject.put("receiveStartTime", receiveStartTime);
        dataObject.put("userName", userName);
        dataObject.put("medalType", medalType);

        return dataObject;
    }

    @Override
    public void parseData(JSONObject data) {
        // The base class reads the same object before this class changes any field.
        super.parseData(data);

        // A fresh bean is built on every parse, so no values carry over from an earlier message.
        redenvelopeInfo = new RedenvelopeInfoSeed();
        // If "redenvelopeInfo" is absent, getJSONObject returns null and this line throws, leaving
        // the new empty bean in place of the old one.
        redenvelopeInfo.setCreateTime(data.getJSONObject("redenvelopeInfo").getString("createTime"));
        redenvelopeInfo.setGoldNum(data.getJSONObject("redenvelopeInfo").getString("goldNum"));
        redenvelopeInfo.setId(data.getJSONObject("redenvelopeInfo").getString("id"));
        redenvelopeInfo.setRemark(data.getJSONObject("redenvelopeInfo").getString("remark"));
        redenvelopeInfo.setRoomId(data.getJSONObject("redenvelopeInfo").getString("roomId"));
        // roomUid is the only envelope field read as a long; the others are read as strings.
        redenvelopeInfo.setRoomUid(data.getJSONObject("redenvelopeInfo").getLong("roomUid"));
        redenvelopeInfo.setSendGoldNum(data.getJSONObject("redenvelopeInfo").getString("sendGoldNum"));
        redenvelopeInfo.setSendNum(data.getJSONObject("redenvelopeInfo").getString("sendNum"));
        redenvelopeInfo.setSendUid(data.getJSONObject("redenvelopeInfo").getString("sendUid"));
        redenvelopeInfo.setStatus(data.getJSONObject("redenvelopeInfo").getString("status"));
        redenvelopeInfo.setSupportFeeRate(data.getJSONObject("redenvelopeInfo").getString("supportFeeRate"));
        redenvelopeInfo.setType(data.getJSONObject("redenvelopeInfo").getString("type"));
        redenvelopeInfo.setUpdateTime(data.getJSONObject("redenvelopeInfo").getString("updateTime"));

        // A missing "headImg" or "userName" is stored as null, and the getters turn it into "".
        headImg = data.getString("headImg");
        // experienceLevel, sex and medalType come from getInteger and receiveStartTime from
        // getLong; each boxed value is unboxed into a primitive field, so any of those keys
        // missing throws a NullPointerException. The fields are written in order, so a message
        // without "medalType" leaves headImg, experienceLevel and sex updated while userName and
        // receiveStartTime keep their earlier values.
        experienceLevel = data.getInteger("experienceLevel");
        sex = data.getInteger("sex");
        medalType = data.getInteger("medalType");
        userName = data.getString("userName");
        receiveStartTime = data.getLong("receiveStartTime");

    }

    public void setExperienceLevel(int experienceLevel) {
        this.experienceLevel = experienceLevel;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setMedalType(int medalType) {
        this.medalType = medalType;
    }

    public void setReceiveStartTime(long receiveStartTime) {
        this.receiveStartTime = receiveStartTime;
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
