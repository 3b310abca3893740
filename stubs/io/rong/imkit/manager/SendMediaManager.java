// Stand-in for RongCloud IM kit (io.rong.imkit.manager.SendMediaManager): sends a picked video as a short-video message.
package io.rong.imkit.manager;

import android.content.Context;
import android.net.Uri;

import io.rong.imkit.IMCenter;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Message;
import io.rong.message.SightMessage;

public class SendMediaManager {
    private static final SendMediaManager INSTANCE = new SendMediaManager();

    public static SendMediaManager getInstance() { return INSTANCE; }

    public void sendMedia(Context context, ConversationIdentifier identifier, Uri uri, long duration) {
        Message message = Message.obtain(identifier, SightMessage.obtain(uri, (int) (duration / 1000)));
        IMCenter.getInstance().sendMessage(message, null, null, null);
    }
}
