/*
 * Defines a RongCloud message content tagged "GoldReceivedMsg" with four payload values: data, ts,
 * type and route. On the wire, encode writes a UTF-8 JSON object that also carries the base
 * class's user and mention info, and the byte[] constructor reads it back. Across processes,
 * writeToParcel and the Parcel constructor (used by CREATOR) move the extra string plus the four
 * fields in a fixed order. obtain creates new outgoing messages.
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
 * Counted toward unread totals and stored locally, according to the tag flags.
 */
@MessageTag(value = "GoldReceivedMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class RCGoldCoinReceivedMessage extends MessageContent {

    protected String data;

    /**
     * Boxed Long so an absent timestamp is kept as null rather than 0.
     */
    protected Long ts;

    protected String type;

    protected String route;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Long getTs() {
        return ts;
    }

    public void setTs(Long ts) {
        this.ts = ts;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written as extra, data, ts, type, route. The Parcel constructor reads them
        // back positionally, so any change must be mirrored there.
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, this.data);
        ParcelUtils.writeToParcel(dest, this.ts);
        ParcelUtils.writeToParcel(dest, this.type);
        ParcelUtils.writeToParcel(dest, this.route);

    }

    /**
     * Only obtain calls this, so callers must use the factory.
     */
    private RCGoldCoinReceivedMessage() {
    }

    /**
     * A null array leaves every field null. Invalid JSON is printed, and values parsed before the
     * exception are kept.
     */
    public RCGoldCoinReceivedMessage(byte[] data) {
        if (data == null) {
            return;
        }

        String jsonStr = new String(data, StandardCharsets.UTF_8);

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }

            if (jsonObj.has("mentionedInfo")) {
                setMentionedInfo(parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));
            }

            // Keys are read only when present, so absent ones leave the field null; a ts that is
            // not a number turns into 0.
            if (jsonObj.has("data")) {
                this.data = jsonObj.optString("data");
            }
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
            // Null values remove the key on put, so unset fields are missing from the JSON and
            // come back as null when decoded.
            jsonObj.put("data", this.data);
            jsonObj.put("ts", this.ts);
            jsonObj.put("type", this.type);
            jsonObj.put("route", this.route);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Encoded as UTF-8 to match the decoding constructor.
        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }

    /**
     * 以下为自定义
     */
    public static RCGoldCoinReceivedMessage obtain(String data, Long ts, String type, String route) {
        // The returned message has no extra, user info or mention info until the caller sets them.
        RCGoldCoinReceivedMessage message = new RCGoldCoinReceivedMessage();
        message.data = data;
        message.ts = ts;
        message.type = type;
        message.route = route;
        return message;
    }

    /**
     * Required for Parcelable; it rebuilds instances through the Parcel constructor.
     */
    public static final Creator<RCGoldCoinReceivedMessage> CREATOR = new Creator<RCGoldCoinReceivedMessage>() {


        @Override
        public RCGoldCoinReceivedMessage createFromParcel(Parcel source) {
            return new RCGoldCoinReceivedMessage(source);
        }

        @Override
        public RCGoldCoinReceivedMessage[] newArray(int size) {
            return new RCGoldCoinReceivedMessage[size];
        }
    };

    /**
     * Reads in the order writeToParcel writes; user and mention info are not in the parcel, so
     * they remain unset.
     */
    public RCGoldCoinReceivedMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
        setData(ParcelUtils.readFromParcel(in));
        setTs(ParcelUtils.readLongFromParcel(in));
        setType(ParcelUtils.readFromParcel(in));
        setRoute(ParcelUtils.readFromParcel(in));
    }

    @Override
    public String toString() {
        // Prints the four payload fields only, omitting extra, user and mention info.
        return "RCMSGMessageDream{" +
                "data='" + data + '\'' +
                ", ts=" + ts +
                ", type='" + type + '\'' +
                ", route='" + route + '\'' +
                '}';
    }
}
