/*
 * Defines the message content sent under the Rong IM object name "InviteBd", with four payload
 * values: data, ts, type and route. Outgoing messages are built with obtain and serialized by
 * encode into UTF-8 JSON, optionally including sender and mention info. Incoming bytes go through
 * the byte-array constructor, which restores only the keys present. The Parcel pair, writeToParcel
 * and the Parcel constructor reached through CREATOR, copies the extra string and then the four
 * fields in a shared fixed order.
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
 * The library picks this class for incoming messages by this object name. The flags request that
 * the message be stored and counted.
 */
@MessageTag(value = "InviteBd", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class RCInviteBdMessage extends MessageContent {

    protected String data;
    /**
     * Long rather than long so an absent timestamp can be represented as null through both JSON
     * and Parcel paths.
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
     * Creates a message from the four values; null is accepted for each and simply omitted by
     * encode.
     */
    public static RCInviteBdMessage obtain(String data, Long ts, String type, String route) {
        RCInviteBdMessage msgMessageDream = new RCInviteBdMessage();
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
     * Null input produces an instance with every field null. Parse errors are printed, not thrown,
     * so the caller always gets an object, possibly partly filled.
     */
    public RCInviteBdMessage(byte[] data) {
        if (data != null) {
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            try {
                JSONObject jsonObj = new JSONObject(jsonStr);
                // Throws if "user" is not a JSON object, and the catch then leaves the remaining
                // fields unset.
                if (jsonObj.has("user")) {
                    this.setUserInfo(this.parseJsonToUserInfo(jsonObj.getJSONObject("user")));
                }
                if (jsonObj.has("mentionedInfo")) {
                    this.setMentionedInfo(this.parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));
                }
                if (jsonObj.has("data")) {
                    this.data = jsonObj.optString("data");
                }
                // optLong returns 0 for a value that cannot be read as a number, so "ts":"x"
                // decodes as 0, not null.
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

            // put with null removes the key, so an unset field never appears in the JSON and reads
            // back as null.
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
     * Parcelable entry point; each created object is filled by the Parcel constructor.
     */
    public static final Creator<RCInviteBdMessage> CREATOR = new Creator<RCInviteBdMessage>() {
        @Override
        public RCInviteBdMessage createFromParcel(Parcel source) {
            return new RCInviteBdMessage(source);
        }

        @Override
        public RCInviteBdMessage[] newArray(int size) {
            return new RCInviteBdMessage[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write sequence is extra, data, ts, type, route. The Parcel constructor reads
        // positionally, so both must change together.
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, this.data);
        ParcelUtils.writeToParcel(dest, this.ts);
        ParcelUtils.writeToParcel(dest, this.type);
        ParcelUtils.writeToParcel(dest, this.route);
    }

    /**
     * Mirrors writeToParcel's order; reading in any other order would assign values to the wrong
     * fields.
     */
    public RCInviteBdMessage(Parcel in) {
        this.setExtra(ParcelUtils.readFromParcel(in));
        this.setData(ParcelUtils.readFromParcel(in));
        this.setTs(ParcelUtils.readLongFromParcel(in));
        this.setType(ParcelUtils.readFromParcel(in));
        this.setRoute(ParcelUtils.readFromParcel(in));
    }

    /**
     * Private, leaving obtain and the two decoding constructors as the ways to create an instance.
     */
    private RCInviteBdMessage() {
    }
}
