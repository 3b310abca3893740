/*
 * Pages in settlement results for the countdown rank dialog as the user scrolls down. When the
 * last visible row is within three of the end, it checks the dialog's loadingMore and hasMore
 * flags and the view model's own loading flag. It then publishes a loading state, builds a signed
 * request for page nextRankIndex with 20 rows and asks the view model to fetch it. This listener
 * only sets the loading flags and never clears them or advances nextRankIndex, so the response
 * handling must do that before another page can load.
 */
package com.dorranix.live.ui.page.room.countdowngame;

import unnamed.ParamMapFactory;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import java.util.HashMap;
import java.util.Map;

import unnamed.ApiConfig;
import unnamed.RecyclerScrollListener;
import unnamed.SettlementLoadingState;
import android.view.View;

public final class SettlementScrollListener extends RecyclerScrollListener {
    public final RoomCountDownRankDialog dialog;

    public SettlementScrollListener(RoomCountDownRankDialog settlementFragment) {
        this.dialog = settlementFragment;
    }

    // Loads the next settlement page when scrolling down near the end of the list.
    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        // A positive vertical delta means a downward scroll; upward scrolls never trigger a load.
        if (i2 > 0 && !this.dialog.loadingMore && this.dialog.hasMore) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
            if (linearLayoutManager != null) {
                int findLastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                // With 20 rows the load starts once row 17 is visible; with no adapter the count
                // is 0, so the threshold is -3.
                if (findLastVisibleItemPosition >= (adapter != null ? adapter.getItemCount() : 0) - 3
                        && !this.dialog.loadingMore && this.dialog.hasMore) {
                    RoomCountdownGameViewModel viewModel = (RoomCountdownGameViewModel) this.dialog.countdownViewModel();
                    long roomId = this.dialog.roomId;
                    long eventId = this.dialog.eventId;
                    int pageNumber = this.dialog.nextRankIndex;
                    // Both ids must be positive and the page at least 1; otherwise nothing is sent
                    // and no flag changes.
                    if (!viewModel.isSettlementLoadingMore() && roomId > 0L && eventId > 0L && pageNumber >= 1) {
                        viewModel.setSettlementLoadingMore(true);
                        viewModel.get_settlementState().setValue(new SettlementLoadingState(pageNumber));
                        HashMap map = ParamMapFactory.create();
                        map.put("roomId", String.valueOf(roomId));
                        map.put("eventId", String.valueOf(eventId));
                        map.put("pageNumber", String.valueOf(pageNumber));
                        map.put("pageSize", String.valueOf(20));
                        String url = ApiConfig.BASE_URL.concat("/activity/roomGiftStat/settlement");
                        Map<String, String> signHeader = OkHttpManagerCherry.getInstance()
                                .getSignHeader(url, null, map);
                        viewModel.fetchSettlementPage(roomId, eventId, pageNumber, map, signHeader);
                        this.dialog.loadingMore = true;
                        ((ProgressBar) this.dialog.getBinding().progressView).setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }
}
