/*
 * Lists the users blocked in the current room and lifts blocks, in a pull-to-refresh list.
 * onCreate wires the refresh layout and adapter, then loads once. Both network calls read the room
 * from RoomChatState at the moment they run, and make no request when there is none. A refresh
 * first clears the rows and then refetches. A removal runs only after the user confirms, and it
 * edits the local rows instead of refetching.
 */
package com.dorranix.live.ui.page.rc_room.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.R;
import com.dorranix.live.ui.page.me.UserInfoActivityApple;
import com.dorranix.live.ui.page.rc_room.adapter.RCRoomBlackAdapter;
import com.dorranix.live.ui.page.rc_room.bean.BlackListBeanSeed;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;

import unnamed.ApiConfig;
import unnamed.BaseActivity2;
import unnamed.BlackListClickListener;
import unnamed.CancelListener;
import unnamed.ParamMapFactory;
import unnamed.RoomChatState;
import unnamed.RoomInfo;
import unnamed.ToastHelper;

/**
 * The black list of the room the user is in (opened from the room settings): who is blocked and
 * until when (/room/black/list), and lifting a block (/room/black/remove).
 */
public class RcRoomBlackListActivityKiwi extends BaseActivity2 {
    public static final int DEFAULT_FLAG = 0;
    public static final int REQUEST_BLACK_LIST = 0;

    public RCRoomBlackAdapter adapter;
    public SmartRefreshLayout refreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_black_list_kiwi);
        refreshLayout = findViewById(R.id.srl_black);
        // The whole list arrives in one request with no paging parameters, so load-more stays off.
        refreshLayout.setEnableLoadMore(false);
        // Rows are cleared before the request. If the fetch then fails, the list stays empty and
        // is not restored.
        refreshLayout.setOnRefreshListener(layout -> {
            reloadData();
            loadData();
        });
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        adapter = new RCRoomBlackAdapter(R.layout.list_item_room_black_kiwi);
        // The adapter keeps a reference to this activity.
        adapter.activity = this;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.iv_black_back).setOnClickListener(new BlackListClickListener(this, 0));
        // The first load runs without the refresh animation. finishRefresh is still called, which
        // is harmless here.
        loadData();
    }

    /** Forgets the rows shown, so the next load shows the list afresh. */
    public void reloadData() {
        adapter.setNewData(null);
    }

    public void loadData() {
        RoomInfo room = RoomChatState.getInstance().currentRoom;
        // Without a current room, finishing the refresh is the only work done. Skipping it would
        // leave the pull-to-refresh spinner running.
        if (room == null) {
            refreshLayout.finishRefresh();
            return;
        }
        HashMap<String, String> params = ParamMapFactory.create();
        // Both parameters come from the same current room, so switching rooms changes which list
        // is fetched.
        params.put("uid", String.valueOf(room.getUid()));
        params.put("roomId", String.valueOf(room.getRoomId()));
        OkHttpManagerCherry.getInstance().getRequest(ApiConfig.BASE_URL.concat("/room/black/list"), params,
                new OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<List<BlackListBeanSeed>>>() {
                    @Override
                    public void onResponse(ServiceResultOrange<List<BlackListBeanSeed>> result) {
                        // The refresh is finished before the result is checked, so it stops on
                        // success, failure and a null result alike. A null result shows no toast.
                        refreshLayout.finishRefresh();
                        if (result != null && result.isSuccessOrange()) {
                            // setNewData replaces the rows rather than appending to them.
                            adapter.setNewData(result.getData());
                        } else if (result != null) {
                            ToastHelper.show(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Exception exception) {
                        refreshLayout.finishRefresh();
                        ToastHelper.show(exception.getMessage());
                    }
                });
    }

    /** Tapping "remove" on a row asks before lifting the block. */
    public void showOprationLayout(BlackListBeanSeed item) {
        // The prompt is the blocked user's nick placed between two string resources.
        String text = getString(R.string.grape_black_tips01) + item.getNick() + getString(R.string.grape_black_tips02);
        getLoadingDialog().showConfirm(text, true, 1, new CancelListener() {
            @Override
            public void onComplete2() {
                // The removal request is sent only from this confirm callback.
                removeFromBlackList(item);
            }
        });
    }

    public void removeFromBlackList(BlackListBeanSeed item) {
        RoomInfo room = RoomChatState.getInstance().currentRoom;
        // Unlike loadData, this returns silently, with no toast and no request.
        if (room == null) {
            return;
        }
        HashMap<String, String> params = ParamMapFactory.create();
        params.put("roomId", String.valueOf(room.getRoomId()));
        params.put("target", item.getUid());
        OkHttpManagerCherry.getInstance().doPostRequest(ApiConfig.BASE_URL.concat("/room/black/remove"), params,
                new OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<Object>>() {
                    @Override
                    public void onResponse(ServiceResultOrange<Object> result) {
                        if (result != null && result.isSuccessOrange()) {
                            // The item is removed from the adapter's own list, matched by equals,
                            // and the whole list is redrawn. The server list is not fetched again.
                            adapter.getData().remove(item);
                            adapter.notifyDataSetChanged();
                            ToastHelper.show(getString(R.string.strawberry_operate_success));
                        } else if (result != null) {
                            ToastHelper.show(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Exception exception) {
                        ToastHelper.show(exception.getMessage());
                    }
                });
    }

    /** Opens the blocked user's profile. */
    public void onBlackItemClick(BlackListBeanSeed item) {
        Intent intent = new Intent(this, UserInfoActivityApple.class);
        // The uid string is parsed to a long. A non-numeric or null uid throws before the activity
        // starts.
        intent.putExtra("userId", Long.parseLong(item.getUid()));
        startActivity(intent);
    }
}
