/*
 * Defines a RongCloud message content registered as "SalaryReceivedMsg" with numeric flag 3. It
 * carries the same four fields as the skip-text message: data, ts, type and route. Outbound,
 * obtain() fills the fields and encode() turns them, plus any user and mention info, into UTF-8
 * JSON. Inbound, the byte[] constructor parses that JSON back. Within the process the object
 * travels through a Parcel, and the Parcel constructor must mirror writeToParcel field for field.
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

@MessageTag(
        value = "SalaryReceivedMsg",
        flag = 3
)
public class RCUSDollarSalaryChangeMessage extends MessageContent {
    protected String data;
    protected Long ts;
    protected String type;
    protected String route;

    public static RCUSDollarSalaryChangeMessage obtain(String data, Long ts, String type, String route) {
        RCUSDollarSalaryChangeMessage message = new RCUSDollarSalaryChangeMessage();
        message.data = data;
        message.ts = ts;
        message.type = type;
        message.route = route;
        return message;
    }

    /**
     * A null array leaves every field null. Otherwise keys are read one at a time, so an absent
     * key keeps its field null. An unparsable payload, or a "user" or "mentionedInfo" value that
     * is not an object, stops parsing at that point and leaves the remaining fields null.
     */
    public RCUSDollarSalaryChangeMessage(byte[] data) {
        if (data != null) {
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            try {
                JSONObject jsonObject = new JSONObject(jsonStr);
                if (jsonObject.has("user"))
                    setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));
                if (jsonObject.has("mentionedInfo")) {
                    MentionedInfo mentionedInfo = parseJsonToMentionInfo(jsonObject.getJSONObject("mentionedInfo"));
                    setMentionedInfo(mentionedInfo);
                }
                if (jsonObject.has("data"))
                    this.data = jsonObject.optString("data");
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
            if (getJSONUserInfo() != null)
                jsonObject.putOpt("user", getJSONUserInfo());
            if (getJsonMentionInfo() != null) {
                jsonObject.putOpt("mentionedInfo", getJsonMentionInfo());
            }
            // In org.json, put with a null value drops the key. A message built with obtain(null,
            // ...) therefore encodes without "data", and the byte[] constructor leaves data null
            // again. User and mention info are added only when present.
            jsonObject.put("data", data);
            jsonObject.put("ts", ts);
            jsonObject.put("type", type);
            jsonObject.put("route", route);

        } catch (JSONException e) {
            e.printStackTrace();
        }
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
        return "RCSCKTMessageJourney{" +
                "data='" + data + '\'' +
                ", ts=" + ts +
                ", type='" + type + '\'' +
                ", route='" + route + '\'' +
                '}';
    }

    public static final Parcelable.Creator<RCUSDollarSalaryChangeMessage> CREATOR = new Parcelable.Creator<RCUSDollarSalaryChangeMessage>() {
        @Override
        public RCUSDollarSalaryChangeMessage createFromParcel(Parcel source) {
            return new RCUSDollarSalaryChangeMessage(source);
        }

        @Override
        public RCUSDollarSalaryChangeMessage[] newArray(int size) {
            return new RCUSDollarSalaryChangeMessage[size];
        }
    };

    /**
     * The read order extra, data, ts, type, route matches writeToParcel. Any new field must be
     * written and read at the same position on both sides.
     */
    public RCUSDollarSalaryChangeMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
        setData(ParcelUtils.readFromParcel(in));
        setTs(ParcelUtils.readLongFromParcel(in));
        setType(ParcelUtils.readFromParcel(in));
        setRoute(ParcelUtils.readFromParcel(in));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, data);
        ParcelUtils.writeToParcel(dest, ts);
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, route);
    }

    /**
     * Private, so a message built from values can only come from obtain(), which sets all four
     * fields at once.
     */
    private RCUSDollarSalaryChangeMessage() {
    }
}
