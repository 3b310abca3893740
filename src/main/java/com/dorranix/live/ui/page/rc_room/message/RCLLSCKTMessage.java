/*
 * Holds an "LLSCKT" message as four plain fields (data, a Long ts, type and route) and converts it
 * to and from two forms. JSON bytes go through the byte[] constructor and encode(), which also
 * round-trip the base class's user and mention info. The Parcel constructor and writeToParcel move
 * the base class extra string and the four fields across Android IPC. Instances for sending come
 * from obtain, and setters can change the fields afterwards with no validation.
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

@MessageTag(value = "LLSCKT", flag = 16)
public class RCLLSCKTMessage extends MessageContent {
    protected String data;
    protected Long ts;
    protected String type;
    protected String route;

    /**
     * Android uses this creator to rebuild instances from a Parcel, and it hands off to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<RCLLSCKTMessage> CREATOR = new Parcelable.Creator<RCLLSCKTMessage>() {
        @Override
        public RCLLSCKTMessage createFromParcel(Parcel source) {
            return new RCLLSCKTMessage(source);
        }

        @Override
        public RCLLSCKTMessage[] newArray(int size) {
            return new RCLLSCKTMessage[size];
        }
    };

    /**
     * Each key is optional and overwrites its field only when present. A malformed payload or a
     * non-object "mentionedInfo" throws JSONException, which is printed and swallowed. The fields
     * not yet reached stay null instead of construction failing.
     */
    public RCLLSCKTMessage(byte[] data) {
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
                // A numeric string such as "42" is coerced to 42L, and any other non-number
                // becomes 0, not null.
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
    /**
     * Fields are assigned directly, so null arguments are kept and later dropped from the JSON by
     * encode.
     */
    public static RCLLSCKTMessage obtain(String data, Long ts, String type, String route) {
        RCLLSCKTMessage model = new RCLLSCKTMessage();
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
            // A null field makes put remove the key, so the receiver sees it missing and its
            // constructor leaves that field null.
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
        return "RCLLSCKTMessageCreate{" +
                "data='" + data + '\'' +
                ", ts=" + ts +
                ", type='" + type + '\'' +
                ", route='" + route + '\'' +
                '}';
    }

    /**
     * Writes extra first and then the four fields. Only these five values travel, not user or
     * mention info.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        ParcelUtils.writeToParcel(parcel, this.getExtra());
        ParcelUtils.writeToParcel(parcel, data);
        ParcelUtils.writeToParcel(parcel, ts);
        ParcelUtils.writeToParcel(parcel, type);
        ParcelUtils.writeToParcel(parcel, route);
    }
    private RCLLSCKTMessage() {
    }

    /**
     * Reads back in the write order, and ts uses the Long reader to match the Long written for it.
     */
    public RCLLSCKTMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
        setData(ParcelUtils.readFromParcel(in));
        setTs(ParcelUtils.readLongFromParcel(in));
        setType(ParcelUtils.readFromParcel(in));
        setRoute(ParcelUtils.readFromParcel(in));
    }
}
