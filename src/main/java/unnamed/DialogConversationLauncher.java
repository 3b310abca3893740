package unnamed;

import android.content.Context;
import android.content.Intent;

import com.dorranix.live.ui.page.rc_room.activity.RcDialogConversationActivityLemon;

import io.rong.imlib.model.Conversation;

import java.util.Locale;

/**
 * Opens the panel conversation screen with the same extras that ConversationLauncher gives the
 * full-screen one.
 */
public abstract class DialogConversationLauncher {
    public static void startConversation(Context context, Conversation.ConversationType type, String targetId) {
        Intent intent = new Intent(context, RcDialogConversationActivityLemon.class);
        intent.putExtra("ConversationType", type != null ? type.name().toLowerCase(Locale.ROOT) : null);
        intent.putExtra("targetId", targetId);
        context.startActivity(intent);
    }
}
