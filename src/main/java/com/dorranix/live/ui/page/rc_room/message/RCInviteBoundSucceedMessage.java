/*
 * Defines a counted, persisted message content with four fields, data, ts, type and route, next to
 * the user, mention and extra info from the base class. encode turns the fields and the user and
 * mention info into UTF-8 JSON, and the byte[] constructor parses the same keys back. For Parcels,
 * writeToParcel and the Parcel constructor handle extra plus the four fields in one fixed order.
 * Callers create outgoing instances through obtain, since the empty constructor is private.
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
 * The tag value names this content type for the messaging library, and the flags make it counted
 * and persisted.
 */
@MessageTag(value = "InviteBoundSucceed", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class RCInviteBoundSucceedMessage extends MessageContent {

    protected String data;
    protected Long ts;
    protected String type;
    protected String route;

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
     * Sets only the four own fields; user, mention and extra info stay unset until the caller adds
     * them.
     */
    public static RCInviteBoundSucceedMessage obtain(String data, Long ts, String type, String route) {
        RCInviteBoundSucceedMessage msgMessageDream = new RCInviteBoundSucceedMessage();
        msgMessageDream.data = data;
        msgMessageDream.ts = ts;
        msgMessageDream.type = type;
        msgMessageDream.route = route;
        return msgMessageDream;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public RCInviteBoundSucceedMessage(byte[] data) {
        // With null bytes the constructor returns an instance whose fields are all null.
        if (data != null) {
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            try {
                JSONObject jsonObj = new JSONObject(jsonStr);
                // Keys are read only when present, so an absent key leaves its field null.
                if (jsonObj.has("user")) {
                    this.setUserInfo(this.parseJsonToUserInfo(jsonObj.getJSONObject("user")));
                }
                if (jsonObj.has("mentionedInfo")) {
                    this.setMentionedInfo(this.parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));
                }
                if (jsonObj.has("data")) {
                    this.data = jsonObj.optString("data");
                }
                // optLong gives 0 when ts is not numeric, so such a value decodes to 0 rather than
                // null.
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
                // On malformed JSON the trace is printed and any fields read before the failure
                // are kept.
                e.printStackTrace();
            }
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            if (this.getJSONUserInfo() != null)
                jsonObj.putOpt("user", this.getJSONUserInfo());

            if (this.getJsonMentionInfo() != null)
                jsonObj.putOpt("mentionedInfo", this.getJsonMentionInfo());

            // Putting a null value removes the key in the platform's org.json, so a null field is
            // left out of the JSON and is read back as null.
            jsonObj.put("data", this.data);
            jsonObj.put("ts", this.ts);
            jsonObj.put("type", this.type);
            jsonObj.put("route", this.route);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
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

    public static final Creator<RCInviteBoundSucceedMessage> CREATOR = new Creator<RCInviteBoundSucceedMessage>() {
        @Override
        public RCInviteBoundSucceedMessage createFromParcel(Parcel source) {
            return new RCInviteBoundSucceedMessage(source);
        }

        @Override
        public RCInviteBoundSucceedMessage[] newArray(int size) {
            return new RCInviteBoundSucceedMessage[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order extra, data, ts, type, route is the contract with the Parcel constructor; user
        // and mention info are not part of the Parcel.
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, this.data);
        ParcelUtils.writeToParcel(dest, this.ts);
        ParcelUtils.writeToParcel(dest, this.type);
        ParcelUtils.writeToParcel(dest, this.route);
    }

    public RCInviteBoundSucceedMessage(Parcel in) {
        this.setExtra(ParcelUtils.readFromParcel(in));
        this.setData(ParcelUtils.readFromParcel(in));
        // ts is read as a Long to match writeToParcel writing a Long.
        this.setTs(ParcelUtils.readLongFromParcel(in));
        this.setType(ParcelUtils.readFromParcel(in));
        this.setRoute(ParcelUtils.readFromParcel(in));
    }

    /**
     * Private so that outside code builds instances through obtain, the byte[] constructor or the
     * Parcel constructor.
     */
    private RCInviteBoundSucceedMessage() {
    }
}
