/*
 * Shows room activities in a two-column list and reloads page 1 on every resume. getBindingConfig
 * builds the adapter over items and binds the layout, viewModel and adapter; loadRooms requests a
 * page of 15 and hands the response to a FollowHolder on the main scheduler.
 */
package unnamed;

import com.dorranix.live.R;
import com.dorranix.live.ui.page.home.find.adapter.RoomActivityAdapterV1;

import java.util.ArrayList;
import java.util.HashMap;

public class RoomActivityListFragment extends BaseBindingFragment<RoomActivityListBinding> {

    public RoomActivityAdapterV1 adapter;

    public RoomViewModel2 viewModel;

    public int pageNum = 1;

    public int selectedIndex = 0;

    public final ArrayList items = new ArrayList();

    @Override
    public final StateHolder8 getBindingConfig() {
        // two columns sharing the width left after 44dp of spacing
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int paddingPx = DisplayUtils.dpToPx(getActivity(), 44.0f);
        // For example, a 1080-pixel screen with 132 pixels of padding gives (1080 - 132) / 2 = 474
        // pixels per item; integer division drops an odd pixel.
        int itemWidth = (int) ((screenWidth - paddingPx) / 2);
        getActivity();
        adapter = new RoomActivityAdapterV1(itemWidth, items);
        adapter.setOnItemClickListener(new ItemClickHandler(this));
        StateHolder8 binding = new StateHolder8(R.layout.fragment_activity_release_item_durian, viewModel);
        binding.putIfAbsent(7, new DataSourceHolder(this));
        binding.putIfAbsent(16, adapter);
        return binding;
    }

    @Override
    public final void initData() {
        viewModel = (RoomViewModel2) obtainViewModel(RoomViewModel2.class);
    }

    @Override
    public final void onResume() {
        super.onResume();
        showLoading();
        loadRooms(1);
    }

    @Override
    public final int getSpanCount() {
        return 0;
    }

    /**
     * The parameter shadows the pageNum field; only the argument is sent, and the field is left as
     * is.
     */
    public final void loadRooms(int pageNum) {
        HashMap map = ParamMapFactory.create();
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "15");
        RewardApiClient.instance.service.getRoomActivities(map).map(ResponseMapper.mapper).observeOn(MainScheduler.get()).subscribe(new FollowHolder(this, 24));
    }

    /** Starts paging over: the next request asks for page 1. */
    public final void resetPaging() {
        pageNum = 1;
    }
}
