package com.dorranix.live.ui.page.room.happybag.widget;

import static com.dorranix.live.TestApp.waitFor;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.openRoom;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import backend.BackendServer;
import backend.Store;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.MainActivityApple;
import com.dorranix.live.ui.page.room.happybag.RoomHappyBagListDialogTest;
import com.dorranix.live.ui.page.room.main.MicActionHandlerTest;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;
import com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppUtils;
import unnamed.ImTestSupport;
import unnamed.RoomInfo;

/** G20: a world happy bag sent in a room floats over the main screen as a banner; its tap opens that room, which shows its bags. */
@RunWith(RobolectricTestRunner.class)
public class HappyBagStreamerViewTest {

    private static BackendServer backend;
    private ActivityController<MainActivityApple> main;

    @BeforeClass
    public static void start() throws Exception {
        backend = BackendServer.shared();
    }

    @After
    public void close() {
        AppUtils.utils.clearBanners();
        AppUtils.utils.notificationBusy = false;
        RoomMainActivityAppleTest.closeRoom();
        if (main != null) {
            main.pause().stop().destroy();
        }
        io.rong.imkit.RongIM.getInstance().logout();
    }

    @Test
    public void aWorldBagsBannerLeadsToItsRoomsBags() throws Exception {
        RoomInfo room = openRoom("5588010", "World bag");
        Store.User sender = backend.store.userByPhone("5588010");
        sender.nick = "Sami";
        sender.gold = 300;
        ImTestSupport.signInConnected("5588011");
        MicActionHandlerTest.online();
        main = Robolectric.buildActivity(MainActivityApple.class).setup();
        // The sender's phone sends a world bag in his room.
        java.net.HttpURLConnection send = (java.net.HttpURLConnection) new java.net.URL(backend.baseUrl() + "/activityserv/happyBag/send").openConnection();
        send.setDoOutput(true);
        send.getOutputStream().write(("uid=" + sender.uid + "&roomId=" + room.getRoomId() + "&happyBagType=2&totalAmount=300&totalCount=3"
                + "&countdownSeconds=0&message=Hello").getBytes());
        assertEquals(200, send.getResponseCode());
        // Under the test host the banner's timed exit runs within the next frames, so it is tapped as soon as it shows.
        for (int i = 0; i < 2000 && (AppUtils.utils.notificationPopup == null || !AppUtils.utils.notificationPopup.isShowing()); i++) {
            if (shadowOf(android.os.Looper.getMainLooper()).isIdle()) {
                Thread.sleep(10);
            } else {
                shadowOf(android.os.Looper.getMainLooper()).runOneTask();
            }
        }
        PopupWindow banner = AppUtils.utils.notificationPopup;
        assertTrue(banner.isShowing());
        banner.getContentView().findViewById(R.id.container).performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        while (!RoomMainActivityApple.class.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(main.get()).getNextStartedActivity();
        }
        // The sender's room opens and shows its bags by itself.
        // The system pauses the main screen as the room screen starts over it, and the tap's frame is drawn
        // first (the host leaves both to the test); the room screen's first pre-draw would otherwise go by
        // before it listens for it, and under the host its window is never drawn again.
        main.pause();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        RoomHappyBagListDialogTest.shownBag(RoomMainActivityAppleTest.enter(intent));
        assertEquals(room.getUid(), unnamed.RoomChatState.getInstance().currentRoom.getUid());
    }
}
