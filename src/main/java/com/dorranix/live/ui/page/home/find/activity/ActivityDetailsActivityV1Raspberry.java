/*
 * Same flow as the other activity details screen, but with its own layout, an
 * ActivityDetailsHolder as click handler, and status and footer views. onCreate reads the "aid"
 * extra (0 if absent), fetches it on an io thread and delivers the result to a SwitchableCallback
 * of kind 1 on the main thread. getBindingConfig passes viewModel into the config, so initViews
 * must have assigned it first.
 */
package com.dorranix.live.ui.page.home.find.activity;

import unnamed.DisplayUtils;

import android.os.Bundle;

import com.dorranix.live.R;

import unnamed.ActivityDetailsHolder;
import unnamed.BaseBindingActivity;
import unnamed.FootprintBinding2;
import unnamed.FootprintListAdapter;
import unnamed.MainScheduler;
import unnamed.ActivityDetailsViewModel;
import unnamed.ActivityDetailsViews;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.StateHolder8;
import unnamed.SwitchableCallback;

public class ActivityDetailsActivityV1Raspberry extends BaseBindingActivity {
    public static final int defaultAid = 0;
    public int aid;
    public FootprintBinding2 binding3;
    public ActivityDetailsViewModel viewModel;
    public FootprintListAdapter adapter;
    public ActivityDetailsViews views;
    public Disposable disposable;

    @Override
    public final void initViews() {
        viewModel = (ActivityDetailsViewModel) getViewModel(ActivityDetailsViewModel.class);
    }

    @Override
    public final StateHolder8 getBindingConfig() {
        adapter = new FootprintListAdapter(this);
        StateHolder8 config = new StateHolder8(R.layout.activity_activity_details_v1_raspberry, viewModel);
        config.putIfAbsent(7, new ActivityDetailsHolder(this));
        config.putIfAbsent(16, adapter);
        return config;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is only filled in by super.onCreate, so this cast must come after that call.
        binding3 = (FootprintBinding2) binding;
        views = new ActivityDetailsViews(binding3.subscriptionIcon, binding3.statusText, binding3.footerLayout);
        aid = getIntent().getIntExtra("aid", defaultAid);
        loadDetails(aid);
        int windowWidth = getResources().getDisplayMetrics().widthPixels;
        // For example, a 1080px-wide window at density 3 gives a cover height of 1080 - 90 =
        // 990px.
        int width = windowWidth - DisplayUtils.dpToPx(this, 30.0F);
        binding3.coverImage.getLayoutParams().height = width;
    }

    public final void loadDetails(int aid) {
        // A request still held in disposable is cancelled before the new one starts.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // 请求活动详情
        viewModel.requestFactory.fetchByAid(aid)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(new SwitchableCallback(this, aid, 1));
    }

    /** The popup of activities whose item click (IndexedClickListener2 kind 0/1) loads another activity. */
    public android.widget.PopupWindow popupWindow;

    public final void dismissPopup() {
        // No-op when the popup was never created or is already closed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
