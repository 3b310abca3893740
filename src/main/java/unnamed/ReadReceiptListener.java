package unnamed;

/**
 * The conversation list's read-receipt listener, registered with and removed from the kit by the
 * list's view model.
 */
public final class ReadReceiptListener {
   public final ConversationListViewModel2 viewModel;

   public ReadReceiptListener(ConversationListViewModel2 conversationListViewModel2) {
      this.viewModel = conversationListViewModel2;
   }
}
