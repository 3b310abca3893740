/*
 * Carries a custom chat message with four fields, data, ts, type and route, through the Rong IM
 * library. obtain builds an outgoing message, encode turns it into UTF-8 JSON, and the byte-array
 * constructor reads the same keys back on the receiving side. writeToParcel and the Parcel
 * constructor form a separate path for passing the object between Android components.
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
 * The two flags are ORed together, so the library both stores the message and counts it.
 */
@MessageTag(value = "PrivilegeGiftNoticeMsg", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class RCPrivilegeGiftNoticeMessage extends MessageContent {
    protected String data;

    protected Long ts;

    protected String type;

    protected String route;
    /**
     * Each absent key leaves its field null, and null bytes leave all fields null; for {"ts":5}
     * only ts is set, to 5.
     */
    public RCPrivilegeGiftNoticeMessage(byte[] data) {
        if(data != null){
            String jsonStr = new String(data, StandardCharsets.UTF_8);

            try{

                JSONObject object = new JSONObject(jsonStr);
                // getJSONObject throws when "user" is not an object, and the catch then skips
                // every key after it.
                if(object.has("user")){
                    setUserInfo(parseJsonToUserInfo(object.getJSONObject("user")));
                }
                if (object.has("mentionedInfo")) {
                    setMentionedInfo(parseJsonToMentionInfo(object.getJSONObject("mentionedInfo")));
                }
                if (object.has("data"))
                    this.data = object.optString("data");

                // A ts that can't be read as a number becomes 0, not null.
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
     * The no-argument constructor is private, so outgoing messages are built here; user and
     * mention info are not set.
     */
    public static RCPrivilegeGiftNoticeMessage obtain(String data, Long ts, String type, String route) {
        RCPrivilegeGiftNoticeMessage model = new RCPrivilegeGiftNoticeMessage();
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
            // org.json drops a key whose value is null, so a null field is absent from the output
            // and decodes back as null; ts is a Long, which selects put(String, Object) and avoids
            // unboxing.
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

    /**
     * Only the four payload fields are printed, not user or mention info.
     */
    @Override
    public String toString() {
        return "RCPrivilegeGiftNoticeMessage{" +
                "data='" + data + '\'' +
                ", ts=" + ts +
                ", type='" + type + '\'' +
                ", route='" + route + '\'' +
                '}';
    }

    public static final Creator<RCPrivilegeGiftNoticeMessage> CREATOR = new Creator<RCPrivilegeGiftNoticeMessage>() {
        @Override
        public RCPrivilegeGiftNoticeMessage createFromParcel(Parcel source) {
            return new RCPrivilegeGiftNoticeMessage(source);
        }

        @Override
        public RCPrivilegeGiftNoticeMessage[] newArray(int size) {
            return new RCPrivilegeGiftNoticeMessage[size];
        }
    };

    /**
     * Values are written in a fixed order that the Parcel constructor reads back by position; user
     * and mention info are not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, data);
        ParcelUtils.writeToParcel(dest, ts);
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, route);
    }

    public RCPrivilegeGiftNoticeMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
        setData(ParcelUtils.readFromParcel(in));
        setTs(ParcelUtils.readLongFromParcel(in));
        setType(ParcelUtils.readFromParcel(in));
        setRoute(ParcelUtils.readFromParcel(in));
    }

    private RCPrivilegeGiftNoticeMessage(){}
}
