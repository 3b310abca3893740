/*
 * Wraps a four-field chat payload (a data string, a millisecond timestamp, a type string and a
 * route string) so Rong IM can send it and Android can pass it between components. obtain builds
 * an outgoing instance. encode turns it into UTF-8 JSON, together with any user and mention info
 * held by the base class. The byte[] constructor reads that JSON back. writeToParcel and the
 * Parcel constructor, reached through CREATOR, carry the base extra string plus the four fields in
 * one fixed order.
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
 * The tag value names this content type to Rong IM, and sendSCKTCustomMessage writes the same
 * string into the type field.
 */
@MessageTag(value = "SCKT",flag = 16)
public class RCSCKTMessage extends MessageContent {
    protected String data;
    /**
     * ts is a boxed Long, so it can stay null, and encode and the JSON constructor keep that null
     * as a missing key.
     */
    protected Long ts;
    protected String type;
    protected String route;


    private RCSCKTMessage() {
    }
    /**
     * The no-argument constructor is private, so this factory and the two decoding constructors
     * are the only ways to create an instance.
     */
    public static RCSCKTMessage obtain(String data,Long ts,String type,String route) {
        RCSCKTMessage model = new RCSCKTMessage();
        model.data = data;
        model.ts = ts;
        model.type = type;
        model.route = route;
        return model;
    }

    /**
     * Null bytes leave every field null. Each key is checked with has, so an absent key keeps null
     * rather than becoming an empty string or 0. Malformed JSON is caught and printed, and any
     * field set before the failing step keeps its value.
     */
    public RCSCKTMessage(byte[] data) {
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
                    // optLong falls back to 0 when the value is present but not numeric:
                    // {"ts":"abc"} gives ts = 0, while {} leaves ts null.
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
            jsonObj.put("data",this.data);
            // With a Long argument Java picks put(String, Object), which removes the key when the
            // value is null instead of writing JSON null, so a null ts round-trips as null.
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
        return "RCSCKTMessageJourney{" +
                "data='" + data + '\'' +
                ", ts=" + ts +
                ", type='" + type + '\'' +
                ", route='" + route + '\'' +
                '}';
    }

    public static final Creator<RCSCKTMessage> CREATOR = new Creator<RCSCKTMessage>() {
        public RCSCKTMessage createFromParcel(Parcel source) {
            return new RCSCKTMessage(source);
        }

        public RCSCKTMessage[] newArray(int size) {
            return new RCSCKTMessage[size];
        }
    };



    /**
     * The reads must follow the same order writeToParcel writes (extra, data, ts, type, route), or
     * every later field lands in the wrong slot.
     */
    public RCSCKTMessage(Parcel in) {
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
