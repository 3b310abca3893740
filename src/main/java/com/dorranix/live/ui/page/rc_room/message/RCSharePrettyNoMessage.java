/*
 * Holds a SharePrettyNo chat payload of four fields (data, ts, type, route) and converts it
 * between objects, UTF-8 JSON bytes for Rong IM, and Android Parcels. An outgoing message starts
 * in obtain and becomes bytes in encode, which also adds any user and mention info from
 * MessageContent. Incoming bytes go through the byte[] constructor. Parceling pairs writeToParcel
 * with the Parcel constructor via CREATOR, and both use the same fixed field order.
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
 * The tag value is the name Rong IM uses for this content type, and it is the only part of the
 * wire format that tells it apart from the other content classes with the same four fields.
 */
@MessageTag(value = "SharePrettyNo",flag = MessageTag.ISCOUNTED)
public class RCSharePrettyNoMessage extends MessageContent {
    /**
     * Every field is nullable, and null is kept as a missing JSON key on both encode and decode.
     */
    protected String data;
    protected Long ts;
    protected String type;
    protected String route;


    private RCSharePrettyNoMessage() {
    }
    public static RCSharePrettyNoMessage obtain(String data,Long ts,String type,String route) {
        RCSharePrettyNoMessage model = new RCSharePrettyNoMessage();
        model.data = data;
        model.ts = ts;
        model.type = type;
        model.route = route;
        return model;
    }

    /**
     * Each key is read only when has finds it, so a partial JSON such as {"route":"x"} sets route
     * and leaves data, ts and type null. A parse error is printed rather than thrown.
     */
    public RCSharePrettyNoMessage(byte[] data) {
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
                    this.data = jsonObj.optString("data");
                }

                if (jsonObj.has("ts")) {
                    // optLong returns 0 when ts exists but cannot be read as a number, which
                    // differs from the null left when the key is missing.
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
     * The user and mention keys are added only when the base class returns non-null JSON for them.
     * The four payload keys are always passed to put, which drops a null value.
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
            // The boxed Long makes Java choose put(String, Object), so a null ts removes the key
            // instead of failing.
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

    public static final Creator<RCSharePrettyNoMessage> CREATOR = new Creator<RCSharePrettyNoMessage>() {
        public RCSharePrettyNoMessage createFromParcel(Parcel source) {
            return new RCSharePrettyNoMessage(source);
        }

        public RCSharePrettyNoMessage[] newArray(int size) {
            return new RCSharePrettyNoMessage[size];
        }
    };



    /**
     * The read order (extra, data, ts, type, route) must stay identical to writeToParcel, because
     * Parcel values are positional.
     */
    public RCSharePrettyNoMessage(Parcel in) {
        this.setExtra(ParcelUtils.readFromParcel(in));
        this.setData(ParcelUtils.readFromParcel(in));
        this.setTs(ParcelUtils.readLongFromParcel(in));
        this.setType(ParcelUtils.readFromParcel(in));
        this.setRoute(ParcelUtils.readFromParcel(in));

    }


    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.getExtra());
        ParcelUtils.writeToParcel(dest, this.data);
        ParcelUtils.writeToParcel(dest, this.ts);
        ParcelUtils.writeToParcel(dest, this.type);
        ParcelUtils.writeToParcel(dest, this.route);
    }
}
