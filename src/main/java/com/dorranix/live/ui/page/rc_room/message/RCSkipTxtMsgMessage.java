/*
 * Carries a RongCloud custom message with four fields (data, ts, type and route) in two wire
 * forms. encode() writes them as a UTF-8 JSON object next to any user and mention info, and the
 * byte[] constructor reads that object back key by key. The Parcel constructor and writeToParcel
 * move the same four fields plus the extra string, and the two must use the same order. obtain()
 * is the only shown way to build a message from values, because the no-argument constructor is
 * private.
 */
package com.dorranix.live.ui.page.rc_room.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "SkipTxtMsg",flag = MessageTag.ISCOUNTED)
public class RCSkipTxtMsgMessage extends MessageContent {
    protected String data;
    protected Long ts;
    protected String type;
    protected String route;


    private RCSkipTxtMsgMessage() {
    }
    public static RCSkipTxtMsgMessage obtain(String data,Long ts,String type,String route) {
        RCSkipTxtMsgMessage model = new RCSkipTxtMsgMessage();
        model.data = data;
        model.ts = ts;
        model.type = type;
        model.route = route;
        return model;
    }

    public RCSkipTxtMsgMessage(byte[] data) {
        if (null != data) {
            String jsonStr = new String(data, StandardCharsets.UTF_8);

            try {
                JSONObject jsonObj = new JSONObject(jsonStr);
                // Each key is optional, and an absent key leaves its field null. For example,
                // {"data":"x","ts":5} yields data "x", ts 5, and null type and route. A malformed
                // payload, or a "user" value that is not an object, throws into the catch, and
                // every field not yet set stays null.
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
                    // optLong gives 0 when the key exists but its value is not a number, so ts
                    // becomes 0 rather than null in that case.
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

    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            if (this.getJSONUserInfo() != null) {
                jsonObj.putOpt("user", this.getJSONUserInfo());
            }

            if (this.getJsonMentionInfo() != null) {
                jsonObj.putOpt("mentionedInfo", this.getJsonMentionInfo());
            }
            // putOpt skips null, and in org.json put with a null value removes the key. Null
            // fields are therefore left out of the JSON, and they decode back to null.
            jsonObj.put("data",this.data);
            jsonObj.put("ts",this.ts);
            jsonObj.put("type",this.type);
            jsonObj.put("route",this.route);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The bytes are UTF-8, matching the charset the byte[] constructor decodes with, so text
        // round-trips unchanged.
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

    public static final Creator<RCSkipTxtMsgMessage> CREATOR = new Creator<RCSkipTxtMsgMessage>() {
        public RCSkipTxtMsgMessage createFromParcel(Parcel source) {
            return new RCSkipTxtMsgMessage(source);
        }

        public RCSkipTxtMsgMessage[] newArray(int size) {
            return new RCSkipTxtMsgMessage[size];
        }
    };



    /**
     * Reads extra, data, ts, type and route in exactly the order writeToParcel writes them;
     * reordering either side shifts every later field. Unlike the JSON form, the parcel carries
     * extra but no user or mention info.
     */
    public RCSkipTxtMsgMessage(Parcel in) {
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
