/*
 * Represents a "Pic" message whose payload is four fields: data, a Long ts, type and route. It
 * round-trips through the messaging SDK as UTF-8 JSON via encode() and the byte[] constructor,
 * which also handle the base class's user and mention info. It round-trips through Android Parcels
 * via writeToParcel and the Parcel constructor, which handle the base class extra string and the
 * four fields. obtain is the way to build one for sending, since the no-argument constructor is
 * private.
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

@MessageTag(value = "Pic", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class RCPicMessage extends MessageContent {
    protected String data;
    protected Long ts;
    protected String type;
    protected String route;

    /**
     * Required for Parcelable. Rebuilding goes through the Parcel constructor, so the read order
     * stays in one place.
     */
    public static final Parcelable.Creator<RCPicMessage> CREATOR = new Parcelable.Creator<RCPicMessage>() {
        @Override
        public RCPicMessage createFromParcel(Parcel source) {
            return new RCPicMessage(source);
        }

        @Override
        public RCPicMessage[] newArray(int size) {
            return new RCPicMessage[size];
        }
    };

    /**
     * Parsing stops at the first JSONException, which is printed, not rethrown. A bad "user"
     * object therefore leaves data, ts, type and route all null even if they are in the payload. A
     * null array gives an empty message.
     */
    public RCPicMessage(byte[] data) {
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
                // optLong yields 0 rather than null when the value is not a number, so a present
                // but malformed ts reads as 0.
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
     * The instance has no user or mention info, so encode writes only the four field keys for it.
     */
    public static RCPicMessage obtain(String data, Long ts, String type, String route) {
        RCPicMessage model = new RCPicMessage();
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
            // Null fields are removed rather than written as JSON null, so decoding leaves them
            // null on the other side.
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
     * Five values in order: extra, data, ts, type, route. User and mention info are not included.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        ParcelUtils.writeToParcel(parcel, this.getExtra());
        ParcelUtils.writeToParcel(parcel, data);
        ParcelUtils.writeToParcel(parcel, ts);
        ParcelUtils.writeToParcel(parcel, type);
        ParcelUtils.writeToParcel(parcel, route);
    }
    private RCPicMessage() {
    }

    public RCPicMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
        setData(ParcelUtils.readFromParcel(in));
        setTs(ParcelUtils.readLongFromParcel(in));
        setType(ParcelUtils.readFromParcel(in));
        setRoute(ParcelUtils.readFromParcel(in));
    }
}
