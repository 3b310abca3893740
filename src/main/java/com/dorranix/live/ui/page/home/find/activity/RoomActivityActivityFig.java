/*
 * Shows a paged list of room activities and reloads the first page each time the screen resumes.
 * getBindingConfig builds a SubscriptionAdapter with a diff callback and an item click dispatcher,
 * and hands it to the layout together with a click handler. loadPage records the page number and
 * disposes any live subscription held in disposable. It then builds the pageNum and pageSize
 * parameters, runs a PageRequestTask on the IO scheduler and delivers the result on the main
 * thread to SwitchableCallback, along with the requested page.
 */
package com.dorranix.live.ui.page.home.find.activity;

import android.os.Bundle;

import com.dorranix.live.R;

import java.util.HashMap;

import unnamed.AidRequestFactory;
import unnamed.BaseBindingActivity;
import unnamed.ClickDispatcher9;
import unnamed.ItemDiffCallback;
import unnamed.MainScheduler;
import unnamed.PageRequestTask;
import unnamed.ParamMapFactory;
import unnamed.RecipeDetailBinding;
import unnamed.RoomActivityClickHandler;
import unnamed.RoomViewModel2;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.StateHolder8;
import unnamed.SubscriptionAdapter;
import unnamed.SwitchableCallback;

public class RoomActivityActivityFig extends BaseBindingActivity   {

    public RoomViewModel2 viewModel;
    public int position = 0;
    public int currentPage;
    public int loadType;
    public Disposable disposable;

    @Override
    public final void initViews() {
        // getBindingConfig passes viewModel to the layout config, so it must be assigned here
        // first.
        viewModel = (RoomViewModel2) this.getViewModel(RoomViewModel2.class);
    }

    @Override
    public final StateHolder8 getBindingConfig() {

        SubscriptionAdapter adapter = new SubscriptionAdapter(this, R.layout.adapter_room_activity_list_item_layout_mulberry,
                new ItemDiffCallback(16));
        // Item clicks are switched on and routed to ClickDispatcher9.
        adapter.clickEnabled = true;
        adapter.itemClickCallback = new ClickDispatcher9(this, 16);
        StateHolder8 config = new StateHolder8(R.layout.activity_room_activity_fig, viewModel);
        // The click handler goes under key 7 and the adapter under key 21, each only if its key is
        // still empty.
        config.putIfAbsent(7, new RoomActivityClickHandler(this));
        config.putIfAbsent(21, adapter);
        return config;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecipeDetailBinding roomListBinding = (RecipeDetailBinding) this.binding;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Since every resume calls loadPage(1), returning to this screen restarts the list from
        // page 1.
        loadPage(1);
    }

    public final void loadPage(int page) {
        this.currentPage = page;
        // Stops a subscription that is still active; a null or already disposed one is skipped.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        AidRequestFactory aidFactory = viewModel.aidRequests;
        int pageNum = currentPage;


        HashMap<String, String> map = (HashMap<String, String>) ParamMapFactory.newParamMap();
        map.put("pageNum", "" + pageNum);
        // Page size is fixed at 25; for example, loadPage(3) sends pageNum "3" and pageSize "25".
        map.put("pageSize", "25");
        PageRequestTask request = new PageRequestTask(aidFactory, map, 2);
        // fromCallable runs the request on the IO scheduler, and the page number goes to
        // SwitchableCallback together with the result.
        Single.fromCallable(request).subscribeOn(Schedulers.io()).observeOn(MainScheduler.get())
                .subscribe(new SwitchableCallback(this, page, 15));
    }

}
