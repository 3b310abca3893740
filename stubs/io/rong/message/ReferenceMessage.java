// Stand-in for RongCloud IM SDK (io.rong.message.ReferenceMessage): a reply that quotes another message.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MediaMessageContent;

@MessageTag(value = "RC:ReferenceMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class ReferenceMessage extends MediaMessageContent {
    protected ReferenceMessage() {
    }

    public static ReferenceMessage obtain(Uri localUri) {
        ReferenceMessage message = new ReferenceMessage();
        message.setLocalPath(localUri);
        return message;
    }

    public static ReferenceMessage obtain(Uri localUri, int duration) {
        ReferenceMessage message = obtain(localUri);
        message.setDuration(duration);
        return message;
    }

    /**
     * Hands the bytes on unchanged, whereas the SDK class also reads the quoted message and its
     * sender's ID from the JSON here.
     */
    public ReferenceMessage(byte[] data) {
        super(data);
    }

    protected ReferenceMessage(Parcel in) {
        super(in);
    }

    public static final Creator<ReferenceMessage> CREATOR = new Creator<ReferenceMessage>() {
        @Override
        public ReferenceMessage createFromParcel(Parcel source) { return new ReferenceMessage(source); }

        @Override
        public ReferenceMessage[] newArray(int size) { return new ReferenceMessage[size]; }
    };
}
