// Stand-in for RongCloud IM SDK (io.rong.message.CombineV2Message): several forwarded messages in one.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MediaMessageContent;

@MessageTag(value = "RC:CombineV2Msg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class CombineV2Message extends MediaMessageContent {
    protected CombineV2Message() {
    }

    public static CombineV2Message obtain(Uri localUri) {
        CombineV2Message message = new CombineV2Message();
        message.setLocalPath(localUri);
        return message;
    }

    public static CombineV2Message obtain(Uri localUri, int duration) {
        CombineV2Message message = obtain(localUri);
        message.setDuration(duration);
        return message;
    }

    public CombineV2Message(byte[] data) {
        super(data);
    }

    protected CombineV2Message(Parcel in) {
        super(in);
    }

    public static final Creator<CombineV2Message> CREATOR = new Creator<CombineV2Message>() {
        @Override
        public CombineV2Message createFromParcel(Parcel source) { return new CombineV2Message(source); }

        @Override
        public CombineV2Message[] newArray(int size) { return new CombineV2Message[size]; }
    };
}
