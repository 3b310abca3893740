/*
 * Carries a gift-package chat message with four values (data, ts, type, route), plus optional
 * sender user info and mention info. It converts between UTF-8 JSON bytes, through encode and the
 * byte[] constructor, and an Android Parcel, through writeToParcel and the Parcel constructor that
 * CREATOR calls. Outgoing instances are built with obtain.
 */
package com.dorranix.live.ui.page.rc_room.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tag value names this content type for the Rong IM library, and the flags mark the message as
 * persisted and counted.
 */
@MessageTag(value = "BdGiftPackage", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class RCPrivilegeGiftPackageMessage extends MessageContent {
    protected String data;

    protected Long ts;

    protected String type;

    protected String route;
    /**
     * Decodes bytes produced by encode, and null input leaves every field null. A key missing from
     * the JSON leaves its field null. A JSONException stops parsing at that point, so later fields
     * also stay null.
     */
    public RCPrivilegeGiftPackageMessage(byte[] data) {
        if(data != null){
            String jsonStr = new String(data, StandardCharsets.UTF_8);

            try{

                JSONObject object = new JSONObject(jsonStr);
                if(object.has("user")){
                    setUserInfo(parseJsonToUserInfo(object.getJSONObject("user")));
                }
                if (object.has("mentionedInfo")) {
                    setMentionedInfo(parseJsonToMentionInfo(object.getJSONObject("mentionedInfo")));
                }
                if (object.has("data"))
                    this.data = object.optString("data");

                // The has() check keeps ts null when the key is absent, where optLong alone would
                // give 0.
                if (object.has("ts"))
                    ts = object.optLong("ts");

                if (object.has("type"))
                    type = object.optString("type");

                if (object.has("route"))
                    route = object.optString("route");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Sets only the four fields, so user and mention info stay unset until assigned elsewhere.
     */
    public static RCPrivilegeGiftPackageMessage obtain(String data, Long ts, String type, String route) {
        RCPrivilegeGiftPackageMessage model = new RCPrivilegeGiftPackageMessage();
        model.data = data;
        model.ts = ts;
        model.type = type;
        model.route = route;
        return model;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {

            if (getJSONUserInfo() != null) {
                jsonObject.putOpt("user", getJSONUserInfo());
            }
            if (getJsonMentionInfo() != null) {
                jsonObject.putOpt("mentionedInfo", getJsonMentionInfo());
            }
            jsonObject.put("data", this.data);
            jsonObject.put("ts", this.ts);
            jsonObject.put("type", this.type);
            jsonObject.put("route", this.route);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // UTF-8 matches the charset the byte[] constructor decodes with.
        return jsonObject.toString().getBytes(StandardCharsets.UTF_8);

    }
    public String getData() {
        return this.data;
    }

    public String getRoute() {
        return this.route;
    }

    public Long getTs() {
        return this.ts;
    }

    public String getType() {
        return this.type;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public void setTs(Long ts) {
        this.ts = ts;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "RCMSGMessageDream{" +
                "data='" + this.data + '\'' +
                ", ts=" + this.ts +
                ", type='" + this.type + '\'' +
                ", route='" + this.route + '\'' +
                '}';
    }

    public static final Creator<RCPrivilegeGiftPackageMessage> CREATOR = new Creator<RCPrivilegeGiftPackageMessage>() {
        @Override
        public RCPrivilegeGiftPackageMessage createFromParcel(Parcel source) {
            return new RCPrivilegeGiftPackageMessage(source);
        }

        @Override
        public RCPrivilegeGiftPackageMessage[] newArray(int size) {
            return new RCPrivilegeGiftPackageMessage[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, this.data);
        ParcelUtils.writeToParcel(dest, this.ts);
        ParcelUtils.writeToParcel(dest, this.type);
        ParcelUtils.writeToParcel(dest, this.route);
    }

    public RCPrivilegeGiftPackageMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
        setData(ParcelUtils.readFromParcel(in));
        // Reads with the long reader to match the Long written for ts in writeToParcel.
        setTs(ParcelUtils.readLongFromParcel(in));
        setType(ParcelUtils.readFromParcel(in));
        setRoute(ParcelUtils.readFromParcel(in));
    }

    /**
     * Private, so instances come only from obtain or the two decoding constructors.
     */
    private RCPrivilegeGiftPackageMessage(){}
}
