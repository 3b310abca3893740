// Stand-in for RongCloud IM kit (io.rong.imkit.manager.SendImageManager): sends a picked photo as an image message.
package io.rong.imkit.manager;

import android.net.Uri;

import io.rong.imkit.IMCenter;
import io.rong.imkit.picture.entity.LocalMedia;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Message;
import io.rong.message.GIFMessage;
import io.rong.message.ImageMessage;

public class SendImageManager {
    private static final SendImageManager INSTANCE = new SendImageManager();

    public static SendImageManager getInstance() { return INSTANCE; }

    public void sendImage(ConversationIdentifier identifier, LocalMedia media, boolean isFull) {
        String path = media.getPath();
        Uri uri = Uri.parse(path.contains("://") ? path : "file://" + path);
        boolean gif = "image/gif".equals(media.getMimeType());
        Message message = Message.obtain(identifier, gif ? GIFMessage.obtain(uri) : ImageMessage.obtain(uri));
        IMCenter.getInstance().sendMessage(message, null, null, null);
    }
}
