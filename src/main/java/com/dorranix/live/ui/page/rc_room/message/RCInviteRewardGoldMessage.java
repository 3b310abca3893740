/*
 * Represents a counted, persisted message content that carries data, ts, type and route together
 * with the user, mention and extra info of the base class. The same four fields plus user and
 * mention info go into UTF-8 JSON in encode and come back out in the byte[] constructor. The
 * Parcel path carries extra and the four fields, written by writeToParcel and read by the Parcel
 * constructor in a matching order. obtain builds outgoing instances because the empty constructor
 * cannot be called from outside.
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
 * The tag value is how the messaging library recognises this content type, and the flags make it
 * counted and persisted.
 */
@MessageTag(value = "InviteRewardGold", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class RCInviteRewardGoldMessage extends MessageContent {

    protected String data;
    protected Long ts;
    protected String type;
    protected String route;

    public String getData() {
        return data;
    }

    public String getRoute() {
        return route;
    }

    public Long getTs() {
        return ts;
    }

    public String getType() {
        return type;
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

    /**
     * Fills in only data, ts, type and route; the base-class user, mention and extra info remain
     * unset.
     */
    public static RCInviteRewardGoldMessage obtain(String data, Long ts, String type, String route) {
        RCInviteRewardGoldMessage msgMessageDream = new RCInviteRewardGoldMessage();
        msgMessageDream.data = data;
        msgMessageDream.ts = ts;
        msgMessageDream.type = type;
        msgMessageDream.route = route;
        return msgMessageDream;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public RCInviteRewardGoldMessage(byte[] data) {
        // Null input yields an instance with all four fields null.
        if (data != null) {
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            try {
                JSONObject jsonObj = new JSONObject(jsonStr);
                // Each key is read only if present, so fields without a key stay null.
                if (jsonObj.has("user")) {
                    this.setUserInfo(this.parseJsonToUserInfo(jsonObj.getJSONObject("user")));
                }
                if (jsonObj.has("mentionedInfo")) {
                    this.setMentionedInfo(this.parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));
                }
                if (jsonObj.has("data")) {
                    this.data = jsonObj.optString("data");
                }
                // A ts that cannot be read as a number becomes 0 through optLong, not null.
                if (jsonObj.has("ts")) {
                    this.ts = jsonObj.optLong("ts");
                }
                if (jsonObj.has("type")) {
                    this.type = jsonObj.optString("type");
                }
                if (jsonObj.has("route")) {
                    this.route = jsonObj.optString("route");
                }
            } catch (JSONException e) {
                // A JSON error prints a trace; fields already assigned keep their values and the
                // rest stay null.
                e.printStackTrace();
            }
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            if (this.getJSONUserInfo() != null)
                jsonObj.putOpt("user", this.getJSONUserInfo());

            if (this.getJsonMentionInfo() != null)
                jsonObj.putOpt("mentionedInfo", this.getJsonMentionInfo());

            // The platform's org.json drops a key when its value is null, so null fields are
            // absent from the output and decode back to null.
            jsonObj.put("data", this.data);
            jsonObj.put("ts", this.ts);
            jsonObj.put("type", this.type);
            jsonObj.put("route", this.route);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        return "RCMSGMessageDream{" +
                "data='" + data + '\'' +
                ", ts=" + ts +
                ", type='" + type + '\'' +
                ", route='" + route + '\'' +
                '}';
    }

    public static final Creator<RCInviteRewardGoldMessage> CREATOR = new Creator<RCInviteRewardGoldMessage>() {
        @Override
        public RCInviteRewardGoldMessage createFromParcel(Parcel source) {
            return new RCInviteRewardGoldMessage(source);
        }

        @Override
        public RCInviteRewardGoldMessage[] newArray(int size) {
            return new RCInviteRewardGoldMessage[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // extra, data, ts, type and route are written in this order, which the Parcel constructor
        // must mirror; user and mention info are not carried by the Parcel.
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, this.data);
        ParcelUtils.writeToParcel(dest, this.ts);
        ParcelUtils.writeToParcel(dest, this.type);
        ParcelUtils.writeToParcel(dest, this.route);
    }

    public RCInviteRewardGoldMessage(Parcel in) {
        this.setExtra(ParcelUtils.readFromParcel(in));
        this.setData(ParcelUtils.readFromParcel(in));
        // Reads ts as a Long, matching the Long written third by writeToParcel.
        this.setTs(ParcelUtils.readLongFromParcel(in));
        this.setType(ParcelUtils.readFromParcel(in));
        this.setRoute(ParcelUtils.readFromParcel(in));
    }

    /**
     * Private, so instances come only from obtain or from the byte[] and Parcel constructors.
     */
    private RCInviteRewardGoldMessage() {
    }
}
