/*
 * Carries an "UnionFreezing" message with four optional fields: data, ts, type and route. obtain
 * builds an instance for sending, and encode writes it as UTF-8 JSON together with any user and
 * mentioned info. The byte-array constructor reads that JSON back. writeToParcel and the Parcel
 * constructor move the same fields across processes, and they must use one fixed field order.
 */
package com.dorranix.live.ui.page.rc_room.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Senders must use this exact tag string for the payload to decode into this class.
 */
@MessageTag(
        value = "UnionFreezing",
        flag = 3
)
public class RCUnionFreezeWarningMessage extends MessageContent {
    protected String data;
    protected Long ts;
    protected String type;
    protected String route;

    /**
     * Only the four payload fields are set here. User and mentioned info stay unset, so encode
     * leaves those keys out unless they are set later.
     */
    public static RCUnionFreezeWarningMessage obtain(String data, Long ts, String type, String route) {
        RCUnionFreezeWarningMessage message = new RCUnionFreezeWarningMessage();
        message.data = data;
        message.ts = ts;
        message.type = type;
        message.route = route;
        return message;
    }

    /**
     * Null bytes leave all fields null. A JSON error is only logged, and any field parsed before
     * it stays set.
     */
    public RCUnionFreezeWarningMessage(byte[] data) {
        if (data != null) {
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            try {
                JSONObject jsonObject = new JSONObject(jsonStr);
                // Sender details and mentions are restored through the base-class helpers before
                // the payload fields. A bad "user" object throws here, so the fields after it stay
                // null.
                if (jsonObject.has("user"))
                    setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));
                if (jsonObject.has("mentionedInfo")) {
                    MentionedInfo mentionedInfo = parseJsonToMentionInfo(jsonObject.getJSONObject("mentionedInfo"));
                    setMentionedInfo(mentionedInfo);
                }
                // Each field is assigned only when its key is present, so an absent key leaves the
                // field null instead of an empty string.
                if (jsonObject.has("data"))
                    this.data = jsonObject.optString("data");
                // The has() check leaves ts null when missing, rather than the 0 that optLong
                // returns.
                if (jsonObject.has("ts"))
                    ts = jsonObject.optLong("ts");
                if (jsonObject.has("type"))
                    type = jsonObject.optString("type");
                if (jsonObject.has("route"))
                    route = jsonObject.optString("route");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The user and mentioned-info keys are written only when the base class has them,
            // which matches the has() checks in the decoding constructor.
            if (getJSONUserInfo() != null)
                jsonObject.putOpt("user", getJSONUserInfo());
            if (getJsonMentionInfo() != null) {
                jsonObject.putOpt("mentionedInfo", getJsonMentionInfo());
            }
            // In org.json, putting a null value removes the key. A null field is therefore left
            // out of the JSON and decodes back to null. Boxed ts takes the Object overload, so a
            // null ts is also left out.
            jsonObject.put("data", data);
            jsonObject.put("ts", ts);
            jsonObject.put("type", type);
            jsonObject.put("route", route);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Uses the same UTF-8 charset that the byte-array constructor uses to decode.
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
     * Parcelable requires this CREATOR. Both of its methods delegate to the Parcel constructor or
     * to plain array allocation.
     */
    public static final Parcelable.Creator<RCUnionFreezeWarningMessage> CREATOR = new Parcelable.Creator<RCUnionFreezeWarningMessage>() {
        @Override
        public RCUnionFreezeWarningMessage createFromParcel(Parcel source) {
            return new RCUnionFreezeWarningMessage(source);
        }

        @Override
        public RCUnionFreezeWarningMessage[] newArray(int size) {
            return new RCUnionFreezeWarningMessage[size];
        }
    };

    /**
     * The field order must mirror writeToParcel exactly: extra, data, ts, type, route.
     */
    public RCUnionFreezeWarningMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
        setData(ParcelUtils.readFromParcel(in));
        setTs(ParcelUtils.readLongFromParcel(in));
        setType(ParcelUtils.readFromParcel(in));
        setRoute(ParcelUtils.readFromParcel(in));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Extra goes first and route last. Any new field must be appended here and in the Parcel
        // constructor at the same position.
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, data);
        ParcelUtils.writeToParcel(dest, ts);
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, route);
    }

    /**
     * Instances come only from obtain or the decoding constructors.
     */
    private RCUnionFreezeWarningMessage() {
    }
}
