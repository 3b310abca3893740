/*
 * Lets the user pick a chat room background from a three-column grid. onCreate preselects the
 * background from the backPic extra, or 0 by default, and requests the room's list with a GET to
 * /room/bg/list handled by RoomBgListCallback. setBgList fills the grid and always adds a default
 * entry; picks go through a ClickDispatcher9 holding this activity.
 */
package com.dorranix.live.library.room.avroom.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.allevo.libraryui.AppToolBarLychee;
import com.dorranix.live.R;
import com.dorranix.live.core.room.bean.ChatSelectBgBean;
import com.dorranix.live.library.room.avroom.adapter.RoomRoomSelectBgAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ApiConfig;
import unnamed.BaseActivity;
import unnamed.ClickDispatcher9;
import unnamed.ClickHandler2;
import unnamed.ListUtils;
import unnamed.MiscUtils;
import unnamed.ParamMapFactory;
import unnamed.RoomChatState;
import unnamed.TextUtils2;

public class RoomRoomSelectBgActivity extends BaseActivity{

    public RecyclerView bgRecyclerView;
    public RoomRoomSelectBgAdapter bgAdapter;
    /**
     * 0 is the id of the default entry that setBgList appends, so with no backPic extra the
     * selection matches that entry.
     */
    public String selectedBg = "0";

    /**
     * Copies the given list, treating null or empty as no items, then appends the default entry
     * last; an empty reply therefore leaves just the default, and a reply of 5 gives 6 cells.
     */
    public static void setBgList(RoomRoomSelectBgActivity activity, List<ChatSelectBgBean> list) {
        List<ChatSelectBgBean> newList = new ArrayList<>();
        if (!ListUtils.isEmpty(list)) {
            newList.addAll(list);
        }
        newList.add(new ChatSelectBgBean("0", false, "", "默认"));
        activity.bgAdapter.setNewData(newList);
        activity.bgAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (TextUtils2.isNotEmpty(getIntent().getStringExtra("backPic"))) {
            selectedBg = getIntent().getStringExtra("backPic");
        }
        setContentView(R.layout.activity_chat_room_select_bg_cherry);
        bgRecyclerView = (RecyclerView) findViewById(R.id.rv_chat_room_select_bg);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        bgRecyclerView.setLayoutManager(gridLayoutManager);

        bgAdapter = new RoomRoomSelectBgAdapter(R.layout.item_select_chat_room_bg_cherry);
        bgAdapter.selectedId = selectedBg;
        bgAdapter.dispatcher = new ClickDispatcher9(this, 28);
        bgRecyclerView.setAdapter(bgAdapter);


        HashMap map = ParamMapFactory.create();
        // With no current room the id sent is 0; room 12345 goes out as the string 12345.
        map.put("roomId", MiscUtils.appendLongString(new StringBuilder(), RoomChatState.getInstance().currentRoom == null ? 0L : RoomChatState.getInstance().currentRoom.getRoomId(), ""));
        OkHttpManagerCherry.getInstance().getRequest(ApiConfig.baseUrl.concat("/room/bg/list"),
                map, new RoomBgListCallback(this));


        AppToolBarLychee appToolBar = findViewById(R.id.toolbar);

        appToolBar.setOnBackBtnListener(new ClickHandler2(this, 1));
    }
}
