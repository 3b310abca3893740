/*
 * Carries a text notice, plus the base class's extra and user info, as message content that can be
 * packed either into a Parcel or into UTF-8 JSON bytes. The Parcel constructor reads fields in the
 * same order writeToParcel writes them (message, extra, user info), and the byte[] constructor
 * reads the keys encode writes. obtain and the String constructor build an instance holding only
 * the message.
 */
package com.dorranix.live.ui.page.rc_room.message;

import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tag value is the type name the messaging library uses to match incoming content to this
 * class.
 */
@MessageTag(flag = 1, value = "RC:InfoNtfV2")
public class InformationNotificationMessageV2 extends MessageContent {
    private static final String TAG = "InformationNotificationMessageV2";

    /**
     * Rebuilds instances through the Parcel constructor, so that constructor must stay in step
     * with writeToParcel.
     */
    public static final Creator<InformationNotificationMessageV2> CREATOR = new Creator<InformationNotificationMessageV2>() {
        @Override
        public InformationNotificationMessageV2 createFromParcel(Parcel source) {
            return new InformationNotificationMessageV2(source);
        }

        @Override
        public InformationNotificationMessageV2[] newArray(int i) {
            return new InformationNotificationMessageV2[i];
        }
    };

    private String message;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public InformationNotificationMessageV2() {
    }

    public InformationNotificationMessageV2(String message) {
        setMessage(message);
    }

    /**
     * Read order must match writeToParcel exactly; message and extra are both strings, so swapping
     * their reads would not fail but would silently exchange the two values.
     */
    public InformationNotificationMessageV2(Parcel in) {
        setMessage(ParcelUtils.readFromParcel(in));
        setExtra(ParcelUtils.readFromParcel(in));
        setUserInfo((UserInfo) ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getMessage());
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    public InformationNotificationMessageV2(byte[] data) {
        String jsonStr = null;
        // If decoding fails, jsonStr stays null and the error is only logged.
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException", e);
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // Each key is read only when present, so a field missing from the JSON keeps its
            // default of null.
            if (jsonObject.has("message")) {
                setMessage(jsonObject.optString("message"));
            }
            if (jsonObject.has("extra")) {
                setExtra(jsonObject.optString("extra"));
            }
            if (jsonObject.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));
            }
        } catch (JSONException e1) {
            // On a parse error the fields set before the failing key are kept and the rest stay
            // null.
            Log.e(TAG, "JSONException " + e1.getMessage());
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // A null or empty message or extra is left out of the JSON, so decoding those bytes
            // gives null for that field, not an empty string.
            if (!TextUtils.isEmpty(getMessage())) {
                jsonObj.put("message", getMessage());
            }
            if (!TextUtils.isEmpty(getExtra())) {
                jsonObj.put("extra", getExtra());
            }
            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo());
            }
        } catch (JSONException e) {
            Log.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            // Returns null only when UTF-8 encoding is unavailable, after logging the error.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e2) {
            Log.e(TAG, "UnsupportedEncodingException", e2);
            return null;
        }
    }

    public static InformationNotificationMessageV2 obtain(String message) {
        InformationNotificationMessageV2 model = new InformationNotificationMessageV2();
        model.setMessage(message);
        return model;
    }
}
