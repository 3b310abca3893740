// Stand-in for RongCloud IM SDK (io.rong.message.SightMessage): a short video message.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MediaMessageContent;

@MessageTag(value = "RC:SightMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class SightMessage extends MediaMessageContent {
    protected SightMessage() {
    }

    public static SightMessage obtain(Uri localUri) {
        SightMessage message = new SightMessage();
        message.setLocalPath(localUri);
        return message;
    }

    public static SightMessage obtain(Uri localUri, int duration) {
        SightMessage message = obtain(localUri);
        message.setDuration(duration);
        return message;
    }

    /**
     * Hands the bytes on unchanged, whereas the SDK class also reads the video's remote URL,
     * duration, size and name from the JSON.
     */
    public SightMessage(byte[] data) {
        super(data);
    }

    protected SightMessage(Parcel in) {
        super(in);
    }

    public static final Creator<SightMessage> CREATOR = new Creator<SightMessage>() {
        @Override
        public SightMessage createFromParcel(Parcel source) { return new SightMessage(source); }

        @Override
        public SightMessage[] newArray(int size) { return new SightMessage[size]; }
    };
}
