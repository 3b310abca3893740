/*
 * Models a "PicText" message carrying a data string, a Long ts, a type and a route, with two
 * serialization paths. The SDK wire format is a UTF-8 JSON object written by encode() and parsed
 * by the byte[] constructor, and both include the base class's user and mention info when set.
 * Android IPC uses writeToParcel and the Parcel constructor, which move the base class extra
 * string followed by the four fields. obtain creates outgoing instances, and setters change fields
 * without checks.
 */
package com.dorranix.live.ui.page.rc_room.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "PicText", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class RCPicTextMessage extends MessageContent {
    protected String data;

    protected Long ts;

    protected String type;

    protected String route;
    /**
     * Every key is optional, and a missing one leaves its field null. A JSONException from bad
     * JSON or a non-object "user" or "mentionedInfo" is printed and ends parsing there, so the
     * four fields stay null.
     */
    public RCPicTextMessage(byte[] data) {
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

                // Example: "ts":"15" becomes 15L through optLong's coercion, while "ts":true
                // becomes 0.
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
     * Uses the private constructor, so the message starts without user or mention info.
     */
    public static RCPicTextMessage obtain(String data, Long ts, String type, String route) {
        RCPicTextMessage model = new RCPicTextMessage();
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
            // put removes the key when the value is null, so only non-null fields appear in the
            // payload.
            jsonObject.put("data", data);
            jsonObject.put("ts", ts);
            jsonObject.put("type", type);
            jsonObject.put("route", route);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // This also runs after the catch, so a partly filled object is still returned as bytes.
        return jsonObject.toString().getBytes(StandardCharsets.UTF_8);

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

    public static final Creator<RCPicTextMessage> CREATOR = new Creator<RCPicTextMessage>() {
        @Override
        public RCPicTextMessage createFromParcel(Parcel source) {
            return new RCPicTextMessage(source);
        }

        @Override
        public RCPicTextMessage[] newArray(int size) {
            return new RCPicTextMessage[size];
        }
    };

    /**
     * Writes extra, data, ts, type, route in that order. User and mention info are not part of the
     * parcel.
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
     * Reads positionally, so it must follow writeToParcel's order exactly.
     */
    public RCPicTextMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
        setData(ParcelUtils.readFromParcel(in));
        setTs(ParcelUtils.readLongFromParcel(in));
        setType(ParcelUtils.readFromParcel(in));
        setRoute(ParcelUtils.readFromParcel(in));
    }

    private RCPicTextMessage(){}
}
