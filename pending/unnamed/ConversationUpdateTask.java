/*
 * Merges a page of fetched conversations into the presenter's UI list, but only while it still
 * belongs to the latest request. The fragment's current request id is compared with the one
 * captured at construction; a mismatch just ends the refresh state. Otherwise it may post a load-
 * or refresh-finished event, records the last item's sent time as the paging point, filters the
 * page through the data processor, then updates or adds one UI item per conversation before
 * sorting and pushing the list to the adapter.
 */
package unnamed;

import com.dorranix.live.library.ApplicationApp;

import io.rong.imkit.config.DataProcessor;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.model.GatheredConversation;
import io.rong.imkit.conversationlist.model.GroupConversation;
import io.rong.imkit.conversationlist.model.PublicServiceConversation;
import io.rong.imkit.conversationlist.model.SingleConversation;
import io.rong.imkit.event.Event;
import io.rong.imkit.widget.refresh.constant.RefreshState;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ConversationUpdateTask implements Runnable {
    public final ConversationSource fragment;
    /**
     * Picks LoadFinish over RefreshFinish, and is what postRefreshFinished receives on a stale
     * result.
     */
    public final boolean loadMoreEnabled;
    /**
     * Id captured when the query was issued; run compares it with the fragment's current id.
     */
    public final long requestId;
    public final boolean postFinishEvent;
    public final List conversations;
    public final ConversationListViewModel2 presenter;

    public ConversationUpdateTask(ConversationSource iPublicDimension, long number,
                                  ConversationListViewModel2 iCurrencyDimension, boolean loadMore,
                                  boolean finishEvent, List receiveConversation) {
        this.fragment = iPublicDimension;

        this.requestId = number;

        this.presenter = iCurrencyDimension;

        this.loadMoreEnabled = loadMore;

        this.postFinishEvent = finishEvent;

        this.conversations = receiveConversation;
    }

    @Override
    public final void run() {
        // A newer request has started; only finish the refresh state
        if (fragment.getRequestId() != requestId) {
            presenter.postRefreshFinished(loadMoreEnabled);
            return;
        }
        // Finish events are posted only for current requests; a stale result goes through
        // postRefreshFinished instead.
        if (postFinishEvent) {
            if (loadMoreEnabled) {
                ((RefreshEventChannel) presenter.refreshEventBusHolder.getValue()).post(new Event.RefreshEvent(RefreshState.LoadFinish));
            } else {
                ((RefreshEventChannel) presenter.refreshEventBusHolder.getValue()).post(new Event.RefreshEvent(RefreshState.RefreshFinish));
            }
        }

        List list = conversations;
        if (list != null && !list.isEmpty()) {
            // The last element's sent time becomes lastQueryTime; for example, a page ending with
            // a conversation sent at 1000 sets it to 1000.
            presenter.lastQueryTime = ((Conversation) list.get(list.size() - 1)).getSentTime();
            DataProcessor dataProcessor = presenter.dataProcessor;
            CopyOnWriteArrayList uiConversationList = presenter.conversationList;
            List filtered = null;
            // Filtering works on a copy, so the processor gets its own list rather than the
            // caller's.
            CopyOnWriteArrayList copyOnWriteArrayList = new CopyOnWriteArrayList(list);

            // With no data processor, filtered stays null and nothing is merged, though
            // lastQueryTime has already been updated.
            if (dataProcessor != null) {
                filtered = dataProcessor.filtered(copyOnWriteArrayList);
            }

            if (filtered != null && filtered.size() > 0) {
                Iterator it = filtered.iterator();
                while (it.hasNext()) {
                    Conversation restItem = (Conversation) it.next();
                    // The gathered flag decides which existing UI item is looked up and, when none
                    // exists, that a GatheredConversation is built.
                    boolean isAggregationItem = dataProcessor.isGathered(new ConversationIdentifier(restItem.getConversationType(), restItem.getTargetId()));
                    BaseUiConversation uiConversation = presenter.findUiConversation(restItem.getConversationType(), restItem.getTargetId(), isAggregationItem);

                    // An existing UI item is updated in place rather than added again.
                    if (uiConversation != null) {
                        uiConversation.onConversationUpdate(restItem);
                    } else {
                        // New items are built by kind: gathered first, then group, then either
                        // public-service type, and anything else as a single chat.
                        if (isAggregationItem) {
                            uiConversationList.add(new GatheredConversation(ApplicationApp.appContext, restItem));
                        } else if (restItem.getConversationType() == Conversation.ConversationType.GROUP) {
                            uiConversationList.add(new GroupConversation(ApplicationApp.appContext, restItem));
                        } else if (restItem.getConversationType() == Conversation.ConversationType.PUBLIC_SERVICE || restItem.getConversationType() == Conversation.ConversationType.APP_PUBLIC_SERVICE) {
                            uiConversationList.add(new PublicServiceConversation(ApplicationApp.appContext, restItem));
                        } else {
                            uiConversationList.add(new SingleConversation(ApplicationApp.appContext, restItem));
                        }
                    }

                }
                // Sorting runs once after all merges; then the whole list goes to the adapter.
                presenter.sortConversations();
                presenter.getAdapter().update(uiConversationList);
            }
        }


    }


}
