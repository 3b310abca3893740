/*
 * Shows the room ranking for one country, named by the "countryCode" extra. onCreate titles the
 * screen from CountryRepository, builds the list adapter over rooms and wires a TopThreeRoomsView
 * header by hand, routing the header's and the adapter's callbacks through CallbackDispatcher5.
 * Every onResume requests page 1 again. loadPage builds the page query, runs a PageRequestTask on
 * an io thread and hands the result to CallbackDispatcher7 on the main thread. resetList empties
 * both room lists between loads.
 */
package com.dorranix.live.ui.page.home.find.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.gongwen.marqueen.MarqueeView;
import com.dorranix.live.R;
import com.dorranix.live.library.model.CountryInfoSeed;
import com.dorranix.live.ui.page.home.find.adapter.FirstCountryRoomAdapter;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.Marker27;
import unnamed.AidRequestFactory;
import unnamed.BaseBindingActivity;
import unnamed.CallbackDispatcher7;
import unnamed.ClickDispatcher2;
import unnamed.RoomListAdapter;
import unnamed.CountryRepository;
import unnamed.CountryRoomHolder;
import unnamed.CountryRoomRankBinding;
import unnamed.BillingManager;
import unnamed.ItemClickDispatcher;
import unnamed.MainScheduler;
import unnamed.ParamMapFactory;
import unnamed.PageRequestTask;
import unnamed.RoomViewModel2;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.StateHolder8;
import unnamed.TopThreeRoomsView;
import unnamed.CallbackDispatcher5;

public class FirstCountryRoomActivityPear extends BaseBindingActivity {
    public RoomViewModel2 viewModel7;
    public CountryRoomRankBinding binding4;
    public FirstCountryRoomAdapter adapter;
    public TopThreeRoomsView headerView;
    /**
     * Page number of the latest request, set at the start of each loadPage call.
     */
    public int currentPage;
    public int initialPage = 0;
    public String countryCode;
    public Disposable disposable;

    public final ArrayList pendingRooms = new ArrayList<>();
    public final ArrayList rooms = new ArrayList<>();


    @Override
    public final void initViews() {
        viewModel7 = (RoomViewModel2) getViewModel(RoomViewModel2.class);
    }

    @Override
    public final StateHolder8 getBindingConfig() {
        StateHolder8 config = new StateHolder8(R.layout.activity_first_country_room_pear, viewModel7);
        config.putIfAbsent(7, new CountryRoomHolder(this));
        return config;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding4 = (CountryRoomRankBinding) binding;
        countryCode = getIntent().getStringExtra("countryCode");
        CountryInfoSeed countryInfo = CountryRepository.findCountry(countryCode);

        // A code with no matching country leaves the title as the layout defines it.
        if (countryInfo != null) {
            binding4.titleView.setText(countryInfo.getCountry());
        }

        // The adapter is built over the rooms list that resetList clears.
        adapter = new FirstCountryRoomAdapter(R.layout.item_first_country_room_view_pear,
                rooms);
        adapter.activity = this;
        // 初始化头部视图
        headerView = new TopThreeRoomsView(this);
        headerView.items = new ArrayList<>();
        headerView.activity = this;
        // Inflating with headerView as root attaches the layout to it, which is why the
        // findViewById calls below can only run after this line.
        View.inflate(this, R.layout.ly_first_country_head_longan, headerView);
        headerView.viewModel = new RoomListAdapter(this);
        headerView.firstContainer = (LinearLayout) headerView.findViewById(R.id.ll_first);
        headerView.secondContainer = (LinearLayout) headerView.findViewById(R.id.ll_second);
        headerView.thirdContainer = (LinearLayout) headerView.findViewById(R.id.ll_third);
        headerView.marqueeView = (MarqueeView) headerView.findViewById(R.id.mv_country_list);
        headerView.svgaLoader = BillingManager.getInstance(this);
        headerView.svgaView = (SVGAImageView) headerView.findViewById(R.id.svga_first);
        headerView.findViewById(R.id.cv_first).setOnClickListener(new ClickDispatcher2(headerView, 16));
        headerView.marqueeView.setOnItemClickListener(new ItemClickDispatcher(headerView, 15));
        // With true, BaseQuickAdapter keeps the header visible while the empty view is shown, so
        // the top-three area stays even when there are no rows.
        adapter.setHeaderAndEmpty(true);
        adapter.addHeaderView(headerView);
        binding4.recyclerView.setAdapter(adapter);
        headerView.setOnViewListener(new CallbackDispatcher5(this, 13));
        adapter.listener = new CallbackDispatcher5(this, 16);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs after onCreate and after each return to the screen, so the list reloads from page 1
        // every time it becomes visible.
        loadPage(1);
    }

    public final void loadPage(int pageNumber) {
        currentPage = pageNumber;
        Log.e("mCurrentPage====>>", currentPage + "");
        // A request still held in disposable is cancelled before the new page is asked for.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        AidRequestFactory factory = viewModel7.aidRequests;
        HashMap params = ParamMapFactory.create();
        // Values are sent as strings, so page 2 becomes "2"; the page size is fixed at 25 rooms.
        params.put("pageNum", currentPage + "");
        params.put("pageSize", "25");
        params.put("countryCode", countryCode);
        PageRequestTask callable = new PageRequestTask(factory, params, 1);
        // fromCallable defers the request until subscription, so it executes on the io scheduler
        // and its result arrives on the main thread.
        Single.fromCallable(callable)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(new CallbackDispatcher7(this, 15));
    }

    /** Empties the room lists, so the next page 1 replaces them rather than adding to them. */
    public final void resetList() {
        rooms.clear();
        pendingRooms.clear();
    }
}
