/*
 * Holds the observable state of a paged related-room list and hands the paging to an
 * ImageLoadRequest, which keeps the query, a request counter, the current state and a
 * dataCollectionEnabled flag. setQuery swaps the query and resets the state, loadMore asks for the
 * page after the current one, and onCleared sets the flag so later setQuery calls are ignored. The
 * nested factory builds the view model from the fragment's argument bundle.
 */
package com.dorranix.live.library.ui.home.viewmodel;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import unnamed.BaseViewModel3;
import unnamed.HomeRelatedSession;
import unnamed.RelatedRoomListState;
import unnamed.ImageLoadRequest;
import unnamed.MultiArgInvoker;
import unnamed.ObjectsUtil;
import unnamed.ObservableData;
import unnamed.RelatedListFragment;
import unnamed.RoomInfoViewModel;
import unnamed.RoomUpdateTask;

public final class HomeRelatedRoomListViewModel extends BaseViewModel3 {
    /**
     * Filled by ViewModelFactory with the int read under TYPE_TAG.
     */
    public final int roomId;
    public final ObservableData<RelatedRoomListState> roomListState;
    public final ObservableData<RelatedRoomListState> roomListStateAlias;
    public final ImageLoadRequest pagingLoader;

    public HomeRelatedRoomListViewModel(int roomId) {
        this.roomId = roomId;
        // The list starts at page 0, which loadMore never advances; setQuery resets to this same
        // value.
        this.roomListState = new ObservableData<>(new RelatedRoomListState(null, 0, false, 255));
        this.roomListStateAlias = this.roomListState;
        this.pagingLoader = new ImageLoadRequest(
                new CurrentSessionLoader(RoomInfoViewModel.roomKeyProvider),
                new MultiArgInvoker(this, 1),
                new RoomUpdateTask(this, 2)
        );
    }

    public final void setQuery(HomeRelatedSession query) {
        ImageLoadRequest pagingLoader = this.pagingLoader;
        // Skipped once onCleared has set dataCollectionEnabled, and when the query equals the
        // stored one, so an unchanged query keeps its loaded state.
        if (!pagingLoader.dataCollectionEnabled && !ObjectsUtil.areEqual((HomeRelatedSession) pagingLoader.config, query)) {
            pagingLoader.config = query;
            // Invalidates requests started for the previous query
            pagingLoader.requestId += 1L;
            pagingLoader.setState(new RelatedRoomListState(null, 0, false, 255));
        }
    }

    public final void loadMore() {
        ImageLoadRequest pagingLoader = this.pagingLoader;
        if (pagingLoader.isDataCollectionAllowed()) {
            RelatedRoomListState state = (RelatedRoomListState) pagingLoader.state;
            int page = state.page;
            // Only continues a list that has already loaded a page. For example, page 2 with
            // hasMore and no load running starts page 3, while page 0 after a reset starts
            // nothing.
            if (page > 0 && state.hasMore && !state.isLoadingMore && !state.isLoading) {
                page++;
                pagingLoader.startLoad(page);
            }
        }
    }

    /**
     * Makes the list's view model for RelatedListFragment, with the tab's type from the fragment's
     * arguments (TYPE_TAG: 1 joined, 2 visited), which the request sends as its footprintType.
     */
    public static final class ViewModelFactory implements ViewModelProvider.Factory {
        public ViewModelFactory(Context context) {
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
            // The fragment's arguments reach the factory through DEFAULT_ARGS_KEY in the creation
            // extras.
            Bundle arguments = extras.get(SavedStateHandleSupport.DEFAULT_ARGS_KEY);
            return modelClass.cast(new HomeRelatedRoomListViewModel(arguments.getInt(RelatedListFragment.TYPE_TAG)));
        }
    }

    @Override
    public final void onCleared() {
        ImageLoadRequest pagingLoader = this.pagingLoader;
        // Setting the flag makes setQuery ignore later queries, and bumping requestId as setQuery
        // does marks requests already under way as old.
        pagingLoader.dataCollectionEnabled = true;
        pagingLoader.requestId += 1L;
        super.onCleared();
    }
}
