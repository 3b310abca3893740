package com.dorranix.live.ui.page.room;

import static org.junit.Assert.assertTrue;
import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.tap;
import static com.dorranix.live.TestApp.waitFor;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.enter;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.openRoom;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;
import com.dorranix.live.ui.page.room.main.RoomMorePanel;
import com.dorranix.live.ui.page.room.banmiclist.BanMicListActivityLoquat;

import backend.Store;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.BanMicListBinding;
import unnamed.BanMicListItemBigCatAdapter;
import unnamed.RoomInfo;
import unnamed.RoomKickListDialog;
import com.dorranix.live.ui.page.room.main.EnteredRoomTest;

/** R16: the owner lifts a user's blacklisting from the black list of the room's "more" panel. */
@RunWith(RobolectricTestRunner.class)
public class RoomBlackListDialogTest extends EnteredRoomTest {

    /** The user is under a ban of this type in the room, for ever. */
    static Map<String, Object> banned(RoomInfo room, Store.User user, String type) {
        Map<String, Object> ban = new LinkedHashMap<>();
        ban.put("roomId", room.getRoomId());
        ban.put("uid", user.uid);
        ban.put("type", type);
        ban.put("operatorUid", room.getUid());
        ban.put("createTime", System.currentTimeMillis());
        ban.put("endTime", 0L);
        ban.put("dateType", "0");
        backend.store.list("roomBans").add(ban);
        return ban;
    }

    /** Opens the panel's list tool and taps the unban button of the list's first row. */
    private static void liftFirst(RoomMainActivityApple screen, String tool, Class<? extends Fragment> dialog, int listId) {
        RoomMorePanel.tap(screen, tool);
        RecyclerView list = RoomMorePanel.shown(screen, dialog).getView().findViewById(listId);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sd_unban));
    }

    @Test
    public void ownerLiftsABlacklisting() throws Exception {
        Store.User user = signIn("5581002");
        RoomInfo room = openRoom("5581001", "Door list");
        Map<String, Object> ban = banned(room, user, "black");
        RoomMainActivityApple screen = enter(room.getUid());
        liftFirst(screen, "black_list", RoomBlackListDialog.class, R.id.rcv_black_list);
        waitFor(() -> !backend.store.list("roomBans").contains(ban));
    }

    /** The kick list and the chat-mute list lift theirs through their own requests. */
    @Test
    public void ownerLiftsAKickAndAChatMute() throws Exception {
        Store.User user = signIn("5581004");
        RoomInfo room = openRoom("5581003", "Quiet door");
        Map<String, Object> kick = banned(room, user, "kick");
        Map<String, Object> mute = banned(room, user, "mute");
        RoomMainActivityApple screen = enter(room.getUid());
        liftFirst(screen, "kick_list", RoomKickListDialog.class, R.id.rcv_kick_list);
        waitFor(() -> !backend.store.list("roomBans").contains(kick));
        liftFirst(screen, "mute_list", RoomUserMuteListDialog.class, R.id.rcv_mute_list);
        waitFor(() -> !backend.store.list("roomBans").contains(mute));
    }

    /** The mic-ban list, opened by class name in the room (no list of the first commit offers its "ban_mic_list"), binds its rows' adapter. */
    @Test
    public void ownerOpensTheMicBanList() throws Exception {
        RoomInfo room = openRoom("5581005", "Mic door");
        enter(room.getUid());
        BanMicListActivityLoquat page = Robolectric.buildActivity(BanMicListActivityLoquat.class).setup().get();
        assertTrue(((BanMicListBinding) page.binding).micList.getAdapter() instanceof BanMicListItemBigCatAdapter);
    }
}
