// Stand-in for RongCloud IM SDK (io.rong.message.CombineV2Message): several forwarded messages in one.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import java.nio.charset.StandardCharsets;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MediaMessageContent;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:CombineV2Msg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class CombineV2Message extends MediaMessageContent {
    private int duration;

    protected CombineV2Message() {
    }

    public static CombineV2Message obtain(Uri localUri) {
        CombineV2Message message = new CombineV2Message();
        message.setLocalPath(localUri);
        return message;
    }

    public static CombineV2Message obtain(Uri localUri, int duration) {
        CombineV2Message message = obtain(localUri);
        message.duration = duration;
        return message;
    }

    public CombineV2Message(byte[] data) {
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

    protected CombineV2Message(Parcel in) {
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

    public static final Creator<CombineV2Message> CREATOR = new Creator<CombineV2Message>() {
        @Override
        public CombineV2Message createFromParcel(Parcel source) { return new CombineV2Message(source); }

        @Override
        public CombineV2Message[] newArray(int size) { return new CombineV2Message[size]; }
    };
}
