/*
 * Starts the conversation screen for one target, passing the conversation type, target id and an
 * emoji flag as intent extras.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.dorranix.live.ui.page.rc_room.activity.RcConversationActivityFig;

import io.rong.imlib.model.Conversation;

import java.util.Locale;

public abstract class ConversationLauncher {
    public static void startConversation(Context context, Conversation.ConversationType type, String targetId) {
        // These getClass calls throw NullPointerException at once when context or targetId is
        // null.
        context.getClass();
        targetId.getClass();
        final Intent intent = new Intent(context, RcConversationActivityFig.class);
        final String lowerCase;
        // A type constant named GROUP becomes "group"; a null type leaves the extra null.
        final String s = (type != null && (lowerCase = type.name()) != null) ? lowerCase.toLowerCase(Locale.ROOT) : null;

        intent.putExtra("ConversationType", s);
        intent.putExtra("targetId", targetId);
        intent.putExtra("disableSystemEmoji", false);
        context.startActivity(intent);

    }
}
