/*
 * Defines a chat message content type registered with the Rong IM library under the object name
 * "HandleBdInviteUnionResult". It carries four values: data, ts, type and route. They travel two
 * ways: as a UTF-8 JSON body through encode and the byte-array constructor, and across Android
 * Parcels through writeToParcel, CREATOR and the Parcel constructor. Both paths also carry
 * base-class state: sender and mention info in JSON, the extra string in the Parcel. Each writer
 * and its reader must agree on keys and order.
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
 * The tag value is what the library matches on received messages to pick this class. Changing it
 * changes which incoming messages decode here, and the flags mark the message to be stored and
 * counted.
 */
@MessageTag(value = "HandleBdInviteUnionResult", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class RCHandleBdInviteUnionResultMessage extends MessageContent {

    protected String data;
    /**
     * Boxed so it can be null; a null ts is left out of the JSON body by encode and stays null
     * after decoding.
     */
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
     * Builds an outgoing message straight from the four values with no parsing; any argument may
     * be null.
     */
    public static RCHandleBdInviteUnionResultMessage obtain(String data, Long ts, String type, String route) {
        RCHandleBdInviteUnionResultMessage msgMessageDream = new RCHandleBdInviteUnionResultMessage();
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

    /**
     * Decodes a received body. A null array leaves every field null. A JSONException is printed
     * and swallowed, so malformed input yields a message with unset fields instead of an error.
     */
    public RCHandleBdInviteUnionResultMessage(byte[] data) {
        if (data != null) {
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            try {
                JSONObject jsonObj = new JSONObject(jsonStr);
                // getJSONObject throws if "user" is present but not an object, which skips every
                // later field through the catch below.
                if (jsonObj.has("user")) {
                    this.setUserInfo(this.parseJsonToUserInfo(jsonObj.getJSONObject("user")));
                }
                if (jsonObj.has("mentionedInfo")) {
                    this.setMentionedInfo(this.parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));
                }
                if (jsonObj.has("data")) {
                    this.data = jsonObj.optString("data");
                }
                // optLong coerces the value, so 42 or "42" both give 42, while a non-numeric
                // string gives 0.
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

            // JSONObject.put with a null value removes the key, so null fields are absent from the
            // output and decode back as null.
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

    /**
     * Required by the Parcelable contract; it rebuilds instances through the Parcel constructor.
     */
    public static final Creator<RCHandleBdInviteUnionResultMessage> CREATOR = new Creator<RCHandleBdInviteUnionResultMessage>() {
        @Override
        public RCHandleBdInviteUnionResultMessage createFromParcel(Parcel source) {
            return new RCHandleBdInviteUnionResultMessage(source);
        }

        @Override
        public RCHandleBdInviteUnionResultMessage[] newArray(int size) {
            return new RCHandleBdInviteUnionResultMessage[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is extra, data, ts, type, route. It must match the Parcel constructor exactly,
        // since a Parcel has no keys and a mismatch shifts every later value.
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, this.data);
        ParcelUtils.writeToParcel(dest, this.ts);
        ParcelUtils.writeToParcel(dest, this.type);
        ParcelUtils.writeToParcel(dest, this.route);
    }

    public RCHandleBdInviteUnionResultMessage(Parcel in) {
        this.setExtra(ParcelUtils.readFromParcel(in));
        this.setData(ParcelUtils.readFromParcel(in));
        // ts uses the long-specific reader to mirror the Long written by writeToParcel.
        this.setTs(ParcelUtils.readLongFromParcel(in));
        this.setType(ParcelUtils.readFromParcel(in));
        this.setRoute(ParcelUtils.readFromParcel(in));
    }

    /**
     * Private so outside code gets instances only through obtain or the two decoding constructors.
     */
    private RCHandleBdInviteUnionResultMessage() {
    }
}
