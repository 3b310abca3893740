/*
 * Defines a counted, persisted message content carrying data, ts, type and route alongside the
 * base class's user, mention and extra info. encode writes these into a UTF-8 JSON object and the
 * byte[] constructor reads the same keys back. writeToParcel and the Parcel constructor move extra
 * and the four fields through a Parcel in a fixed order. obtain is the public way to build one for
 * sending, because the no-argument constructor is private.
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
 * The tag value is the type name the messaging library matches to this class, and the flags mark
 * it as counted and persisted.
 */
@MessageTag(value = "FlowNotice", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class RCFlowNoticeMessage extends MessageContent {

    protected String data;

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
        // Write order is extra, data, ts, type, route, and the Parcel constructor must read in
        // exactly this order; user and mention info are not written here, so they do not survive a
        // Parcel round trip.
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, this.data);
        ParcelUtils.writeToParcel(dest, this.ts);
        ParcelUtils.writeToParcel(dest, this.type);
        ParcelUtils.writeToParcel(dest, this.route);

    }

    private RCFlowNoticeMessage() {
    }

    public RCFlowNoticeMessage(byte[] data) {
        // Null bytes leave every field null.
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

            if (jsonObj.has("data")) {
                this.data = jsonObj.optString("data");
            }
            // optLong returns 0 when the value cannot be read as a number, so a non-numeric ts
            // becomes 0, not null.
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
            // A parse error keeps the fields set before the failing key and leaves the rest null.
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
            // With the platform's org.json, putting a null value removes the key, so a null field
            // is simply absent and decodes back to null.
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
    public static RCFlowNoticeMessage obtain(String data, Long ts, String type, String route) {
        // Only the four own fields are set; user, mention and extra info are left for the caller
        // to set through the base class.
        RCFlowNoticeMessage message = new RCFlowNoticeMessage();
        message.data = data;
        message.ts = ts;
        message.type = type;
        message.route = route;
        return message;
    }

    public static final Creator<RCFlowNoticeMessage> CREATOR = new Creator<RCFlowNoticeMessage>() {


        @Override
        public RCFlowNoticeMessage createFromParcel(Parcel source) {
            return new RCFlowNoticeMessage(source);
        }

        @Override
        public RCFlowNoticeMessage[] newArray(int size) {
            return new RCFlowNoticeMessage[size];
        }
    };

    public RCFlowNoticeMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
        setData(ParcelUtils.readFromParcel(in));
        // Paired with writeToParcel writing ts as a Long in the third position.
        setTs(ParcelUtils.readLongFromParcel(in));
        setType(ParcelUtils.readFromParcel(in));
        setRoute(ParcelUtils.readFromParcel(in));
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
}
