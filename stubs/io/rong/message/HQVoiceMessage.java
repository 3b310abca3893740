// Stand-in for RongCloud IM SDK (io.rong.message.HQVoiceMessage): a voice message kept as a file.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MediaMessageContent;

@MessageTag(value = "RC:HQVCMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class HQVoiceMessage extends MediaMessageContent {
    protected HQVoiceMessage() {
    }

    public static HQVoiceMessage obtain(Uri localUri) {
        HQVoiceMessage message = new HQVoiceMessage();
        message.setLocalPath(localUri);
        return message;
    }

    public static HQVoiceMessage obtain(Uri localUri, int duration) {
        HQVoiceMessage message = obtain(localUri);
        message.setDuration(duration);
        return message;
    }

    /**
     * Hands the bytes on unchanged, whereas the SDK class also reads the remote file URL and the
     * duration from the JSON here.
     */
    public HQVoiceMessage(byte[] data) {
        super(data);
    }

    protected HQVoiceMessage(Parcel in) {
        super(in);
    }

    public static final Creator<HQVoiceMessage> CREATOR = new Creator<HQVoiceMessage>() {
        @Override
        public HQVoiceMessage createFromParcel(Parcel source) { return new HQVoiceMessage(source); }

        @Override
        public HQVoiceMessage[] newArray(int size) { return new HQVoiceMessage[size]; }
    };
}
