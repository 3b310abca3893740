package com.dorranix.live.library.room.avroom.widget;

import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.openRoom;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.runFrames;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import backend.Store;

import com.dorranix.live.R;
import com.dorranix.live.core.bean.ChatRoomMessageSeed;
import com.dorranix.live.core.gift.GiftReceiveInfoSeed;
import com.dorranix.live.core.im.custom.bean.GiftAttachment;
import com.dorranix.live.ui.page.rc_room.message.RCSCKTMessage;
import com.dorranix.live.ui.page.room.main.MicActionHandlerTest;
import com.dorranix.live.ui.page.room.main.ConnectedRoomTest;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;
import com.dorranix.live.ui.widget.msg.MessageViewMango;

import io.rong.imlib.chatroom.base.RongChatRoomClient;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.CountdownGameDialogTest;
import unnamed.ImTestSupport;
import unnamed.OpenJewelBoxDialogTest;
import unnamed.RoomChatManager;
import unnamed.RoomInfo;

/**
 * G10: another member's gift, told to the room through its chat room (SendGift), flies to the
 * receiver's seat; the giver's gifts of one kind to one receiver, given in a row, are told in the
 * room's chat as one line once two seconds pass without another.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftV2ViewOliveTest extends ConnectedRoomTest {

    @BeforeClass
    public static void start() throws Exception {
        com.dorranix.live.library.room.gift.GiftPanelTest.start();
    }

    /** The room is told that the member gave the gift to the receiver (the gift server's SendGift notice over the wire). */
    static void memberGives(RoomInfo room, Store.User member, Store.User receiver, int giftId) throws Exception {
        memberGives(room, member, receiver, giftId, null);
    }

    /** The same, for a gift whose effect (an MP4 at effectUrl) plays in the room's effect window. */
    static void memberGives(RoomInfo room, Store.User member, Store.User receiver, int giftId, String effectUrl) throws Exception {
        JSONObject gift = new JSONObject()
                .put("roomId", room.getRoomId())
                .put("uid", member.uid).put("nick", "Ann").put("avatar", "")
                .put("giftId", giftId).put("giftNum", 1).put("giftName", "Rose").put("giftUrl", "")
                .put("targetUid", receiver.uid)
                .put("targetUidAndNick", new JSONArray().put(new JSONObject().put("targetUid", receiver.uid).put("targetNick", "Giver")))
                .put("giftGroupNew", 21).put("hasEffect", effectUrl != null).put("hasVggPic", false)
                .put("giftMp4Url", effectUrl == null ? "" : effectUrl).put("mp4Type", 2);
        byte[] wire = RCSCKTMessage.obtain(gift.toString(), System.currentTimeMillis(), "SCKT", "SendGift").encode();
        RongChatRoomClient.getInstance().publish("" + room.getRoomId(), "SCKT", new String(wire, StandardCharsets.UTF_8));
    }

    /** The connected guest, online, takes a seat in the room; returns the room screen once its chat room is joined. */
    private static RoomMainActivityApple seatedAndConnected(RoomInfo room, Store.User guest) throws Exception {
        MicActionHandlerTest.online();
        RoomMainActivityApple screen = OpenJewelBoxDialogTest.seatedGuest(room.getUid(), guest);
        runFrames(screen, () -> RoomChatManager.getInstance().isConnected());
        return screen;
    }

    /** The views added to layer from now on. */
    private static List<View> added(ViewGroup layer) {
        List<View> added = new ArrayList<>();
        layer.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                added.add(child);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        return added;
    }

    @Test
    public void aMembersGiftFliesToTheReceiversSeatAndIsToldInTheChat() throws Exception {
        RoomInfo room = openRoom("5585011", "Gifts");
        Store.User owner = backend.store.userByPhone("5585011");
        Store.User guest = ImTestSupport.signInConnected("5585012");
        RoomMainActivityApple screen = seatedAndConnected(room, guest);
        // The gift's icon flies from the giver (off the seats) to the receiver's seat on the room's gift layer.
        List<View> flown = added(CountdownGameDialogTest.page(screen).getGiftView().getGiftDisplayContainer());
        memberGives(room, owner, guest, 7);
        runFrames(screen, () -> !flown.isEmpty());
        assertTrue(flown.get(0) instanceof ImageView);
        // Two seconds after the last of the giver's roses (two, given in a row), the chat tells of them in one line.
        memberGives(room, owner, guest, 7);
        MessageViewMango chat = screen.findViewById(R.id.message_view);
        List<GiftReceiveInfoSeed> told = new ArrayList<>();
        runFrames(screen, () -> {
            told.clear();
            for (Object line : chat.messageAdapter.getData()) {
                if (((ChatRoomMessageSeed) line).getAttachment() instanceof GiftAttachment) {
                    told.add(((GiftAttachment) ((ChatRoomMessageSeed) line).getAttachment()).getGiftRecieveInfo());
                }
            }
            return !told.isEmpty();
        });
        assertEquals(1, told.size());
        assertEquals(guest.uid, told.get(0).getTargetUid());
        assertEquals(2, told.get(0).getGiftNum());
    }

    @Test
    public void aGiftWithAnEffectPlaysInTheEffectWindowInsteadOfFlying() throws Exception {
        RoomInfo room = openRoom("5585021", "Effects");
        Store.User owner = backend.store.userByPhone("5585021");
        Store.User guest = ImTestSupport.signInConnected("5585022");
        RoomMainActivityApple screen = seatedAndConnected(room, guest);
        GiftV2ViewOlive gifts = CountdownGameDialogTest.page(screen).getGiftView();
        List<View> flown = added(gifts.getGiftDisplayContainer());
        List<View> played = added(gifts.mRoomEffectView.effectWindow.container);
        memberGives(room, owner, guest, 7, System.getProperty("live.img.baseUrl") + "rose.mp4");
        runFrames(screen, () -> !played.isEmpty());
        assertTrue(played.get(0) instanceof com.tencent.qgame.animplayer.AnimView);
        assertTrue(flown.isEmpty());
    }
}
