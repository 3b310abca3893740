/*
 * View model for a conversation list. On construction it starts a background handler thread,
 * registers a set of IM listeners and observers, and parses a stored official-account group.
 * onCleared quits that thread and unregisters the same listeners. Page queries run as
 * ConversationPageLoader tasks on the worker handler, and queryInProgress keeps a second query
 * from starting. Single-conversation changes go through applyConversationUpdate, which filters
 * them, updates or adds a UI entry in the shared copy-on-write list, re-sorts the list and posts
 * it to the adapter holder.
 */
package unnamed;

import kotlin.Lazy;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.dorranix.live.library.ApplicationApp;

import io.rong.imkit.IMCenter;
import io.rong.imkit.config.DataProcessor;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.model.GatheredConversation;
import io.rong.imkit.conversationlist.model.GroupConversation;
import io.rong.imkit.conversationlist.model.PublicServiceConversation;
import io.rong.imkit.conversationlist.model.SingleConversation;
import io.rong.imkit.event.Event;
import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.refresh.constant.RefreshState;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ConversationListViewModel2 extends BaseViewModel3 {
   public long lastQueryTime;
   /**
    * Set before a page query is posted. While it is true, further query requests only report the
    * refresh as finished.
    */
   public boolean queryInProgress;
   public int currentPage;
   /**
    * Shared list of UI conversations. Copy-on-write means iteration works on a snapshot while the
    * worker thread adds entries or replaces them in sorted order.
    */
   public final CopyOnWriteArrayList conversationList = new CopyOnWriteArrayList();
   /**
    * getAdapter returns this lazily created holder; the whole list is pushed into it after each
    * change.
    */
   public final Lazy adapterHolder = kotlin.LazyKt.lazy(new ProviderFactory2(9));
   /**
    * postRefreshFinished posts its refresh events into this lazily created holder.
    */
   public final Lazy refreshEventBusHolder = kotlin.LazyKt.lazy(new ProviderFactory2(10));
   public final Lazy eventBusHolder = kotlin.LazyKt.lazy(new ProviderFactory2(11));
   public int queryDelayMillis = 500;
   /**
    * Each listener is given this view model. All are registered in the constructor, then removed
    * and nulled in onCleared.
    */
   public ConversationEventHandler conversationEventListener = new ConversationEventHandler(this);
   public MessageEventListener messageEventListener = new MessageEventListener(this);
   public ReceiveListener asyncMessageListener = new ReceiveListener(this);
   public GroupDismissListener groupEventListener = new GroupDismissListener(this);
   public ReadReceiptListener readReceiptListener = new ReadReceiptListener(this);
   public RecallMessageListener recallMessageListener = new RecallMessageListener(this);
   public ConversationReadStatusListener syncReadStatusListener = new ConversationReadStatusListener(this);
   public ConnectionStatusListener connectionStatusListener = new ConnectionStatusListener(this, 2);
   public ConversationStatusHandler conversationStatusListener = new ConversationStatusHandler(this);
   public ConversationCallback2 cancelSendMediaListener = new ConversationCallback2(this);
   public ConversationUpdateObserver userInfoObserver = new ConversationUpdateObserver(this);
   public final ObservableData eventBus = new ObservableData();
   /**
    * Page size and data processor are read once from the conversation list config, at
    * construction.
    */
   public final int pageSize;
   public final DataProcessor dataProcessor;
   /**
    * Handler on the dedicated Conversation_Thread; query tasks run there rather than on the main
    * thread.
    */
   public final Handler workerHandler;
   /**
    * Parsed from the official_account_group preference; it stays null when nothing is stored.
    */
   public OfficialAccountGroupBeanSeed officialGroupInfo;
   public ClickDispatcher9 foreverObserver = new ClickDispatcher9(this, 14);
   /**
    * The only types applyConversationUpdate accepts: private, system, customer service and group.
    */
   public final Conversation.ConversationType[] supportedTypes;

   public final CallbackHolder getAdapter() {
      return (CallbackHolder)this.adapterHolder.getValue();
   }

   /**
    * Posts LoadFinish when the flag is true and RefreshFinish otherwise.
    */
   public final void postRefreshFinished(boolean isLoadMore) {
      ((ObservableData)this.refreshEventBusHolder.getValue()).postValue(new Event.RefreshEvent(isLoadMore ? RefreshState.LoadFinish : RefreshState.RefreshFinish));
   }

   /**
    * Starts at most one page query at a time on the worker thread. A delay of 0 posts the query at
    * once; otherwise it waits that many milliseconds.
    */
   public final void queryConversations2(boolean isPullRefresh, boolean isLoadMore, long delay) {
      ConversationSource conversationSource = (ConversationSource)ServiceLocator.get(ConversationSource.class);
      long cacheVersion = conversationSource.getConnectedSessionId();
      // A session id of 0 means the conversation source is not ready, so nothing is queried and
      // the refresh is reported finished straight away.
      if(cacheVersion == 0L) {
         AppLogger2.logInfo("RongConversation", "Defer conversation query: database not ready");
         this.postRefreshFinished(isPullRefresh);
      } else if(this.queryInProgress) {
         this.postRefreshFinished(isPullRefresh);
      } else {
         // The flag is set before posting, so a call that arrives before the loader runs is
         // rejected.
         this.queryInProgress = true;
         ConversationPageLoader queryRunnable = new ConversationPageLoader(this, conversationSource, cacheVersion, isPullRefresh, isLoadMore);
         if(delay == 0L) {
            if(this.workerHandler != null) {
               this.workerHandler.post(queryRunnable);
            }
         } else if(this.workerHandler != null) {
            this.workerHandler.postDelayed(queryRunnable, delay);
         }
      }
   }

   public final void fetchConversation(Conversation.ConversationType targetType, String targetId) {
      // Asynchronous lookup; the result goes to a ConversationCallback that holds this view model.
      RongCoreClient.getInstance().getConversation(targetType, targetId, new ConversationCallback(this));
   }

   /**
    * Undoes the constructor's setup: quits the worker looper, unregisters each listener and
    * observer added there, then nulls the fields to drop its references to them.
    */
   @Override
   public final void onCleared() {
      super.onCleared();
      // quitSafely lets messages that are already due finish first; delayed queries not yet due
      // are dropped, and later posts are not run.
      this.workerHandler.getLooper().quitSafely();
      RongUserInfoManager.getInstance().removeUserDataObserver(this.userInfoObserver);
      IMCenter.getInstance().removeAsyncOnReceiveMessageListener(this.asyncMessageListener);
      if(this.groupEventListener != null) {
         IMCenter imCenter = IMCenter.getInstance();
         GroupDismissListener listener = this.groupEventListener;
         imCenter.removeGroupEventListener(listener);
      }

      IMCenter.getInstance().removeConnectionStatusListener(this.connectionStatusListener);
      IMCenter.getInstance().removeConversationStatusListener(this.conversationStatusListener);
      IMCenter.getInstance().removeReadReceiptListener(this.readReceiptListener);
      IMCenter.getInstance().removeSyncConversationReadStatusListeners(this.syncReadStatusListener);
      IMCenter.getInstance().removeOnRecallMessageListener(this.recallMessageListener);
      IMCenter.getInstance().removeConversationEventListener(this.conversationEventListener);
      IMCenter.getInstance().removeMessageEventListener(this.messageEventListener);
      IMCenter.getInstance().removeCancelSendMediaMessageListener(this.cancelSendMediaListener);
      UnReadMessageManager.getInstance().removeForeverObserver(this.foreverObserver);
      this.conversationEventListener = null;
      this.messageEventListener = null;
      this.asyncMessageListener = null;
      this.groupEventListener = null;
      this.readReceiptListener = null;
      this.recallMessageListener = null;
      this.syncReadStatusListener = null;
      this.connectionStatusListener = null;
      this.conversationStatusListener = null;
      this.cancelSendMediaListener = null;
      this.userInfoObserver = null;
      this.foreverObserver = null;
   }

   public ConversationListViewModel2() {
      // The thread must be started first, because HandlerThread.getLooper returns null for a
      // thread that has not been started.
      HandlerThread thread = new HandlerThread("Conversation_Thread");
      thread.start();
      this.workerHandler = new Handler(thread.getLooper());
      this.supportedTypes = new Conversation.ConversationType[]{Conversation.ConversationType.PRIVATE, Conversation.ConversationType.SYSTEM, Conversation.ConversationType.CUSTOMER_SERVICE, Conversation.ConversationType.GROUP};
      this.pageSize = RongConfigCenter.conversationListConfig().getConversationCountPerPage();
      this.dataProcessor = RongConfigCenter.conversationListConfig().getDataProcessor();
      RongUserInfoManager.getInstance().addUserDataObserver(this.userInfoObserver);
      IMCenter.getInstance().addAsyncOnReceiveMessageListener(this.asyncMessageListener);
      if(this.groupEventListener != null) {
         IMCenter imCenter = IMCenter.getInstance();
         GroupDismissListener listener = this.groupEventListener;
         imCenter.addGroupEventListener(listener);
      }

      IMCenter.getInstance().addConnectionStatusListener(this.connectionStatusListener);
      IMCenter.getInstance().addConversationStatusListener(this.conversationStatusListener);
      IMCenter.getInstance().addReadReceiptListener(this.readReceiptListener);
      IMCenter.getInstance().addSyncConversationReadStatusListener(this.syncReadStatusListener);
      IMCenter.getInstance().addOnRecallMessageListener(this.recallMessageListener);
      IMCenter.getInstance().addConversationEventListener(this.conversationEventListener);
      IMCenter.getInstance().addMessageEventListener(this.messageEventListener);
      IMCenter.getInstance().addCancelSendMediaMessageListener(this.cancelSendMediaListener);
      // unread counts are observed for private, system and group conversations only
      UnReadMessageManager.getInstance().addForeverObserver(new Conversation.ConversationType[]{Conversation.ConversationType.PRIVATE, Conversation.ConversationType.SYSTEM, Conversation.ConversationType.GROUP}, this.foreverObserver);
      // The stored JSON is parsed only when the preference holds a value.
      String OfficialGroupStr = SpUtils.getInstance("").getString("official_account_group");
      if(null != OfficialGroupStr) {
         this.officialGroupInfo = (OfficialAccountGroupBeanSeed)(new JsonParser()).fromJson(OfficialAccountGroupBeanSeed.class, OfficialGroupStr);
      }

   }

   /**
    * Returns the last matching entry, or null when none matches. In gathered mode any
    * GatheredConversation of the given type matches whatever its target id. Otherwise both type
    * and target id must match. For example, with [Single(PRIVATE,"a"), Gathered(SYSTEM)], the call
    * (SYSTEM, "x", true) returns the gathered entry.
    */
   public final BaseUiConversation findUiConversation(Conversation.ConversationType targetType, String targetId, boolean isGathered) {
      // Scans a snapshot, so changes made to the list during the search do not affect it.
      ArrayList candidates = new ArrayList(this.conversationList);

      // searched from the end of the list
      for(int index = candidates.size() - 1; index >= 0; --index) {
         BaseUiConversation uiConversation = (BaseUiConversation)candidates.get(index);
         if(isGathered && uiConversation instanceof GatheredConversation && targetType == uiConversation.mCore.getConversationType()) {
            return uiConversation;
         }
         if(!isGathered && uiConversation.mCore.getConversationType() == targetType && ObjectsUtil.equals(uiConversation.mCore.getTargetId(), targetId)) {
            return uiConversation;
         }
      }

      return null;
   }

   /**
    * Sorts a snapshot with MethodComparator, then replaces the list's contents with the sorted
    * order using clear and addAll.
    */
   public final void sortConversations() {
      CopyOnWriteArrayList list = this.conversationList;
      ArrayList sorted = new ArrayList(list);
      Collections.sort(sorted, new MethodComparator(28));
      list.clear();
      list.addAll(sorted);
   }

   /**
    * Applies one changed conversation. It must pass the data processor's filter and have a
    * supported type; otherwise nothing happens. An existing UI entry is updated in place.
    * Otherwise a new entry is added, chosen as gathered, group or single. Either way the list is
    * then re-sorted and posted.
    */
   public static final void applyConversationUpdate(ConversationListViewModel2 viewModel, Conversation conversation) {
      DataProcessor dataProcessor = viewModel.dataProcessor;
      CopyOnWriteArrayList list = viewModel.conversationList;
      if(conversation != null) {
         // The filter takes a list, so the conversation is wrapped in a one-element list; a null
         // or empty result means it was filtered out.
         CopyOnWriteArrayList single = new CopyOnWriteArrayList();
         single.add(conversation);
         List filtered = dataProcessor.filtered(single);
         if(filtered != null && filtered.size() > 0) {
            Conversation.ConversationType conversationType = conversation.getConversationType();
            Conversation.ConversationType[] types = viewModel.supportedTypes;

            // Linear search of supportedTypes; the method returns after the first match, so the
            // update is applied once.
            for(Conversation.ConversationType type : types) {
               if(type == conversationType) {
                  BaseUiConversation uiConversation = viewModel.findUiConversation(conversation.getConversationType(), conversation.getTargetId(), dataProcessor.isGathered(new ConversationIdentifier(conversation.getConversationType(), conversation.getTargetId())));
                  if(uiConversation != null) {
                     uiConversation.onConversationUpdate(conversation);
                  } else if(dataProcessor.isGathered(new ConversationIdentifier(conversation.getConversationType(), conversation.getTargetId()))) {
                     list.add(new GatheredConversation(ApplicationApp.appContext, conversation));
                  } else if(conversation.getConversationType() == Conversation.ConversationType.GROUP) {
                     list.add(new GroupConversation(ApplicationApp.appContext, conversation));
                  } else if(conversation.getConversationType() != Conversation.ConversationType.PUBLIC_SERVICE && conversation.getConversationType() != Conversation.ConversationType.APP_PUBLIC_SERVICE) {
                     list.add(new SingleConversation(ApplicationApp.appContext, conversation));
                  } else {
                     list.add(new PublicServiceConversation(ApplicationApp.appContext, conversation));
                  }

                  viewModel.sortConversations();
                  // Unlike dispatchListUpdate, this always uses postValue, whatever thread it runs
                  // on.
                  viewModel.getAdapter().postValue(list);
                  return;
               }
            }
         }
      }

   }

   /**
    * Pushes the current list to the adapter holder: setValue when called on the main looper's
    * thread, and postValue from any other thread.
    */
   public static final void dispatchListUpdate(ConversationListViewModel2 viewModel) {
      CopyOnWriteArrayList list = viewModel.conversationList;
      if(ObjectsUtil.equals(Thread.currentThread(), Looper.getMainLooper().getThread())) {
         viewModel.getAdapter().setValue(list);
         return;
      }
      viewModel.getAdapter().postValue(list);
   }

}
