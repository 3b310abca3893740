// Stand-in for RongCloud IM SDK (io.rong.message.ReferenceMessage): a reply that quotes another message.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import java.nio.charset.StandardCharsets;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MediaMessageContent;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:ReferenceMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class ReferenceMessage extends MediaMessageContent {
    private int duration;

    protected ReferenceMessage() {
    }

    public static ReferenceMessage obtain(Uri localUri) {
        ReferenceMessage message = new ReferenceMessage();
        message.setLocalPath(localUri);
        return message;
    }

    public static ReferenceMessage obtain(Uri localUri, int duration) {
        ReferenceMessage message = obtain(localUri);
        message.duration = duration;
        return message;
    }

    public ReferenceMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            String local = json.optString("localPath", null);
            String remote = json.optString("remoteUrl", null);
            setLocalPath(local == null ? null : Uri.parse(local));
            setMediaUrl(remote == null ? null : Uri.parse(remote));
            duration = json.optInt("duration");
            setExtra(json.optString("extra", null));
        } catch (JSONException | NullPointerException ignored) {
        }
    }

    protected ReferenceMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
        String local = ParcelUtils.readFromParcel(in);
        setLocalPath(local == null ? null : Uri.parse(local));
        duration = in.readInt();
    }

    public int getDuration() { return duration; }

    public void setDuration(int duration) { this.duration = duration; }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("localPath", getLocalPath() == null ? null : getLocalPath().toString());
            json.putOpt("remoteUrl", getMediaUrl() == null ? null : getMediaUrl().toString());
            json.put("duration", duration);
            json.putOpt("extra", getExtra());
        } catch (JSONException ignored) {
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, getLocalPath() == null ? null : getLocalPath().toString());
        dest.writeInt(duration);
    }

    public static final Creator<ReferenceMessage> CREATOR = new Creator<ReferenceMessage>() {
        @Override
        public ReferenceMessage createFromParcel(Parcel source) { return new ReferenceMessage(source); }

        @Override
        public ReferenceMessage[] newArray(int size) { return new ReferenceMessage[size]; }
    };
}
