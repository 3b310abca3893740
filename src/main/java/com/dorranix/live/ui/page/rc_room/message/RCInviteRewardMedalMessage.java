/*
 * Models a counted, persisted message content holding data, ts, type and route in addition to the
 * base class's user, mention and extra info. encode serialises the four fields with user and
 * mention info into UTF-8 JSON, and the byte[] constructor reads those keys back. writeToParcel
 * and the Parcel constructor pass extra and the four fields through a Parcel in one shared order.
 * Outgoing instances come from obtain, since the no-argument constructor is private.
 */
package com.dorranix.live.ui.page.rc_room.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tag value identifies this content type to the messaging library, and the flags mark it as
 * counted and persisted.
 */
@MessageTag(value = "InviteRewardMedal", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class RCInviteRewardMedalMessage extends MessageContent {
    protected String data;
    protected Long ts;
    protected String type;
    protected String route;

    /**
     * Recreates instances through the Parcel constructor, which reads what writeToParcel wrote.
     */
    public static final Parcelable.Creator<RCInviteRewardMedalMessage> CREATOR = new Parcelable.Creator<RCInviteRewardMedalMessage>() {
        @Override
        public RCInviteRewardMedalMessage createFromParcel(Parcel source) {
            return new RCInviteRewardMedalMessage(source);
        }

        @Override
        public RCInviteRewardMedalMessage[] newArray(int size) {
            return new RCInviteRewardMedalMessage[size];
        }
    };

    public RCInviteRewardMedalMessage(byte[] data) {
        // When data is null nothing is parsed and all four fields remain null.
        if (data != null){
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            try {
                JSONObject jsonObj = new JSONObject(jsonStr);
                // Every key is optional; a missing key leaves the matching field null.
                if (jsonObj.has("user")) {
                    setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
                }

                if (jsonObj.has("mentionedInfo")) {
                    setMentionedInfo(parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));
                }
                if (jsonObj.has("data")){
                    this.data = jsonObj.optString("data");
                }
                // optLong falls back to 0 for a ts that is not numeric, so the field is 0 rather
                // than null.
                if (jsonObj.has("ts")){
                    this.ts = jsonObj.optLong("ts");
                }
                if (jsonObj.has("type")){
                    this.type = jsonObj.optString("type");
                }
                if (jsonObj.has("route")){
                    this.route = jsonObj.optString("route");
                }
            } catch (JSONException e) {
                // Malformed JSON only prints a trace, leaving any fields read before the error in
                // place.
                e.printStackTrace();
            }
        }
    }
    public static RCInviteRewardMedalMessage obtain(String data, Long ts, String type, String route) {
        // Only data, ts, type and route are set; user, mention and extra info can be added through
        // the base class.
        RCInviteRewardMedalMessage model = new RCInviteRewardMedalMessage();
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
        JSONObject jsonObj = new JSONObject();
        try {
            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo());
            }
            if (getJsonMentionInfo() != null) {
                jsonObj.putOpt("mentionedInfo", getJsonMentionInfo());
            }
            // A null field value removes the key in the platform's org.json, so it is omitted and
            // later decodes as null.
            jsonObj.put("data", data);
            jsonObj.put("ts", ts);
            jsonObj.put("type", type);
            jsonObj.put("route", route);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }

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

    @Override
    public String toString() {
        return "RCMSGMessageDream{" +
                "data='" + data + '\'' +
                ", ts=" + ts +
                ", type='" + type + '\'' +
                ", route='" + route + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order extra, data, ts, type, route must match the reads in the Parcel
        // constructor; user and mention info are not written to the Parcel.
        ParcelUtils.writeToParcel(parcel, this.getExtra());
        ParcelUtils.writeToParcel(parcel, data);
        ParcelUtils.writeToParcel(parcel, ts);
        ParcelUtils.writeToParcel(parcel, type);
        ParcelUtils.writeToParcel(parcel, route);
    }
    /**
     * Private so that instances are made only through obtain or the byte[] and Parcel
     * constructors.
     */
    private RCInviteRewardMedalMessage() {
    }

    public RCInviteRewardMedalMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
        setData(ParcelUtils.readFromParcel(in));
        // ts is read as a Long, the type writeToParcel writes third.
        setTs(ParcelUtils.readLongFromParcel(in));
        setType(ParcelUtils.readFromParcel(in));
        setRoute(ParcelUtils.readFromParcel(in));
    }
}
