/*
 * Defers a conversation-list update: it captures a view model, a list and two flags at
 * construction, and when run hands them to the view model's GgG.
 */
package unnamed;

import io.rong.imkit.conversationlist.viewmodel.ConversationListViewModel;

import java.util.List;

public final class ConversationListUpdater implements Runnable {
    public final ConversationListViewModel viewModel;
    public final boolean refresh;
    public final List list;
    public final boolean append;

    public ConversationListUpdater(ConversationListViewModel conversationListViewModel, boolean z, List list, boolean z2) {
        this.viewModel = conversationListViewModel;
        this.refresh = z;
        this.list = list;
        this.append = z2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ConversationListViewModel conversationListViewModel = this.viewModel;
        boolean z = this.refresh;
        List list = this.list;
        boolean z2 = this.append;
        // The argument order differs from the field order: the list goes first, then refresh, then
        // append.
        conversationListViewModel.GgG(list, z, z2);
    }
}
