/*
 * Carries an "InviterNotFound" chat message holding four loose fields (data, a Long ts, type and
 * route) and converts it between the messaging SDK's JSON wire bytes and an Android Parcel. The
 * byte[] constructor and encode() form the JSON pair, which also carries the base class's user and
 * mention info. writeToParcel and the Parcel constructor form the IPC pair, which carries the base
 * class extra string plus the four fields. obtain builds a fresh outgoing instance, and the
 * getters and setters give unchecked field access.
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

@MessageTag(value = "InviterNotFound", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class RCInviterNotFoundMessage extends MessageContent {
    protected String data;
    protected Long ts;
    protected String type;
    protected String route;

    public static final Parcelable.Creator<RCInviterNotFoundMessage> CREATOR = new Parcelable.Creator<RCInviterNotFoundMessage>() {
        @Override
        public RCInviterNotFoundMessage createFromParcel(Parcel source) {
            return new RCInviterNotFoundMessage(source);
        }

        @Override
        public RCInviterNotFoundMessage[] newArray(int size) {
            return new RCInviterNotFoundMessage[size];
        }
    };

    /**
     * A null array leaves every field null. The first JSONException, from bytes that are not JSON
     * or a "user" value that is not an object, is printed and stops parsing, so fields read after
     * it stay null. Example: {"ts":"abc","route":"r"} gives ts 0, since optLong falls back to 0
     * for a non-number, and route "r".
     */
    public RCInviterNotFoundMessage(byte[] data) {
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
    /**
     * Goes through the private constructor, so the result has no user or mention info until the
     * caller sets it.
     */
    public static RCInviterNotFoundMessage obtain(String data, Long ts, String type, String route) {
        RCInviterNotFoundMessage model = new RCInviterNotFoundMessage();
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
            // Android's JSONObject.put removes the key for a null value, so a null field is left
            // out of the payload and decodes back to null.
            jsonObj.put("data", data);
            jsonObj.put("ts", ts);
            jsonObj.put("type", type);
            jsonObj.put("route", route);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The partly built object is still encoded after a caught exception, so the result is
        // never null.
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
     * Order is extra, data, ts, type, route. User and mention info are not written, so they do not
     * survive a parcel round trip.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        ParcelUtils.writeToParcel(parcel, this.getExtra());
        ParcelUtils.writeToParcel(parcel, data);
        ParcelUtils.writeToParcel(parcel, ts);
        ParcelUtils.writeToParcel(parcel, type);
        ParcelUtils.writeToParcel(parcel, route);
    }
    private RCInviterNotFoundMessage() {
    }

    /**
     * Must read in the same order writeToParcel writes, or every later value lands in the wrong
     * field.
     */
    public RCInviterNotFoundMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
        setData(ParcelUtils.readFromParcel(in));
        setTs(ParcelUtils.readLongFromParcel(in));
        setType(ParcelUtils.readFromParcel(in));
        setRoute(ParcelUtils.readFromParcel(in));
    }
}
