// Stand-in for RongCloud IM SDK (io.rong.message.VoiceMessage): a voice message.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MediaMessageContent;

@MessageTag(value = "RC:VcMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class VoiceMessage extends MediaMessageContent {
    protected VoiceMessage() {
    }

    public static VoiceMessage obtain(Uri localUri) {
        VoiceMessage message = new VoiceMessage();
        message.setLocalPath(localUri);
        return message;
    }

    public static VoiceMessage obtain(Uri localUri, int duration) {
        VoiceMessage message = obtain(localUri);
        message.setDuration(duration);
        return message;
    }

    /**
     * Hands the bytes on unchanged, whereas the SDK class also reads the base64 audio and its
     * duration from the JSON here.
     */
    public VoiceMessage(byte[] data) {
        super(data);
    }

    protected VoiceMessage(Parcel in) {
        super(in);
    }

    public static final Creator<VoiceMessage> CREATOR = new Creator<VoiceMessage>() {
        @Override
        public VoiceMessage createFromParcel(Parcel source) { return new VoiceMessage(source); }

        @Override
        public VoiceMessage[] newArray(int size) { return new VoiceMessage[size]; }
    };
}
