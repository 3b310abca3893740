package com.dorranix.live.ui.page.home.find.activity;

import unnamed.DisplayUtils;

import android.os.Bundle;

import com.dorranix.live.R;

import unnamed.ActivityDetailsHolder;
import unnamed.BaseBindingActivity;
import unnamed.FootprintBinding2;
import unnamed.FootprintListAdapter;
import unnamed.MainScheduler;
import unnamed.RoomViewModel2;
import io.reactivex.schedulers.Schedulers;
import unnamed.StateHolder8;
import unnamed.SwitchableCallback;

public class ActivityDetailsActivityV1Raspberry extends BaseBindingActivity {
    public static final int defaultAid = 0;
    public int aid;
    public FootprintBinding2 binding3;
    public RoomViewModel2 viewModel6;
    public FootprintListAdapter adapter;

    @Override
    public final void initViews() {
        viewModel6 = (RoomViewModel2) getViewModel(RoomViewModel2.class);
    }

    @Override
    public final StateHolder8 getBindingConfig() {
        adapter = new FootprintListAdapter(this);
        StateHolder8 config = new StateHolder8(R.layout.activity_activity_details_v1_raspberry, viewModel6);
        // This layout binds ActivityDetailsHolder under key 7, where the other details screen
        // binds ActivityClickHandler.
        config.putIfAbsent(7, new ActivityDetailsHolder(this));
        config.putIfAbsent(16, adapter);
        return config;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding3 = (FootprintBinding2) binding;
        // A missing extra falls back to defaultAid, 0.
        aid = getIntent().getIntExtra("aid", defaultAid);
        loadDetails(aid);
        int windowWidth = getResources().getDisplayMetrics().widthPixels;
        // Cover height equals screen width minus 30dp, as on the other details screen.
        int width = windowWidth - DisplayUtils.dpToPx(this, 30.0F);
        binding3.coverImage.getLayoutParams().height = width;
    }

    public final void loadDetails(int aid) {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        // 请求活动详情
        viewModel6.requestFactory.fetchByAid(aid)
                .HgGgK(Schedulers.io())
                .GvNgvgH(MainScheduler.mainThread())
                .QmvHKK(new SwitchableCallback(this, aid, 1));
    }
}
