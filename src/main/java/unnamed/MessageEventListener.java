package unnamed;

import io.rong.imkit.event.actionevent.InsertEvent;
import io.rong.imlib.model.Message;

/**
 * A message the kit puts into a chat locally fetches that chat's conversation again, so the list
 * shows it as the latest message.
 */
public final class MessageEventListener implements io.rong.imkit.event.actionevent.MessageEventListener {
   public final ConversationListViewModel2 viewModel;

   public MessageEventListener(ConversationListViewModel2 conversationListViewModel2) {
      this.viewModel = conversationListViewModel2;
   }

   @Override
   public final void onInsertMessage(InsertEvent event) {
      Message message = event != null ? event.getMessage() : null;
      if (message != null) {
         this.viewModel.fetchConversation(message.getConversationType(), message.getTargetId());
      }
   }
}
