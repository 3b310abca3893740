package com.dorranix.live.ui.page.rc_room.viewmodel;

import unnamed.CoroutineLauncher;
import unnamed.ObservableData;
import unnamed.ViewModelScopeProvider;

public final class RcFriendListViewModel extends com.dorranix.live.ui.base.BaseViewModelMango {
    @org.jetbrains.annotations.NotNull
    public final ObservableData friendListLiveData = new ObservableData();
    @org.jetbrains.annotations.Nullable
    public java.lang.String keyword = "";
    @org.jetbrains.annotations.NotNull
    public final ObservableData conversationList = new ObservableData();
    /**
     * Pages are 1-based. pageSize fixes 20 rows per request.
     */
    public int pageIndex = 1;
    public final int pageSize = 20;
    
    public RcFriendListViewModel() {
        super();
    }
    
    public final void loadMoreFriends(@org.jetbrains.annotations.NotNull
    java.lang.String groupId) {
        // The increment happens before the launch, so the coroutine fetches the next page. After a
        // refresh, the first load-more asks for page 2.
        pageIndex++;
        // mask 3: context and start mode take their defaults
        CoroutineLauncher.launch(ViewModelScopeProvider.getViewModelScope(this), null, null,
                new RcFriendListViewModelPineapple$loadMorePageFriendPineapple$1(this, groupId, null), 3);
    }
    
    public final void refreshFriends(@org.jetbrains.annotations.NotNull
    java.lang.String groupId) {
        // The reset to page 1 comes before the launch, so the refresh fetches the first 20 rows.
        pageIndex = 1;
        CoroutineLauncher.launch(ViewModelScopeProvider.getViewModelScope(this), null, null,
                new RcFriendListViewModelPineapple$refreshPageFriendPineapple$1(this, groupId, null), 3);
    }
}
