/*
 * Defines a RongCloud message content tagged "BdInviteUnion" that carries four values: data, ts,
 * type and route. encode and the byte[] constructor convert it to and from a UTF-8 JSON object
 * that also holds the base class's user and mention info. writeToParcel and the Parcel
 * constructor, reached through CREATOR, move the extra string and the four fields across
 * processes. Each pair must agree on keys and order; obtain builds outgoing instances.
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
 * Flags mark the message as counted toward unread totals and persisted in local storage.
 */
@MessageTag(value = "BdInviteUnion", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class RCBdInviteUnionMessage extends MessageContent {

    protected String data;

    /**
     * Boxed so an unset timestamp stays null instead of 0.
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
        // This write order is the parcel layout: extra, data, ts, type, route. The Parcel
        // constructor must read in the same order, so a new field goes at the same position in
        // both.
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, this.data);
        ParcelUtils.writeToParcel(dest, this.ts);
        ParcelUtils.writeToParcel(dest, this.type);
        ParcelUtils.writeToParcel(dest, this.route);

    }

    /**
     * Used only by obtain; left private so callers go through the factory.
     */
    private RCBdInviteUnionMessage() {
    }

    /**
     * If parsing throws, the stack trace is printed and fields assigned before the failure keep
     * their values; the rest stay null.
     */
    public RCBdInviteUnionMessage(byte[] data) {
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

            // A field is assigned only when its key is present, so a missing key leaves it null. A
            // present but non-numeric ts becomes 0 through optLong.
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
            // put with a null value removes the key instead of writing JSON null. Unset fields are
            // therefore absent from the payload and decode back to null.
            jsonObj.put("data", this.data);
            jsonObj.put("ts", this.ts);
            jsonObj.put("type", this.type);
            jsonObj.put("route", this.route);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }

    /**
     * 以下为自定义
     */
    public static RCBdInviteUnionMessage obtain(String data, Long ts, String type, String route) {
        // Extra, user info and mention info are not set here; callers add them to the returned
        // object if needed.
        RCBdInviteUnionMessage message = new RCBdInviteUnionMessage();
        message.data = data;
        message.ts = ts;
        message.type = type;
        message.route = route;
        return message;
    }

    /**
     * Lets Android rebuild the message from a Parcel; it delegates to the Parcel constructor.
     */
    public static final Creator<RCBdInviteUnionMessage> CREATOR = new Creator<RCBdInviteUnionMessage>() {


        @Override
        public RCBdInviteUnionMessage createFromParcel(Parcel source) {
            return new RCBdInviteUnionMessage(source);
        }

        @Override
        public RCBdInviteUnionMessage[] newArray(int size) {
            return new RCBdInviteUnionMessage[size];
        }
    };

    /**
     * User and mention info are not part of the parcel layout, so they stay unset on the rebuilt
     * object.
     */
    public RCBdInviteUnionMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
        setData(ParcelUtils.readFromParcel(in));
        setTs(ParcelUtils.readLongFromParcel(in));
        setType(ParcelUtils.readFromParcel(in));
        setRoute(ParcelUtils.readFromParcel(in));
    }

    @Override
    public String toString() {
        // Lists only the four payload fields; extra, user and mention info are left out.
        return "RCMSGMessageDream{" +
                "data='" + data + '\'' +
                ", ts=" + ts +
                ", type='" + type + '\'' +
                ", route='" + route + '\'' +
                '}';
    }
}
