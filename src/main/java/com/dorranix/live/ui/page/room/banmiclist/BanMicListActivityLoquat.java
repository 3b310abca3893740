/*
 * Lists the users that the room user endpoint returns for the room that RoomChatState holds as
 * current. onCreate captures that room once, and every onResume loads page 1 again. loadMicUsers
 * cancels any request still held in disposable, sends a signed request with the room id off the
 * main thread, and passes the result with the page number to a SwitchableCallback on the main
 * thread.
 */
package com.dorranix.live.ui.page.room.banmiclist;

import unnamed.SwitchableCallback;
import io.reactivex.disposables.Disposable;
import unnamed.ParamMapFactory;
import android.os.Bundle;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.R;

import java.util.HashMap;
import java.util.Map;

import unnamed.ApiConfig;
import unnamed.BanMicHandler;
import unnamed.BanMicListItemBigCatAdapter;
import unnamed.BanMicState;
import unnamed.BaseBindingActivity;
import unnamed.StateHolder8;
import unnamed.ItemDiffCallback;
import unnamed.MainScheduler;
import unnamed.RewardApiClient;
import unnamed.RoomChatState;
import unnamed.RoomInfo;

public class BanMicListActivityLoquat extends BaseBindingActivity {
    /** Read by callers that open this page (the room settings list). */
    public static final int DEFAULT_FLAG = 0;

    public RoomInfo roomInfo;
    public int currentPage;
    public int loadCount = 0;
    public BanMicState viewModel;
    // 0 on the first load, reset by SwitchableCallback kind 4 after each page; the running request.
    public int loadType;
    public Disposable disposable;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        roomInfo = RoomChatState.getInstance().currentRoom;
    }

    @Override
    public final void onResume() {
        super.onResume();
        loadMicUsers(1);
    }

    // Requests the muted users of the current room; without a room the list is shown empty.
    public final void loadMicUsers(int want) {
        // With no room no request is made; viewModel must already be set by initViews, because its
        // kind is updated here.
        if (roomInfo == null) {
            showEmpty();
            viewModel.kind.setValue(false);
            return;
        }
        // Set before the request starts, so it names the page requested, not the last page
        // received.
        currentPage = want;
        if (this.disposable != null && !this.disposable.isDisposed()) {
            this.disposable.dispose();
        }

        String roomId = "" + roomInfo.getRoomId();
        HashMap map = ParamMapFactory.create();
        map.put("roomId", roomId.concat(""));
        // Signed from the endpoint URL and the same map that is sent, so every parameter must be
        // in map before this call.
        Map<String, String> signHeader = OkHttpManagerCherry.getInstance()
                .getSignHeader(ApiConfig.BASE_URL.concat("/room/hantomUser"), null, map);
        RewardApiClient.instance.service.getHantomUsers(map, signHeader)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(new SwitchableCallback(this, want, 4));
    }

    @Override
    public void onDestroy() {
        // Disposing keeps a pending response from reaching the activity once it is destroyed.
        if (this.disposable != null && !this.disposable.isDisposed()) {
            this.disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public final void initViews() {
        viewModel = (BanMicState) this.getViewModel(BanMicState.class);
    }

    @Override
    public final StateHolder8 getBindingConfig() {
        BanMicListItemBigCatAdapter adapter = new BanMicListItemBigCatAdapter(this,
                R.layout.adapter_ban_mic_list_item_loquat,
                new ItemDiffCallback(3));
        StateHolder8 config = new StateHolder8(R.layout.activity_ban_mic_list_loquat, viewModel);
        config.putIfAbsent(7, new BanMicHandler(this));
        config.putIfAbsent(1, adapter);
        return config;
    }

}
