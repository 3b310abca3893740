/*
 * Receives a Conversation through a RongCore result callback. onCallback moves it onto the owner
 * view model's worker handler as a TaskDispatchRunnable with code 12. onError only dereferences
 * the error code, which throws if it is null. onSuccess takes no action with its result.
 */
package unnamed;

import android.os.Handler;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.model.Conversation;

public final class ConversationCallback extends IRongCoreCallback.ResultCallback {

    public final ConversationListViewModel2 owner;

    public ConversationCallback(ConversationListViewModel2 conversationListViewModel2) {
        this.owner = conversationListViewModel2;
    }

    @Override
    public final void onCallback(Object obj) {
        Conversation conversation = (Conversation) obj;
        ConversationListViewModel2 conversationListViewModel2 = this.owner;
        Handler handler = conversationListViewModel2.workerHandler;
        // With no worker handler, the conversation is dropped.
        if (handler != null) {
            handler.post(new TaskDispatchRunnable(12, conversation, conversationListViewModel2));
        }
    }

    @Override
    public final void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
        coreErrorCode.getClass();
    }

    @Override
    public final void onSuccess(Object obj) {
        Conversation conversation = (Conversation) obj;
    }
}
