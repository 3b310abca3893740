package unnamed;

import static com.dorranix.live.library.room.gift.GiftPanelTest.find;
import static com.dorranix.live.TestApp.waitFor;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.enter;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.openRoom;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.dorranix.live.R;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;
import com.dorranix.live.ui.page.room.main.ConnectedRoomTest;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;
import com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest;

import java.util.ArrayList;
import java.util.Map;
import java.util.function.Predicate;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * G15: the room's owner starts a countdown gift contest from the room's game panel (its countdown
 * item, skip type 17) and stops it again from the contest's entrance; a guest entering later sees it running.
 */
@RunWith(RobolectricTestRunner.class)
public class CountdownGameDialogTest extends ConnectedRoomTest {

    @BeforeClass
    public static void start() throws Exception {
        // The operator's game list offers the countdown contest.
        if (backend.store.listOrEmpty("games").stream().noneMatch(game -> "roomGiftStat".equals(((Map<?, ?>) game).get("key")))) {
            backend.store.list("games").add(Map.of("key", "roomGiftStat", "name", "Countdown", "enName", "Countdown",
                    "skipType", 17, "icon", "", "skipUrl", ""));
        }
    }

    /** The room screen's page (the fragment that holds the room's views). */
    public static RoomFragmentLemon page(RoomMainActivityApple screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RoomFragmentLemon) {
                return (RoomFragmentLemon) fragment;
            }
        }
        throw new AssertionError("no room page");
    }

    /** Opens the room's game panel from its game button and taps the named item there. */
    public static void tapGame(RoomMainActivityApple screen, String name) {
        RoomFragmentLemon page = page(screen);
        RoomMainBinding2 binding = (RoomMainBinding2) page.getBinding();
        Predicate<View> item = view -> view instanceof TextView && name.contentEquals(((TextView) view).getText());
        // A new process holds no game list yet: the button loads it while the panel opens empty.
        GameConfigRepository.saveGameList(new ArrayList<>());
        page.autoPlay = true;
        AppConfig.lastClickTime = -1_000_000L;
        binding.ivLiveGame.performClick();
        RoomMainActivityAppleTest.runFrames(screen, () -> !GameConfigRepository.getGames().isEmpty()
                && page.getChildFragmentManager().findFragmentByTag("game") != null);
        DialogFragment panel = (DialogFragment) page.getChildFragmentManager().findFragmentByTag("game");
        if (panel.getView() == null || find(panel.getView(), item) == null) {
            panel.dismissNow();
            AppConfig.lastClickTime = -1_000_000L;
            binding.ivLiveGame.performClick();
        }
        RoomMainActivityAppleTest.runFrames(screen, () -> {
            DialogFragment shown = (DialogFragment) page.getChildFragmentManager().findFragmentByTag("game");
            return shown != null && shown.getView() != null && find(shown.getView(), item) != null;
        });
        View found = find(((DialogFragment) page.getChildFragmentManager().findFragmentByTag("game")).getView(), item);
        while (!found.hasOnClickListeners()) {
            found = (View) found.getParent();
        }
        AppConfig.lastClickTime = -1_000_000L;
        found.performClick();
    }

    /** Starts a five-minute contest from the game panel's countdown item, and waits for its entrance. */
    public static void startContest(RoomMainActivityApple screen) {
        RoomFragmentLemon page = page(screen);
        tapGame(screen, "Countdown");
        CountdownGameDialog[] create = new CountdownGameDialog[1];
        RoomMainActivityAppleTest.runFrames(screen, () -> (create[0] = (CountdownGameDialog) page.getChildFragmentManager()
                .findFragmentByTag("CreateCountdownGameDialog")) != null && create[0].getView() != null);
        create[0].getView().findViewById(R.id.btnStart).performClick();
        RoomMainActivityAppleTest.runFrames(screen, () -> page.countdownEntranceView != null
                && page.countdownEntranceView.getVisibility() == View.VISIBLE);
    }

    /** Stops the running contest from its entrance (confirmed), and waits for the entrance to go. */
    public static void stopContest(RoomMainActivityApple screen) {
        RoomFragmentLemon page = page(screen);
        page.countdownEntranceView.performClick();
        DialogFragment[] stop = new DialogFragment[1];
        RoomMainActivityAppleTest.runFrames(screen, () -> (stop[0] = (DialogFragment) page.getChildFragmentManager()
                .findFragmentByTag("StopRoomCountDownGameConfirmDialog")) != null && stop[0].getView() != null);
        stop[0].getView().findViewById(R.id.tv_countdown_stop_confirm).performClick();
        RoomMainActivityAppleTest.runFrames(screen, () -> page.countdownEntranceView.getVisibility() == View.GONE);
    }

    @Test
    public void ownerStartsAndStopsAContest() throws Exception {
        RoomInfo room = openRoom("5573001", "Contest night");
        RoomMainActivityApple screen = enter(room.getUid());
        startContest(screen);
        Map<?, ?> contest = (Map<?, ?>) backend.store.listOrEmpty("roomGiftStats").stream()
                .filter(row -> ((Number) ((Map<?, ?>) row).get("roomId")).longValue() == room.getRoomId()).findFirst().get();
        assertEquals(5 * 60_000L, ((Number) contest.get("endAt")).longValue() - ((Number) contest.get("startAt")).longValue());
        stopContest(screen);
        // The entrance goes as the stop is confirmed; the cancel request's answer comes after.
        waitFor(() -> ((Number) contest.get("status")).longValue() == 3L);
    }

    /** A guest who enters while the owner's contest runs sees its entrance (the room's activities answer, roomGiftStatInfo). */
    @Test
    public void aGuestEnteringSeesTheRunningContest() throws Exception {
        RoomInfo room = openRoom("5582023", "Contest underway");
        // The owner's phone starts a five-minute contest.
        java.net.HttpURLConnection start = (java.net.HttpURLConnection) new java.net.URL(backend.baseUrl() + "/activity/roomGiftStat/start").openConnection();
        start.setDoOutput(true);
        start.getOutputStream().write(("uid=" + room.getUid() + "&roomId=" + room.getRoomId() + "&durationSeconds=300").getBytes());
        assertEquals(200, start.getResponseCode());
        com.dorranix.live.TestApp.signIn("5582024");
        RoomMainActivityApple screen = enter(room.getUid());
        RoomFragmentLemon page = page(screen);
        RoomMainActivityAppleTest.runFrames(screen, () -> page.countdownEntranceView != null
                && page.countdownEntranceView.getVisibility() == View.VISIBLE);
    }

    /** G16: when the owner stops a contest, the room shows its standings: who received the most coins in gifts while it ran. */
    @Test
    public void aStoppedContestShowsItsStandings() throws Exception {
        RoomInfo room = openRoom("5582021", "Contest standings");
        backend.Store.User owner = ImTestSupport.signInConnected("5582021");
        com.dorranix.live.ui.page.room.main.MicActionHandlerTest.online();
        owner.nick = "Top host";
        RoomMainActivityApple screen = enter(room.getUid());
        startContest(screen);
        // A guest's gift to the owner during the contest.
        backend.store.list("giftsSent").add(new java.util.LinkedHashMap<>(Map.of("uid", 1L, "targetUid", owner.uid,
                "roomUid", room.getUid(), "gold", 30L, "createTime", System.currentTimeMillis())));
        stopContest(screen);
        RoomFragmentLemon page = page(screen);
        com.dorranix.live.ui.page.room.countdowngame.RoomCountDownRankDialog[] standings = new com.dorranix.live.ui.page.room.countdowngame.RoomCountDownRankDialog[1];
        RoomMainActivityAppleTest.runFrames(screen, () -> (standings[0] = (com.dorranix.live.ui.page.room.countdowngame.RoomCountDownRankDialog)
                page.getChildFragmentManager().findFragmentByTag("RoomCountDownRankDialog")) != null && standings[0].getView() != null);
        assertEquals("Top host", standings[0].getBinding().countText.getText().toString());
    }
}
