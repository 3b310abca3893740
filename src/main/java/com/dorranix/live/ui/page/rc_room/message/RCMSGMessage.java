/*
 * Implements the "MSG" message content: a data string, a Long ts, a type and a route, serialized
 * two ways. For the messaging SDK, encode() writes them with any user and mention info into a
 * UTF-8 JSON object, and the byte[] constructor reads such an object back. For Android IPC,
 * writeToParcel and the Parcel constructor pass the base class extra string plus the four fields
 * in one fixed order. obtain creates a sendable instance, and the accessors read and write the
 * fields directly.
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
 * The SDK matches incoming messages to this class by the "MSG" tag, and the flags have it stored
 * and counted as unread.
 */
@MessageTag(value = "MSG", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class RCMSGMessage extends MessageContent {
    protected String data;
    protected Long ts;
    protected String type;
    protected String route;

    public static final Parcelable.Creator<RCMSGMessage> CREATOR = new Parcelable.Creator<RCMSGMessage>() {
        @Override
        public RCMSGMessage createFromParcel(Parcel source) {
            return new RCMSGMessage(source);
        }

        @Override
        public RCMSGMessage[] newArray(int size) {
            return new RCMSGMessage[size];
        }
    };

    /**
     * Decodes UTF-8 JSON and fills only the fields whose keys are present. Example:
     * {"data":"hi","ts":7} sets data "hi" and ts 7 and leaves type and route null. Any
     * JSONException is printed and ends parsing early, and a null array skips everything.
     */
    public RCMSGMessage(byte[] data) {
        if (data != null){
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            try {
                JSONObject jsonObj = new JSONObject(jsonStr);
                if (jsonObj.has("user")) {
                    setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
                }

                if (jsonObj.has("mentionedInfo")) {
                    setMentionedInfo(parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));
                }
                if (jsonObj.has("data")){
                    this.data = jsonObj.optString("data");
                }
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
                e.printStackTrace();
            }
        }
    }
    public static RCMSGMessage obtain(String data, Long ts, String type, String route) {
        RCMSGMessage model = new RCMSGMessage();
        model.data = data;
        model.ts = ts;
        model.type = type;
        model.route = route;
        return model;
    }
    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public byte[] encode() {
        // Example: after obtain("hi", 7L, "t", null) the output has data, ts and type keys and no
        // route key, because put drops null values.
        JSONObject jsonObj = new JSONObject();
        try {
            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo());
            }
            if (getJsonMentionInfo() != null) {
                jsonObj.putOpt("mentionedInfo", getJsonMentionInfo());
            }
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

    /**
     * The Parcel constructor reads these five values back in this same order. User and mention
     * info are not part of the parcel.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        ParcelUtils.writeToParcel(parcel, this.getExtra());
        ParcelUtils.writeToParcel(parcel, data);
        ParcelUtils.writeToParcel(parcel, ts);
        ParcelUtils.writeToParcel(parcel, type);
        ParcelUtils.writeToParcel(parcel, route);
    }
    private RCMSGMessage() {
    }

    /**
     * Values are read positionally, so any change to the write order must be copied here.
     */
    public RCMSGMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
        setData(ParcelUtils.readFromParcel(in));
        setTs(ParcelUtils.readLongFromParcel(in));
        setType(ParcelUtils.readFromParcel(in));
        setRoute(ParcelUtils.readFromParcel(in));
    }
}
