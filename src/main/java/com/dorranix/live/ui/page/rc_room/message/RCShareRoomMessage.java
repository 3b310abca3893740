/*
 * Represents a ShareRoom chat payload of data, ts, type and route, and handles its two encodings.
 * UTF-8 JSON is produced by encode and read by the byte[] constructor, with optional user and
 * mention info handled by MessageContent. A Parcel is written by writeToParcel and read by the
 * Parcel constructor that CREATOR calls. Instances for sending come from obtain, since the
 * no-argument constructor is private.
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
 * The tag value identifies this content type to Rong IM. Renaming it changes how the message is
 * labelled on the wire, while the JSON body stays the same.
 */
@MessageTag(value = "ShareRoom",flag = MessageTag.ISCOUNTED)
public class RCShareRoomMessage extends MessageContent {
    protected String data;
    protected Long ts;
    protected String type;
    protected String route;


    private RCShareRoomMessage() {
    }
    /**
     * obtain does no validation: null arguments simply produce keys that encode leaves out.
     */
    public static RCShareRoomMessage obtain(String data,Long ts,String type,String route) {
        RCShareRoomMessage model = new RCShareRoomMessage();
        model.data = data;
        model.ts = ts;
        model.type = type;
        model.route = route;
        return model;
    }

    /**
     * Decoding never throws to the caller. Null input leaves all fields null, and a JSONException
     * is printed, keeping only the fields assigned before the error.
     */
    public RCShareRoomMessage(byte[] data) {
        if (null != data) {
            String jsonStr = new String(data, StandardCharsets.UTF_8);

            try {
                JSONObject jsonObj = new JSONObject(jsonStr);
                if (jsonObj.has("user")) {
                    setUserInfo(this.parseJsonToUserInfo(jsonObj.getJSONObject("user")));
                }

                if (jsonObj.has("mentionedInfo")) {
                    setMentionedInfo(this.parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));
                }

                if (jsonObj.has("data")) {
                    // optString returns the value as text, so a number stored under data, such as
                    // {"data":12}, comes back as "12".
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
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Builds the JSON that the byte[] constructor expects. A null ts, data, type or route is left
     * out, because put removes the key for a null value.
     */
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            if (this.getJSONUserInfo() != null) {
                jsonObj.putOpt("user", this.getJSONUserInfo());
            }

            if (this.getJsonMentionInfo() != null) {
                jsonObj.putOpt("mentionedInfo", this.getJsonMentionInfo());
            }
            jsonObj.put("data",this.data);
            jsonObj.put("ts",this.ts);
            jsonObj.put("type",this.type);
            jsonObj.put("route",this.route);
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

    public static final Creator<RCShareRoomMessage> CREATOR = new Creator<RCShareRoomMessage>() {
        public RCShareRoomMessage createFromParcel(Parcel source) {
            return new RCShareRoomMessage(source);
        }

        public RCShareRoomMessage[] newArray(int size) {
            return new RCShareRoomMessage[size];
        }
    };



    /**
     * Values come out in write order (extra, data, ts, type, route). readLongFromParcel pairs with
     * the Long written by writeToParcel, so changing either side's order or types misreads every
     * later field.
     */
    public RCShareRoomMessage(Parcel in) {
        this.setExtra(ParcelUtils.readFromParcel(in));
        this.setData(ParcelUtils.readFromParcel(in));
        this.setTs(ParcelUtils.readLongFromParcel(in));
        this.setType(ParcelUtils.readFromParcel(in));
        this.setRoute(ParcelUtils.readFromParcel(in));

    }


    /**
     * Keep this order in step with the Parcel constructor. The base extra string goes first,
     * before the four payload fields.
     */
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.getExtra());
        ParcelUtils.writeToParcel(dest, this.data);
        ParcelUtils.writeToParcel(dest, this.ts);
        ParcelUtils.writeToParcel(dest, this.type);
        ParcelUtils.writeToParcel(dest, this.route);
    }
}
