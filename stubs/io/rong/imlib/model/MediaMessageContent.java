// Stand-in for RongCloud IM SDK (io.rong.imlib.model.MediaMessageContent): a message that carries a file.
// Its local path, remote URL, duration and extra travel as JSON (encode, the byte[] constructor) and in a Parcel.
package io.rong.imlib.model;

import android.net.Uri;
import android.os.Parcel;

import java.nio.charset.StandardCharsets;

import io.rong.common.ParcelUtils;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MediaMessageContent extends MessageContent {
    private Uri localPath;
    private Uri mediaUrl;
    private String name;
    private int duration;

    protected MediaMessageContent() {
    }

    protected MediaMessageContent(byte[] data) {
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

    protected MediaMessageContent(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
        String local = ParcelUtils.readFromParcel(in);
        setLocalPath(local == null ? null : Uri.parse(local));
        duration = in.readInt();
    }

    public Uri getLocalPath() { return localPath; }

    public void setLocalPath(Uri localPath) { this.localPath = localPath; }

    public Uri getMediaUrl() { return mediaUrl; }

    public void setMediaUrl(Uri mediaUrl) { this.mediaUrl = mediaUrl; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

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
}
