/*
 * Defines the "PrivateGift" message content: a data string, a Long ts, a type and a route, plus
 * the user and mention info inherited from MessageContent. encode() turns the fields and any set
 * user or mention info into a UTF-8 JSON object for the messaging SDK, and the byte[] constructor
 * parses it back. writeToParcel and the Parcel constructor instead pass the base class extra
 * string and the four fields through Android IPC in a fixed order. New outgoing instances come
 * from obtain.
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
 * The "PrivateGift" tag is how the SDK routes incoming content to this class, and the flags mark
 * it stored and counted as unread.
 */
@MessageTag(value = "PrivateGift", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class RCPrivateGiftMessage extends MessageContent {
    protected String data;

    protected Long ts;

    protected String type;

    protected String route;
    /**
     * Only present keys are read. The first JSONException, such as from bytes that are not JSON,
     * is printed and swallowed, and every field not yet reached stays null. A null array leaves
     * the object empty.
     */
    public RCPrivateGiftMessage(byte[] data) {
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

                // A non-numeric ts yields 0 rather than null, while a numeric string like "9"
                // yields 9L.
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
     * Stores the arguments as given, including nulls, without user or mention info.
     */
    public static RCPrivateGiftMessage obtain(String data, Long ts, String type, String route) {
        RCPrivateGiftMessage model = new RCPrivateGiftMessage();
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
            // Example: obtain(null, 3L, "g", "r") encodes with ts, type and route keys only, since
            // put drops the null data key.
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
     * Android calls this to rebuild instances, and it defers to the Parcel constructor.
     */
    public static final Creator<RCPrivateGiftMessage> CREATOR = new Creator<RCPrivateGiftMessage>() {
        @Override
        public RCPrivateGiftMessage createFromParcel(Parcel source) {
            return new RCPrivateGiftMessage(source);
        }

        @Override
        public RCPrivateGiftMessage[] newArray(int size) {
            return new RCPrivateGiftMessage[size];
        }
    };

    /**
     * Order is extra, data, ts, type, route, and the Parcel constructor reads the same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, data);
        ParcelUtils.writeToParcel(dest, ts);
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, route);
    }

    public RCPrivateGiftMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
        setData(ParcelUtils.readFromParcel(in));
        setTs(ParcelUtils.readLongFromParcel(in));
        setType(ParcelUtils.readFromParcel(in));
        setRoute(ParcelUtils.readFromParcel(in));
    }

    private RCPrivateGiftMessage(){}
}
