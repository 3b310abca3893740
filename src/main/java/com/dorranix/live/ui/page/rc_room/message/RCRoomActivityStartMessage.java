/*
 * Holds the payload of a custom Rong IM message, four fields named data, ts, type and route, and
 * converts it to and from two forms. The JSON form, produced by encode and read by the byte-array
 * constructor, also holds optional user and mention info. The Parcel form, produced by
 * writeToParcel and read by the Parcel constructor, holds the extra string and the four fields by
 * position. obtain is how callers create a fresh message to send.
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
 * Flagged as counted only; the persisted flag is not set.
 */
@MessageTag(value = "RoomActivityV2Start", flag = MessageTag.ISCOUNTED)
public class RCRoomActivityStartMessage extends MessageContent {

    protected String data;
    protected Long ts;
    protected String type;
    protected String route;

    /**
     * A null array leaves all fields null; each key missing from the JSON leaves its own field
     * null, e.g. {"type":"a"} sets only type.
     */
    public RCRoomActivityStartMessage(byte[] data) {
        if (data == null) {
            return;
        }

        String jsonStr = new String(data, StandardCharsets.UTF_8);
        JSONObject jsonObj;
        // Parsing stops at the first JSONException, which is printed, so a bad "user" value also
        // leaves data, ts, type and route unset.
        try {
            jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
            if (jsonObj.has("mentionedInfo")) {
                setMentionedInfo(parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));
            }

            if (jsonObj.has("data")) {
                this.data = jsonObj.optString("data");
            }
            // optLong yields 0 for a non-numeric value, never null.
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

    /**
     * Sets fields directly, bypassing the setters; user and mention info remain unset.
     */
    public static RCRoomActivityStartMessage obtain(String data, Long ts, String type, String route) {
        RCRoomActivityStartMessage model = new RCRoomActivityStartMessage();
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

            // With org.json a null value deletes the key, so a null field produces no key and
            // reads back as null.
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

    /**
     * Prints only the four payload fields.
     */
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
     * Any change to this order must be mirrored in the Parcel constructor, which reads values back
     * by position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, data);
        ParcelUtils.writeToParcel(dest, ts);
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, route);
    }

    /**
     * Required for Parcelable; newArray only allocates an empty array.
     */
    public static final Creator<RCRoomActivityStartMessage> CREATOR = new Creator<RCRoomActivityStartMessage>() {
        @Override
        public RCRoomActivityStartMessage createFromParcel(Parcel source) {
            return new RCRoomActivityStartMessage(source);
        }

        @Override
        public RCRoomActivityStartMessage[] newArray(int size) {
            return new RCRoomActivityStartMessage[size];
        }
    };

    public RCRoomActivityStartMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
        setData(ParcelUtils.readFromParcel(in));
        setTs(ParcelUtils.readLongFromParcel(in));
        setType(ParcelUtils.readFromParcel(in));
        setRoute(ParcelUtils.readFromParcel(in));
    }

    private RCRoomActivityStartMessage() {
    }
}
