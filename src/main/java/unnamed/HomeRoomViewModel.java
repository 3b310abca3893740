/*
 * A view model for a paged home room list. It exposes list state and room data as observable
 * holders and drives a HomeRoomStateLoader. Each load goes through the loader's dispatchAction
 * with a page number, guarded by the loader's loading flags and hasValidRoom. Clearing the view
 * model closes the loader before disposing its subscriptions.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;

import com.dorranix.live.library.ui.home.viewmodel.HomeRoomPage;


import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;

public final class HomeRoomViewModel extends BaseViewModel3 {
    @NotNull
    public final HomeRoomPage page;
    @NotNull
    public final ObservableData initialState;
    @NotNull
    public final ObservableData currentState;

    @NotNull
    public final ObservableData roomList;

    @NotNull
    public final ObservableData roomListState;

    @NotNull
    public final CompositeDisposable disposables;
    @NotNull
    public HomeRoomQuery currentQuery;
    @NotNull
    public final HomeRoomStateLoader stateLoader;
    public final int pageSize;

    public HomeRoomViewModel(@NotNull HomeRoomPage page) {
        super();
        this.page = page;

        initialState = new ObservableData(new HomeRoomListState(0, 511, null, false));
        // currentState is the same holder as initialState, and roomListState is the same as
        // roomList, so an update through either name shows in both.
        this.currentState = this.initialState;

        roomList = new ObservableData(EmptyList.INSTANCE);
        roomListState = roomList;
        disposables = new CompositeDisposable();
        pageSize = 25;


        // Three of the callbacks passed here receive this view model.
        stateLoader = new HomeRoomStateLoader(page, new ProviderFactory(21), new IndexedCallback(this, 0), new ViewModelCallback(this), new IndexedFunction(this, 0), new IndexedFunction(this, 1), new ProviderFactory(22));

    }

    public void loadNextPage() {
        HomeRoomStateLoader pager = this.stateLoader;
        boolean hasActiveRoom = pager.hasValidRoom();
        if (hasActiveRoom) {
            HomeRoomListState q = pager.state;
            // Asks for the next page only when nothing is loading and more pages remain; after
            // page 2, for example, it requests page 3.
            if (!q.isLoading && !q.isLoadingMore && q.hasMore) {
                pager.dispatchAction(q.page + 1);
            }
        }
    }

    public void refresh() {
        HomeRoomStateLoader homeRoomStateLoader = this.stateLoader;
        HomeRoomListState q = homeRoomStateLoader.state;
        // Requests page 1 only while hasLoaded is false, no load is running and a valid room
        // exists.
        if (!q.hasLoaded && !q.isLoading && !q.isLoadingMore && homeRoomStateLoader.hasValidRoom()) {
            homeRoomStateLoader.dispatchAction(1);
        }
    }

    /** The footer's tap: retries the failed page, or asks for the next one when none failed. */
    public void reload() {
        HomeRoomListState q = stateLoader.state;
        if (!q.isLoading && !q.isLoadingMore && stateLoader.hasValidRoom()) {
            // For example, a failed page 3 is requested again; with no failure and page 2 loaded,
            // page 3 is requested.
            stateLoader.dispatchAction(q.failedPage != null ? q.failedPage : q.page + 1);
        }
    }

    public void onCleared() {
        HomeRoomStateLoader pager = this.stateLoader;
        // The pager is marked closed and its load sequence bumped before subscriptions are
        // disposed.
        pager.isClosed = true;
        pager.loadSequence++;
        this.disposables.dispose();
        super.onCleared();
    }
}
