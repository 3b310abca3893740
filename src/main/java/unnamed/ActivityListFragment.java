/*
 * Shows room activities in a fragment whose adapter is built over the shared items list.
 * getBindingConfig creates the adapter and its click listener and hands them to the binding
 * holder. The holder captures viewModel16 as it is at that moment, so initData needs to have run
 * first for that value to be non-null. Each resume shows loading and requests page 1, with the
 * result delivered on the main thread to a ServiceHolder.
 */
package unnamed;


import io.reactivex.schedulers.Schedulers;
import com.dorranix.live.R;
import com.dorranix.live.ui.page.home.find.adapter.RoomActivityAdapterV1;

import java.util.ArrayList;
import java.util.HashMap;

public class ActivityListFragment extends BaseBindingFragment<FindRoomActivityBinding> {
    public int currentPage = 1;
    public RoomActivityAdapterV1 adapter;
    public final ArrayList items = new ArrayList<>();
    public int totalPages = 0;
    public RoomViewModel2 viewModel16;

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final StateHolder8 getBindingConfig() {
        // Item width is the screen width minus 44dp, halved. On a 1080px screen at 3x density this
        // is (1080 - 132) / 2 = 474px.
        int itemWidth = (getResources().getDisplayMetrics().widthPixels - DisplayUtils.dpToPx(getActivity(), 44.0f)) / 2;
        getActivity();
        this.adapter = new RoomActivityAdapterV1(itemWidth, this.items);
        this.adapter.setOnItemClickListener(new ActivityItemClickListener(this));
        StateHolder8 holder = new StateHolder8(R.layout.fragment_activity_item_plum, this.viewModel16);
        // putIfAbsent leaves any value already stored under key 7 or 16 in place.
        holder.putIfAbsent(7, new ActivityListFragmentHolder(this));
        holder.putIfAbsent(16, this.adapter);
        return holder;
    }

    @Override
    public void onResume() {
        super.onResume();
        showLoading();
        loadPage(1);
    }

    public final void loadPage(int i) {
        HashMap map = ParamMapFactory.create();
        // Page number and size are sent as strings, and each request asks for 15 items.
        map.put("pageNum", i + "");
        map.put("pageSize", "15");
        RewardApiClient.instance.service.getRoomActivities(map).subscribeOn(Schedulers.io()).observeOn(MainScheduler.mainThread()).subscribe(new ServiceHolder(this, 22));
    }

    @Override
    public final void initData() {
        this.viewModel16 = (RoomViewModel2) obtainViewModel(RoomViewModel2.class);
    }

    /** Starts paging over: the next request asks for page 1. */
    public final void resetPaging() {
        currentPage = 1;
    }
}
