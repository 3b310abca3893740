/*
 * Shows the details of one activity whose int id arrives as the "aid" extra, which start() puts on
 * the launch intent. getBindingConfig passes viewModel into the config, so it relies on initViews
 * having assigned it first; it also creates the footprint adapter and registers it with a click
 * handler. After super.onCreate has produced the binding, onCreate reads the id, starts the fetch
 * and sizes the cover image. The fetch runs on an io thread and delivers to a SwitchableCallback
 * of kind 0 on the main thread.
 */
package com.dorranix.live.ui.page.home.find.activity;

import unnamed.DisplayUtils;

import android.content.Context;
import android.os.Bundle;

import com.dorranix.live.R;

import unnamed.ActivityClickHandler;
import unnamed.ActivityDetailsFootprintBinding;
import unnamed.BaseBindingActivity;
import unnamed.FootprintListAdapter;
import unnamed.MainScheduler;
import unnamed.MiscUtils;
import unnamed.ActivityDetailsViewModel;
import unnamed.ActivityDetailsViews;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.StateHolder8;
import unnamed.SwitchableCallback;

public class ActivityDetailsActivityRaspberry extends BaseBindingActivity {
    /**
     * Used when the intent carries no "aid" extra, so a launch that skips start() fetches id 0.
     */
    public static final int defaultAid = 0;
    public int aid;
    public ActivityDetailsFootprintBinding binding2;
    public ActivityDetailsViewModel viewModel;
    public FootprintListAdapter adapter;
    public ActivityDetailsViews views;
    public Disposable disposable;

    public static void start(Context context, int aid) {
        MiscUtils.startActivityWithExtra(context, ActivityDetailsActivityRaspberry.class, "aid", aid);
    }

    @Override
    public final void initViews() {
        viewModel = (ActivityDetailsViewModel) getViewModel(ActivityDetailsViewModel.class);
    }

    @Override
    public final StateHolder8 getBindingConfig() {
        adapter = new FootprintListAdapter(this);
        StateHolder8 config = new StateHolder8(R.layout.activity_activity_details_raspberry, viewModel);
        config.putIfAbsent(7, new ActivityClickHandler(this));
        config.putIfAbsent(16, adapter);
        return config;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is only filled in by super.onCreate, so this cast and everything after it must
        // follow that call.
        binding2 = (ActivityDetailsFootprintBinding) binding;
        views = new ActivityDetailsViews(binding2.subscriptionIcon, binding2.activityEndsText, binding2.actionRow);
        aid = getIntent().getIntExtra("aid", defaultAid);
        loadDetails(aid);
        int windowWidth = getResources().getDisplayMetrics().widthPixels;
        // Cover height is window width less 30dp; on a 1080px screen at density 3 that is 1080 -
        // 90 = 990px.
        int width = windowWidth - DisplayUtils.dpToPx(this, 30.0F);
        binding2.coverImage.getLayoutParams().height = width;
    }

    public final void loadDetails(int aid) {
        // Any request still held in disposable is cancelled before the new fetch begins.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // 请求活动详情
        viewModel.requestFactory.fetchByAid(aid)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(new SwitchableCallback(this, aid, 0));
    }

    /** The subscribe request in flight (TaggedDispatcher kind 2). */
    public Disposable subscribeDisposable;

    /** The popup of activities whose item click (IndexedClickListener2 kind 0/1) loads another activity. */
    public android.widget.PopupWindow popupWindow;

    public final void dismissPopup() {
        // Does nothing when no popup was created or it is already closed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
