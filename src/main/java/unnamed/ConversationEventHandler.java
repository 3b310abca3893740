/*
 * Keeps the conversation list of the view model in step with IM conversation events. Clear,
 * removal and refetch events all act on that list. A type-wide clear or a single removal deletes
 * entries from the shared CopyOnWriteArrayList and then posts the list to the adapter LiveData.
 * Cleared messages, cleared unread status and saved drafts instead ask the view model to fetch
 * that one conversation again.
 */
package unnamed;

import io.rong.imkit.ConversationEventListener;
import io.rong.imkit.config.DataProcessor;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ConversationEventHandler implements ConversationEventListener {
  public final ConversationListViewModel2 manager;

  public ConversationEventHandler(ConversationListViewModel2 conversationListViewModel2) {
    this.manager = conversationListViewModel2;
  }

  @Override
  public final void onClearConversations(Conversation.ConversationType... types) {
    // Copies the varargs into a list so that contains can test each entry's type.
    List typeList = Arrays.asList(Arrays.copyOf(types, types.length));
    ConversationListViewModel2 conversationListViewModel2 = this.manager;
    CopyOnWriteArrayList conversations = conversationListViewModel2.conversationList;
    // The iterator works over a snapshot of the CopyOnWriteArrayList, so removing entries inside
    // the loop does not throw ConcurrentModificationException.
    Iterator it = conversations.iterator();
    while (true) {
      if (it.hasNext()) {
        BaseUiConversation uiConversation = (BaseUiConversation) it.next();
        if (typeList.contains(uiConversation.mCore.getConversationType())) {
          conversations.remove(uiConversation);
        }
      } else {
        // Posts the list even when nothing was removed.
        conversationListViewModel2.getAdapter().postValue(conversations);
        return;
      }
    }
  }

  @Override
  public final void onClearedMessage(Conversation.ConversationType conversationType, String str) {
    this.manager.fetchConversation(conversationType, str);
  }

  @Override
  public final void onClearedUnreadStatus(Conversation.ConversationType conversationType, String str) {
    this.manager.fetchConversation(conversationType, str);
  }

  @Override
  public final void onConversationRemoved(Conversation.ConversationType conversationType, String str) {
    ConversationListViewModel2 conversationListViewModel2 = this.manager;
    CopyOnWriteArrayList conversationList = conversationListViewModel2.conversationList;
    DataProcessor processor = conversationListViewModel2.dataProcessor;
    // Throws NullPointerException right away if the view model has no data processor.
    processor.getClass();
    // The gathered flag for this conversation is passed along, so the lookup can match a gathered
    // entry as well as a plain one.
    BaseUiConversation uiConversation = conversationListViewModel2.findUiConversation(conversationType, str, processor.isGathered(new ConversationIdentifier(conversationType, str)));
    // An unknown conversation changes nothing and posts nothing.
    if (uiConversation != null) {
      conversationList.remove(uiConversation);
      conversationListViewModel2.getAdapter().postValue(conversationList);
    }
  }

  @Override
  public final void onOperationFailed(RongIMClient.ErrorCode code) {
  }

  @Override
  public final void onSaveDraft(Conversation.ConversationType conversationType, String str, String str2) {
    // A new draft changes what the list shows, so the entry is fetched again; the draft text
    // itself is not used here.
    this.manager.fetchConversation(conversationType, str);
  }
}
