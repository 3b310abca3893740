/*
 * Keeps paging state for a friend list and starts loads through launcher objects built from this
 * view model and a group id. Refresh resets the page counter and load-more advances it.
 */
package com.dorranix.live.ui.page.rc_room.viewmodel;

import unnamed.CoroutineLauncher;
import unnamed.ObservableData;
import unnamed.ViewModelScopeProvider;

public final class RcFriendListViewModel extends com.dorranix.live.ui.base.BaseViewModel {
    @org.jetbrains.annotations.NotNull
    public final ObservableData friendListLiveData = new ObservableData();
    @org.jetbrains.annotations.Nullable
    public java.lang.String keyword = "";
    public final ObservableData loadStateLiveData = new ObservableData();
    @org.jetbrains.annotations.NotNull
    public final ObservableData conversationList = new ObservableData();
    public int pageIndex = 1;
    public final int pageSize = 20;
    
    public RcFriendListViewModel() {
        super();
    }
    
    public final void loadMoreFriends(java.lang.String groupId) {
        // The counter is advanced before the launcher is created. After a refresh sets it to 1,
        // the first load-more leaves it at 2 when the launcher is invoked.
        pageIndex++;
        new LoadMorePageLauncher(this, groupId).invoke();
    }
    
    public final void refreshFriends(java.lang.String groupId) {
        pageIndex = 1;
        new RefreshPageLauncher(this, groupId).invoke();
    }
}
