// Stand-in for RongCloud IM SDK (io.rong.message.GIFMessage): an animated picture message.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MediaMessageContent;

@MessageTag(value = "RC:GIFMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class GIFMessage extends MediaMessageContent {
    protected GIFMessage() {
    }

    public static GIFMessage obtain(Uri localUri) {
        GIFMessage message = new GIFMessage();
        message.setLocalPath(localUri);
        return message;
    }

    public static GIFMessage obtain(Uri localUri, int duration) {
        GIFMessage message = obtain(localUri);
        message.setDuration(duration);
        return message;
    }

    /**
     * Hands the bytes to MediaMessageContent unchanged, whereas the SDK class also reads its
     * width, height and size from the JSON here.
     */
    public GIFMessage(byte[] data) {
        super(data);
    }

    protected GIFMessage(Parcel in) {
        super(in);
    }

    public static final Creator<GIFMessage> CREATOR = new Creator<GIFMessage>() {
        @Override
        public GIFMessage createFromParcel(Parcel source) { return new GIFMessage(source); }

        @Override
        public GIFMessage[] newArray(int size) { return new GIFMessage[size]; }
    };
}
