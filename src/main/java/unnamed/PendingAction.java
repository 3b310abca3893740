package unnamed;

import io.rong.imkit.IMCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imlib.model.Conversation;

/**
 * An action kept until it is confirmed or its time comes (a confirm dialog's callback, a posted
 * task, a text watcher's target), by kind. Kind 4: removes the conversation [target] from the
 * list of the fragment [owner].
 */
public final class PendingAction implements CancelListener {
    public final int kind;
    public final Object target;
    public final Object owner;

    public PendingAction(int kind, Object target, Object owner) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    public static void execute(PendingAction action) {
        action.execute();
    }

    public void execute() {
        if (kind == 4) {
            Conversation conversation = ((BaseUiConversation) target).mCore;
            if (conversation != null) {
                IMCenter.getInstance().removeConversation(conversation.getConversationType(), conversation.getTargetId(), null);
            }
        }
    }

    /** The confirm dialog's OK. */
    @Override
    public void onComplete2() {
        execute();
    }
}
