/*
 * Carries a salary-notice payload of data, ts, type and route through Rong IM as JSON and through
 * Android as a Parcel. obtain fills the fields for sending, and encode writes them, plus any
 * base-class user and mention info, as UTF-8 JSON. The byte[] constructor parses that JSON back.
 * writeToParcel and the Parcel constructor, which CREATOR calls, share one field order that both
 * sides depend on.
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
 * Apart from its tag name and flag, this class encodes, decodes and parcels exactly like
 * RCSCKTMessage, so a change to one format usually has to be matched across all of these content
 * classes.
 */
@MessageTag(value = "SalaryNoticeMsg",flag = MessageTag.ISCOUNTED)
public class RCSalaryNoticeMsgMessage extends MessageContent {
    protected String data;
    protected Long ts;
    protected String type;
    protected String route;


    private RCSalaryNoticeMsgMessage() {
    }
    /**
     * Fields are assigned directly rather than through the setters, so obtain does no extra work,
     * and any argument may be null.
     */
    public static RCSalaryNoticeMsgMessage obtain(String data,Long ts,String type,String route) {
        RCSalaryNoticeMsgMessage model = new RCSalaryNoticeMsgMessage();
        model.data = data;
        model.ts = ts;
        model.type = type;
        model.route = route;
        return model;
    }

    /**
     * Parsing is tolerant: with null bytes nothing is set, and each absent key keeps its field
     * null. A JSONException is printed and swallowed, so the object may come back only partly
     * filled instead of the constructor failing.
     */
    public RCSalaryNoticeMsgMessage(byte[] data) {
        if (null != data) {
            String jsonStr = new String(data, StandardCharsets.UTF_8);

            try {
                JSONObject jsonObj = new JSONObject(jsonStr);
                if (jsonObj.has("user")) {
                    // The user and mentionedInfo keys are optional, and parseJsonToUserInfo and
                    // parseJsonToMentionInfo from MessageContent only run when the key exists.
                    setUserInfo(this.parseJsonToUserInfo(jsonObj.getJSONObject("user")));
                }

                if (jsonObj.has("mentionedInfo")) {
                    setMentionedInfo(this.parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));
                }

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
    }

    public int describeContents() {
        return 0;
    }

    /**
     * A JSONException stops adding keys but still returns the bytes built so far. Null data, type
     * or route are dropped by put, so for example obtain(null, 5L, "t", null) encodes as
     * {"ts":5,"type":"t"}.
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

    /**
     * Android calls CREATOR to rebuild instances from a Parcel. Here it just delegates to the
     * Parcel constructor.
     */
    public static final Creator<RCSalaryNoticeMsgMessage> CREATOR = new Creator<RCSalaryNoticeMsgMessage>() {
        public RCSalaryNoticeMsgMessage createFromParcel(Parcel source) {
            return new RCSalaryNoticeMsgMessage(source);
        }

        public RCSalaryNoticeMsgMessage[] newArray(int size) {
            return new RCSalaryNoticeMsgMessage[size];
        }
    };



    public RCSalaryNoticeMsgMessage(Parcel in) {
        this.setExtra(ParcelUtils.readFromParcel(in));
        this.setData(ParcelUtils.readFromParcel(in));
        this.setTs(ParcelUtils.readLongFromParcel(in));
        this.setType(ParcelUtils.readFromParcel(in));
        this.setRoute(ParcelUtils.readFromParcel(in));

    }


    /**
     * Writes in the same order the Parcel constructor reads, so a field can only be added or moved
     * if both methods change together.
     */
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.getExtra());
        ParcelUtils.writeToParcel(dest, this.data);
        ParcelUtils.writeToParcel(dest, this.ts);
        ParcelUtils.writeToParcel(dest, this.type);
        ParcelUtils.writeToParcel(dest, this.route);
    }
}
