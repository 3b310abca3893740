/*
 * Runs one page load of the conversation list through RongCoreClient for the view model. It first
 * clears queryInProgress. If the source's connected session id no longer matches the id captured
 * at scheduling, it gives up and restarts the query. Otherwise it requests a page and leaves the
 * results to ConversationPageCallback, which receives the same state, source, id and flags.
 */
package unnamed;

import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.Conversation;

import java.util.Arrays;

public final class ConversationPageLoader implements Runnable {
    public final ConversationListViewModel2 state;
    public final ConversationSource source;
    public final long expectedVersion;
    public final boolean useCursor;
    public final boolean forceRefresh;

    public ConversationPageLoader(ConversationListViewModel2 conversationListViewModel2, ConversationSource conversationSource, long j, boolean z, boolean z2) {
        this.state = conversationListViewModel2;
        this.source = conversationSource;
        this.expectedVersion = j;
        this.useCursor = z;
        this.forceRefresh = z2;
    }

    @Override
    public final void run() {
        long j;
        ConversationListViewModel2 conversationListViewModel2 = this.state;
        conversationListViewModel2.queryInProgress = false;
        ConversationSource conversationSource = this.source;
        long currentVersion = conversationSource.getConnectedSessionId();
        long j2 = this.expectedVersion;
        // The source changed since this load was scheduled: restart from the first page
        if (currentVersion != j2) {
            conversationListViewModel2.postRefreshFinished(this.useCursor);
            // The restart uses false flags and timestamp 0, the same timestamp a non-cursor load
            // passes.
            conversationListViewModel2.queryConversations2(false, false, 0L);
            return;
        }
        // A cursor load continues from lastQueryTime; otherwise the page starts at timestamp 0.
        if (this.useCursor) {
            j = conversationListViewModel2.lastQueryTime;
        } else {
            j = 0;
        }
        // The supported types go out as a copy, so the client does not share the view model's
        // array.
        RongCoreClient.getInstance().getConversationListByPage(new ConversationPageCallback(conversationListViewModel2, conversationSource, j2, this.useCursor, this.forceRefresh), j, conversationListViewModel2.pageSize, Arrays.copyOf(conversationListViewModel2.supportedTypes, conversationListViewModel2.supportedTypes.length));
    }
}
