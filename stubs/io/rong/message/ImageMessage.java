// Stand-in for RongCloud IM SDK (io.rong.message.ImageMessage): a photo message.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MediaMessageContent;

@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class ImageMessage extends MediaMessageContent {
    protected ImageMessage() {
    }

    /**
     * Takes only the local file, where the SDK's ImageMessage.obtain takes a thumbnail Uri and
     * then the local Uri.
     */
    public static ImageMessage obtain(Uri localUri) {
        ImageMessage message = new ImageMessage();
        message.setLocalPath(localUri);
        return message;
    }

    public static ImageMessage obtain(Uri localUri, int duration) {
        ImageMessage message = obtain(localUri);
        message.setDuration(duration);
        return message;
    }

    public ImageMessage(byte[] data) {
        super(data);
    }

    protected ImageMessage(Parcel in) {
        super(in);
    }

    public static final Creator<ImageMessage> CREATOR = new Creator<ImageMessage>() {
        @Override
        public ImageMessage createFromParcel(Parcel source) { return new ImageMessage(source); }

        @Override
        public ImageMessage[] newArray(int size) { return new ImageMessage[size]; }
    };
}
