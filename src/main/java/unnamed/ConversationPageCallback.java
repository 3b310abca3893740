package unnamed;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.model.Conversation;

import java.util.List;

/**
 * One page of the conversation list, as the IM returns it. A page read from the start replaces the
 * list; a later page (useCursor) is added to it and moves the paging cursor to its oldest entry.
 * A page that arrives after the IM session changed (another version) is dropped.
 */
public final class ConversationPageCallback extends IRongCoreCallback.ResultCallback<List<Conversation>> {
    public final ConversationListViewModel2 viewModel;
    public final ConversationSource source;
    public final long version;
    public final boolean useCursor;
    public final boolean forceRefresh;

    public ConversationPageCallback(ConversationListViewModel2 viewModel, ConversationSource source, long version, boolean useCursor, boolean forceRefresh) {
        this.viewModel = viewModel;
        this.source = source;
        this.version = version;
        this.useCursor = useCursor;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void onSuccess(List<Conversation> conversations) {
        if (source.getConnectedSessionId() != version) {
            viewModel.postRefreshFinished(useCursor);
            return;
        }
        if (!useCursor) {
            viewModel.conversationList.clear();
        }
        if (conversations != null && !conversations.isEmpty()) {
            for (Conversation conversation : conversations) {
                ConversationListViewModel2.applyConversationUpdate(viewModel, conversation);
            }
            viewModel.lastQueryTime = conversations.get(conversations.size() - 1).getSentTime();
        }
        viewModel.postRefreshFinished(useCursor);
        ConversationListViewModel2.dispatchListUpdate(viewModel);
    }

    @Override
    public void onError(IRongCoreEnum.CoreErrorCode errorCode) {
        viewModel.postRefreshFinished(useCursor);
    }
}
