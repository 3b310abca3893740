/*
 * Wraps a four-field payload, data, ts, type and route, as custom Rong IM message content. encode
 * and the byte-array constructor convert between the object and UTF-8 JSON that also carries
 * optional user and mention info, and obtain is the entry point for building one to send. A Parcel
 * form, written by writeToParcel and read by the Parcel constructor, carries the extra string and
 * the four fields in a fixed order.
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
 * Both flags are set, so the library keeps the message in storage and includes it in the unread
 * count.
 */
@MessageTag(value = "RedPack", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class RCRedPackMessage extends MessageContent {
    protected String data;

    protected Long ts;

    protected String type;

    protected String route;
    /**
     * Decoding is lenient: missing keys leave fields null, and a JSON syntax error is printed and
     * swallowed, leaving a message with whatever was read before it.
     */
    public RCRedPackMessage(byte[] data) {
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

                // optLong falls back to 0 for a value that isn't numeric, so ts can be 0 even when
                // the key is present.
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
     * Fields are assigned directly; the message has no user or mention info until setUserInfo or
     * setMentionedInfo is called.
     */
    public static RCRedPackMessage obtain(String data, Long ts, String type, String route) {
        RCRedPackMessage model = new RCRedPackMessage();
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
            // A null value removes the key rather than writing JSON null, so a message with all
            // four fields null and no user or mention info encodes as {} and decodes back to
            // nulls.
            jsonObject.put("data", data);
            jsonObject.put("ts", ts);
            jsonObject.put("type", type);
            jsonObject.put("route", route);
        } catch (JSONException e) {
            e.printStackTrace();
        }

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

    /**
     * Required by Android's Parcelable contract; it delegates to the Parcel constructor.
     */
    public static final Creator<RCRedPackMessage> CREATOR = new Creator<RCRedPackMessage>() {
        @Override
        public RCRedPackMessage createFromParcel(Parcel source) {
            return new RCRedPackMessage(source);
        }

        @Override
        public RCRedPackMessage[] newArray(int size) {
            return new RCRedPackMessage[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, data);
        ParcelUtils.writeToParcel(dest, ts);
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, route);
    }

    /**
     * Reads must follow writeToParcel's order, extra, data, ts, type, route; reordering either
     * side shifts every later value.
     */
    public RCRedPackMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
        setData(ParcelUtils.readFromParcel(in));
        setTs(ParcelUtils.readLongFromParcel(in));
        setType(ParcelUtils.readFromParcel(in));
        setRoute(ParcelUtils.readFromParcel(in));
    }

    private RCRedPackMessage(){}
}
