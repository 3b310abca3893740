package com.dorranix.live.library.room.game.Turntable;

import static com.dorranix.live.library.room.game.Turntable.TurntableSettingDialogTest.chooseFee;
import static com.dorranix.live.library.room.game.Turntable.TurntableSettingDialogTest.turntable;
import static com.dorranix.live.library.room.game.Turntable.TurntableSettingDialogTest.wheel;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.enter;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.openRoom;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.runFrames;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.Store;

import com.dorranix.live.R;
import com.dorranix.live.ui.page.room.main.ConnectedRoomTest;
import com.dorranix.live.ui.page.room.main.MicActionHandlerTest;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;

import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ConfirmDialog;
import unnamed.CountdownGameDialogTest;
import unnamed.ImTestSupport;
import unnamed.RoomInfo;
import unnamed.TurntableResultDialog;

/**
 * G14: the sponsor starts the room's turntable; the wheel drops the drawn players out one spin at a
 * time and shows the winner, who gets the pond. The sponsor may instead close it before the draw,
 * and each player's fee goes back.
 */
@RunWith(RobolectricTestRunner.class)
public class TurntableDialogFragmentTest extends ConnectedRoomTest {

    @BeforeClass
    public static void start() throws Exception {
        TurntableSettingDialogTest.start();
    }

    /** The owner opens a turntable for 10 in his room and other users, by these nicknames, join it from their phones. */
    private static RoomMainActivityApple openTurntable(String phone, RoomInfo room, String... nicks) throws Exception {
        Store.User owner = ImTestSupport.signInConnected(phone);
        MicActionHandlerTest.online();
        owner.gold = 10;
        owner.nick = "Owner";
        RoomMainActivityApple screen = enter(room.getUid());
        chooseFee(screen, "10");
        runFrames(screen, () -> wheel(screen) != null);
        for (String nick : nicks) {
            Store.User player = backend.store.newUser();
            player.gold = 10;
            player.nick = nick;
            java.net.HttpURLConnection join = (java.net.HttpURLConnection) new java.net.URL(backend.baseUrl() + "/turnplate/join/v2").openConnection();
            join.setDoOutput(true);
            join.getOutputStream().write(("uid=" + player.uid + "&roomUid=" + room.getUid()).getBytes());
            assertEquals(200, join.getResponseCode());
        }
        return screen;
    }

    /** The result the wheel shows, once shown. */
    private static TurntableResultDialog result(RoomMainActivityApple screen, String type) {
        TurntableResultDialog result = wheel(screen) == null ? null
                : (TurntableResultDialog) wheel(screen).getChildFragmentManager().findFragmentByTag("turntableResult");
        return result != null && result.getView() != null && type.equals(result.type) ? result : null;
    }

    @Test
    public void theSponsorsDrawShowsWhoDropsOutThenTheWinner() throws Exception {
        RoomInfo room = openRoom("5587001", "Draw");
        RoomMainActivityApple screen = openTurntable("5587001", room, "Ada", "Ben");
        runFrames(screen, () -> "3/9".contentEquals(wheel(screen).personNumText.getText()));
        wheel(screen).wheelView.startImageView.performClick();
        List<?> drawn = (List<?>) turntable(room).get("turnplateMember");
        // The first drawn player drops out, then the last two spin and the last drawn wins the pond.
        runFrames(screen, () -> result(screen, "time") != null);
        assertEquals(((Map<?, ?>) drawn.get(0)).get("nick"), result(screen, "time").nameText.getText().toString());
        runFrames(screen, () -> result(screen, "win") != null);
        assertEquals("30", result(screen, "win").winGoldText.getText().toString());
        assertEquals(30.0, backend.store.user(((Number) ((Map<?, ?>) drawn.get(2)).get("uid")).longValue()).gold, 0.0);
        // The win closes itself and ends the turntable.
        runFrames(screen, () -> ((Number) turntable(room).get("turnplateStatus")).intValue() == 4);
    }

    @Test
    public void theSponsorClosesTheTurntableAndTheFeesGoBack() throws Exception {
        RoomInfo room = openRoom("5587002", "Closed draw");
        RoomMainActivityApple screen = openTurntable("5587002", room, "Cy");
        runFrames(screen, () -> "2/9".contentEquals(wheel(screen).personNumText.getText()));
        wheel(screen).closeImageView.performClick();
        ConfirmDialog[] confirm = new ConfirmDialog[1];
        runFrames(screen, () -> (confirm[0] = (ConfirmDialog) screen.getSupportFragmentManager().findFragmentByTag("chargeEnterRoom")) != null
                && confirm[0].getView() != null);
        confirm[0].getView().findViewById(R.id.tv_confirm_ok).performClick();
        runFrames(screen, () -> ((Number) turntable(room).get("turnplateStatus")).intValue() == 4);
        for (Object member : (List<?>) turntable(room).get("turnplateMember")) {
            assertEquals(10.0, backend.store.user(((Number) ((Map<?, ?>) member).get("uid")).longValue()).gold, 0.0);
        }
    }

    /** The owner reopens his room's turntable after its draw has run past every player: the wheel shows (it crashed). */
    @Test
    public void theWheelOfADrawRunPastItsPlayersOpens() throws Exception {
        RoomInfo room = openRoom("5587004", "Long draw");
        List<Object> players = new java.util.ArrayList<>();
        for (String nick : List.of("Dee", "Eve")) {
            Store.User player = backend.store.newUser();
            players.add(Map.of("uid", player.uid, "nick", nick, "avatar", "", "goldNum", 10L, "userStatus", 0));
        }
        backend.store.list("turntables").add(new java.util.HashMap<>(Map.of("turnplateId", "5587004", "roomUid", room.getUid(),
                "sponsorUid", room.getUid(), "goldNum", 10L, "turnplateStatus", 2, "startTime", System.currentTimeMillis() - 60_000L,
                "turntablePond", 20L, "turnplateMember", players)));
        RoomMainActivityApple screen = enter(room.getUid());
        CountdownGameDialogTest.tapGame(screen, "Turntable");
        runFrames(screen, () -> wheel(screen) != null);
    }

    /** The gold check that follows a draw (a new turntable for the kept fee) opens nothing when no fee is kept. */
    @Test
    public void theCheckAfterADrawWithNoFeeKeptOpensNothing() throws Exception {
        RoomInfo room = openRoom("5587003", "No fee kept");
        RoomMainActivityApple screen = enter(room.getUid());
        RoomFragmentLemon page = CountdownGameDialogTest.page(screen);
        page.lastAdmissionFee = "";
        page.checkGoldBalance();
        runFrames(screen, () -> true);
        assertTrue(backend.store.listOrEmpty("turntables").stream()
                .noneMatch(row -> ((Number) ((Map<?, ?>) row).get("roomUid")).longValue() == room.getUid()));
    }
}
