package unnamed;

/**
 * The conversation list's recall listener, registered with and removed from the kit by the list's
 * view model.
 */
public final class RecallMessageListener {
   public final ConversationListViewModel2 viewModel;

   public RecallMessageListener(ConversationListViewModel2 conversationListViewModel2) {
      this.viewModel = conversationListViewModel2;
   }
}
