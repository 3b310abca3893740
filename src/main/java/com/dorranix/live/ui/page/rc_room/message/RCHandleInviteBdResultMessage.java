/*
 * Defines the message content registered under the object name "HandleInviteBdResult" in the Rong
 * IM library, holding data, ts, type and route. encode turns these, plus any user and mention
 * info, into a UTF-8 JSON object. The byte-array constructor reads them back key by key. For
 * passing between Android components, writeToParcel and the Parcel constructor copy the base extra
 * string followed by the four fields in one fixed order, with CREATOR as the entry point.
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
 * Incoming messages are routed to this class by this object name. The flags ask the library to
 * persist the message and count it.
 */
@MessageTag(value = "HandleInviteBdResult", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class RCHandleInviteBdResultMessage extends MessageContent {

    protected String data;
    /**
     * Nullable: encode drops the key when ts is null, so a message built without a timestamp
     * decodes with ts still null.
     */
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
     * Factory for outgoing messages; fields are set directly, and null arguments are allowed and
     * later omitted from the JSON.
     */
    public static RCHandleInviteBdResultMessage obtain(String data, Long ts, String type, String route) {
        RCHandleInviteBdResultMessage msgMessageDream = new RCHandleInviteBdResultMessage();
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

    /**
     * A null array leaves all fields null. On a JSONException the stack trace is printed and
     * construction still completes, keeping whatever fields were assigned before the failure.
     */
    public RCHandleInviteBdResultMessage(byte[] data) {
        if (data != null) {
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            try {
                JSONObject jsonObj = new JSONObject(jsonStr);
                if (jsonObj.has("user")) {
                    this.setUserInfo(this.parseJsonToUserInfo(jsonObj.getJSONObject("user")));
                }
                // A "mentionedInfo" value that is not a JSON object throws here and stops parsing
                // of data, ts, type and route.
                if (jsonObj.has("mentionedInfo")) {
                    this.setMentionedInfo(this.parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));
                }
                if (jsonObj.has("data")) {
                    this.data = jsonObj.optString("data");
                }
                // The has check guards optLong, which would otherwise return 0 for a missing key.
                // A present but non-numeric value still becomes 0.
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

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            if (this.getJSONUserInfo() != null)
                jsonObj.putOpt("user", this.getJSONUserInfo());

            if (this.getJsonMentionInfo() != null)
                jsonObj.putOpt("mentionedInfo", this.getJsonMentionInfo());

            // A null field makes put remove the key instead of writing JSON null, which keeps the
            // decode side's has checks meaningful.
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

    /**
     * Parcelable factory; createFromParcel relies on the Parcel constructor reading fields in
     * writeToParcel's order.
     */
    public static final Creator<RCHandleInviteBdResultMessage> CREATOR = new Creator<RCHandleInviteBdResultMessage>() {
        @Override
        public RCHandleInviteBdResultMessage createFromParcel(Parcel source) {
            return new RCHandleInviteBdResultMessage(source);
        }

        @Override
        public RCHandleInviteBdResultMessage[] newArray(int size) {
            return new RCHandleInviteBdResultMessage[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any reordering here must be repeated in the Parcel constructor, or values land in the
        // wrong fields.
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, this.data);
        ParcelUtils.writeToParcel(dest, this.ts);
        ParcelUtils.writeToParcel(dest, this.type);
        ParcelUtils.writeToParcel(dest, this.route);
    }

    /**
     * Reads extra, data, ts, type, route in the same sequence writeToParcel wrote them.
     */
    public RCHandleInviteBdResultMessage(Parcel in) {
        this.setExtra(ParcelUtils.readFromParcel(in));
        this.setData(ParcelUtils.readFromParcel(in));
        this.setTs(ParcelUtils.readLongFromParcel(in));
        this.setType(ParcelUtils.readFromParcel(in));
        this.setRoute(ParcelUtils.readFromParcel(in));
    }

    /**
     * Hidden so instances come from obtain, the JSON constructor or the Parcel constructor.
     */
    private RCHandleInviteBdResultMessage() {
    }
}
