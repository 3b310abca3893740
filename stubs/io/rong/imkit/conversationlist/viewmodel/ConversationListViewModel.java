// Stand-in for RongCloud IM kit (io.rong.imkit.conversationlist.viewmodel.ConversationListViewModel): the
// conversation list's rows, loaded page by page from the in-memory client.
package io.rong.imkit.conversationlist.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.config.DataProcessor;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.model.GroupConversation;
import io.rong.imkit.conversationlist.model.PublicServiceConversation;
import io.rong.imkit.conversationlist.model.SingleConversation;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class ConversationListViewModel extends AndroidViewModel {
    private final MutableLiveData<List<BaseUiConversation>> conversationList = new MutableLiveData<>();
    private int shown;

    public ConversationListViewModel(Application application) {
        super(application);
    }

    public LiveData<List<BaseUiConversation>> getConversationListLiveData() { return conversationList; }

    /** Loads the first page, or one page more; the delay is not needed by the in-memory client. */
    public void getConversationList(boolean loadMore, boolean isEventManual, long delayTime) {
        DataProcessor<Conversation> processor = RongConfigCenter.conversationListConfig().getDataProcessor();
        int pageSize = RongConfigCenter.conversationListConfig().getConversationCountPerPage();
        shown = loadMore ? shown + pageSize : Math.max(shown, pageSize);
        List<Conversation> all = processor.filtered(RongIMClient.getInstance().conversationList(processor.supportedTypes()));
        List<BaseUiConversation> rows = new ArrayList<>();
        for (Conversation conversation : all) {
            if (rows.size() >= shown) break;
            // Each row here is a group, public-service or single conversation and never a
            // GatheredConversation, unlike the RongCloud kit, which folds the chats of a type
            // configured as gathered into one GatheredConversation row.
            switch (conversation.getConversationType()) {
                case GROUP:
                    rows.add(new GroupConversation(getApplication(), conversation));
                    break;
                case APP_PUBLIC_SERVICE:
                case PUBLIC_SERVICE:
                    rows.add(new PublicServiceConversation(getApplication(), conversation));
                    break;
                default:
                    rows.add(new SingleConversation(getApplication(), conversation));
            }
        }
        conversationList.postValue(rows);
    }
}
