package com.dorranix.live.ui.page.room.main;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.R;
import com.dorranix.live.TestApp;
import com.dorranix.live.keepalive.AppKeepAliveService;
import com.dorranix.live.library.room.gift.GiftPanelTest;

import backend.Store;

import java.time.Duration;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.JumpRouter;
import unnamed.MiscUtils;
import unnamed.MiscUtils2;
import unnamed.ParamMapFactory;
import unnamed.RewardApiClient;
import unnamed.RoomInfo;

/** R1: a user enters a room that its owner opened; R2: he quits it. */
@RunWith(RobolectricTestRunner.class)
public class RoomMainActivityAppleTest extends EnteredRoomTest {

    /** The owner opens a room through the app's own /room/open call and returns its info. */
    public static RoomInfo openRoom(String phone, String title) throws Exception {
        signIn(phone);
        HashMap<String, String> params = ParamMapFactory.create();
        params.put("title", title);
        return RewardApiClient.instance.service.openRoom(params, MiscUtils.getSignHeader(MiscUtils2.tokenPrefix,
                "/room/open", OkHttpManagerCherry.getInstance(), null, params)).blockingGet().getData();
    }

    /** The room screen the last {@link #enter} built; {@link #closeRoom} destroys it. */
    static ActivityController<RoomMainActivityApple> opened;

    /** Destroys the room screen a test opened (its statics outlive the test) and signs out. */
    public static void closeRoom() {
        if (opened != null && !opened.get().isDestroyed()) {
            opened.pause().stop().destroy();
        }
        opened = null;
        TestApp.signOut();
    }

    /** Opens the owner's room as a home tap does (JumpRouter) and waits until the screen entered it. */
    public static RoomMainActivityApple enter(long ownerUid) {
        return enter(roomIntent(ownerUid));
    }

    /** The intent with which a home tap (JumpRouter) opens the owner's room. */
    public static Intent roomIntent(long ownerUid) {
        Application app = RuntimeEnvironment.getApplication();
        JumpRouter.openRoomDefault(app, ownerUid);
        Intent intent = shadowOf(app).getNextStartedActivity();
        while (!RoomMainActivityApple.class.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(app).getNextStartedActivity();
        }
        return intent;
    }

    /** Opens the room screen that the app started with this intent and waits until it entered the room. */
    public static RoomMainActivityApple enter(Intent intent) {
        RoomMainActivityApple screen = open(intent);
        runFrames(screen, () -> screen.roomEntered);
        return screen;
    }

    /** Opens the room screen that the app started with this intent; its entry goes on as {@link #runFrames} runs it. */
    public static RoomMainActivityApple open(Intent intent) {
        opened = Robolectric.buildActivity(RoomMainActivityApple.class, intent).setup();
        return opened.get();
    }

    /** The app goes to the background (the room screen stops), meanwhile runs, and the user returns to the room screen. */
    public static void awayAndBack(Runnable meanwhile) {
        opened.pause().stop();
        meanwhile.run();
        opened.restart().resume().postResume();
    }

    /**
     * Runs the screen until the condition holds: its entry and exit steps wait for drawn and committed
     * frames, so the clock moves on a frame at a time and each frame is committed as a device's renderer does.
     */
    public static void runFrames(RoomMainActivityApple screen, java.util.function.BooleanSupplier done) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            for (Runnable committed : new Runnable[] {screen.previewFrameCallback, screen.frameCommitCallback}) {
                if (committed != null) {
                    committed.run();
                }
            }
            return done.getAsBoolean();
        });
    }

    @Test
    public void guestEntersAnOpenedRoom() throws Exception {
        RoomInfo room = openRoom("5564301", "Evening talk");
        Store.User guest = signIn("5564302");
        enter(room.getUid());
        assertTrue(backend.store.list("roomMembers").stream()
                .anyMatch(row -> ((java.util.Map<?, ?>) row).get("uid").equals(guest.uid)));
        assertEquals("Evening talk", unnamed.RoomChatState.getInstance().currentRoom.title);
    }

    /** R2: the back key shows the room's close layer; its "Quit room" leaves the room (the backend no longer holds the guest) and closes the screen. */
    @Test
    public void guestQuitsTheRoom() throws Exception {
        RoomInfo room = openRoom("5564311", "Morning talk");
        Store.User guest = signIn("5564312");
        RoomMainActivityApple screen = enter(room.getUid());
        screen.getOnBackPressedDispatcher().onBackPressed();
        View layer = screen.findViewById(R.id.ly_close);
        assertEquals(View.VISIBLE, layer.getVisibility());
        String quit = screen.getString(R.string.peach_quit_room);
        GiftPanelTest.find(layer, view -> view instanceof TextView && quit.contentEquals(((TextView) view).getText())).performClick();
        runFrames(screen, screen::isFinishing);
        waitFor(() -> backend.store.list("roomMembers").stream().noneMatch(row -> ((java.util.Map<?, ?>) row).get("uid").equals(guest.uid)));
        assertNull(unnamed.RoomChatState.getInstance().currentRoom);
    }

    /** S18: with a room joined, the app going to the background keeps the room alive in a foreground service. */
    @Test
    public void backgroundStartsTheKeepAliveService() throws Exception {
        guestEnters("5564321", "Night talk", "5564322");
        opened.pause().stop();
        Application app = RuntimeEnvironment.getApplication();
        Intent started = shadowOf(app).getNextStartedService();
        while (started != null && !AppKeepAliveService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(app).getNextStartedService();
        }
        assertEquals("com.dorranix.live.keepalive.action.START", started.getAction());
        AppKeepAliveService service = Robolectric.buildService(AppKeepAliveService.class, started).create().startCommand(0, 1).get();
        assertTrue(shadowOf(service).isLastForegroundNotificationAttached());
    }
}
