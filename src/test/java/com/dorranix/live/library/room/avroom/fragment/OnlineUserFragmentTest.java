package com.dorranix.live.library.room.avroom.fragment;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.enter;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.openRoom;
import static org.junit.Assert.assertEquals;

import com.dorranix.live.R;
import com.dorranix.live.TestApp;
import com.dorranix.live.core.room.bean.NewOnlineUserBeanSeed;
import com.dorranix.live.library.room.widget.dialog.UserInfoCardDialogTest;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;
import com.dorranix.live.ui.page.room.main.RoomMorePanel;

import backend.Store;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.OnlineUserRankDialog;
import unnamed.RoomInfo;
import unnamed.RoomMainBinding2;
import com.dorranix.live.ui.page.room.main.EnteredRoomTest;

/** R13: the room's online list ranks its members by the gifts each sent in the room. */
@RunWith(RobolectricTestRunner.class)
public class OnlineUserFragmentTest extends EnteredRoomTest {

    @Test
    public void onlineListRanksTheGiverFirst() throws Exception {
        RoomInfo room = openRoom("5581101", "Ranked");
        Store.User guest = UserInfoCardDialogTest.seated(room, "5581102", 1);
        Store.User owner = signIn("5581101");
        // The owner gave the guest a gift in the room, as the gift endpoint keeps it.
        Map<String, Object> gift = new LinkedHashMap<>();
        gift.put("uid", owner.uid);
        gift.put("targetUid", guest.uid);
        gift.put("roomUid", room.getUid());
        gift.put("gold", 300L);
        gift.put("createTime", System.currentTimeMillis());
        backend.store.list("giftsSent").add(gift);
        RoomMainActivityApple screen = enter(room.getUid());
        RoomMorePanel.pause();
        // The online count in the online area of the room page (the page's binding names the area clOnline, the count tvRoomTitle).
        RoomFragmentLemon page = (RoomFragmentLemon) screen.getSupportFragmentManager().findFragmentById(R.id.room_fragment);
        TestApp.tap(((RoomMainBinding2) page.getBinding()).tvRoomTitle);
        OnlineUserRankDialog online = RoomMorePanel.shown(screen, OnlineUserRankDialog.class);
        waitFor(() -> online.adapter.getData().size() == 2);
        NewOnlineUserBeanSeed first = (NewOnlineUserBeanSeed) online.adapter.getItem(0);
        assertEquals(owner.uid, first.getUid());
        assertEquals(300L, first.getScore());
    }
}
