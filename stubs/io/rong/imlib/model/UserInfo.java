// Stand-in for RongCloud IM SDK (io.rong.imlib.model.UserInfo): a user's id, name and portrait.
package io.rong.imlib.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class UserInfo implements Parcelable {
    private String userId;
    private String name;
    private Uri portraitUri;
    private String extra;

    public UserInfo(String userId, String name, Uri portraitUri) {
        this.userId = userId;
        this.name = name;
        this.portraitUri = portraitUri;
    }

    public String getUserId() { return userId; }

    public void setUserId(String userId) { this.userId = userId; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public Uri getPortraitUri() { return portraitUri; }

    public void setPortraitUri(Uri portraitUri) { this.portraitUri = portraitUri; }

    public String getExtra() { return extra; }

    public void setExtra(String extra) { this.extra = extra; }

    JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", userId);
            json.putOpt("name", name);
            json.putOpt("portrait", portraitUri == null ? null : portraitUri.toString());
            json.putOpt("extra", extra);
        } catch (org.json.JSONException ignored) {
        }
        return json;
    }

    static UserInfo fromJson(JSONObject json) {
        String portrait = json.optString("portrait", null);
        UserInfo info = new UserInfo(json.optString("id", null), json.optString("name", null),
                portrait == null ? null : Uri.parse(portrait));
        info.extra = json.optString("extra", null);
        return info;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(toJson().toString());
    }

    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel source) {
            try {
                return fromJson(new JSONObject(source.readString()));
            } catch (org.json.JSONException e) {
                return new UserInfo(null, null, null);
            }
        }

        @Override
        public UserInfo[] newArray(int size) { return new UserInfo[size]; }
    };
}
