package unnamed;

import static com.dorranix.live.TestApp.waitFor;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.enter;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.openRoom;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.runFrames;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.dorranix.live.R;
import com.dorranix.live.core.room.bean.CheckLiveGameOpenInfo;
import com.dorranix.live.ui.page.rc_room.message.RCSCKTMessage;
import com.dorranix.live.ui.page.room.main.ConnectedRoomTest;
import com.dorranix.live.ui.page.room.main.MicActionHandlerTest;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;
import com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest;

import backend.Store;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import io.rong.imlib.chatroom.base.RongChatRoomClient;

/** G26, G27: a live game opened in the room (by the owner from the game panel) shows its half-screen game panel to the room, and the owner's close takes it away. */
@RunWith(RobolectricTestRunner.class)
public class GameViewTest extends ConnectedRoomTest {

    /** The game's server opens a game in the room (Store "liveGames") and tells the room's chat room. */
    static void gameOpens(RoomInfo room, String gameId) throws Exception {
        Map<String, Object> game = new LinkedHashMap<>();
        game.put("roomId", room.getRoomId());
        game.put("roomUid", String.valueOf(room.getUid()));
        game.put("gameId", gameId);
        game.put("companyId", "3");
        game.put("icon", "game.png");
        game.put("status", 1);
        backend.store.list("liveGames").add(game);
        byte[] wire = RCSCKTMessage.obtain(new JSONObject(game).toString(), System.currentTimeMillis(), "SCKT", "LiveGamePanelOpenV2").encode();
        RongChatRoomClient.getInstance().publish("" + room.getRoomId(), "SCKT", new String(wire, StandardCharsets.UTF_8));
    }

    /** The viewer enters the owner's room (its chat room joined); the room page. */
    static RoomFragmentLemon entered(RoomInfo room, String viewerPhone) throws Exception {
        ImTestSupport.signInConnected(viewerPhone);
        MicActionHandlerTest.online();
        RoomMainActivityApple screen = enter(room.getUid());
        runFrames(screen, () -> RoomChatManager.getInstance().isConnected());
        return (RoomFragmentLemon) screen.getSupportFragmentManager().findFragmentById(R.id.room_fragment);
    }

    /** Waits for the page's game panel and the answer of its open check. */
    static void panelShows(RoomFragmentLemon page) {
        runFrames((RoomMainActivityApple) page.requireActivity(), () -> page.anchorView != null
                && page.getRoomMainViewModel().gameOpenState.getValue() instanceof CheckLiveGameOpenInfo);
    }

    /** The viewer is in the owner's room when the game's server opens game 7 there; the room page once its panel shows. */
    static RoomFragmentLemon gameShown(RoomInfo room, String viewerPhone) throws Exception {
        RoomFragmentLemon page = entered(room, viewerPhone);
        gameOpens(room, "7");
        panelShows(page);
        return page;
    }

    /** The owner opens live game 7 from the room's game panel: it shows in the room, which is told, until he closes it. */
    @Test
    public void theOwnersGameShowsInTheRoomUntilHeClosesIt() throws Exception {
        // The operator's game list offers live game 7 (skip type 14).
        if (backend.store.listOrEmpty("games").stream().noneMatch(game -> "new_ludo".equals(((Map<?, ?>) game).get("key")))) {
            backend.store.list("games").add(Map.of("key", "new_ludo", "name", "Live Ludo", "enName", "Live Ludo", "skipType", 14,
                    "icon", "game.png", "skipUrl", "", "gameId", "7", "companyId", "3"));
        }
        RoomInfo room = openRoom("5596011", "Game night");
        Store.User owner = backend.store.userByPhone("5596011");
        RoomFragmentLemon page = entered(room, "5596011");
        RoomMainActivityApple screen = (RoomMainActivityApple) page.requireActivity();
        CountdownGameDialogTest.tapGame(screen, "Live Ludo");
        panelShows(page);
        RoomMainBinding2 binding = (RoomMainBinding2) page.getBinding();
        // The game's server tells the room (the owner's phone too) that the game is open.
        runFrames(screen, () -> binding.shapeGameEntrance.getVisibility() == View.VISIBLE);
        GameView game = page.anchorView;
        assertSame(binding.flRoom, game.getParent());
        assertEquals(1, java.util.stream.IntStream.range(0, binding.flRoom.getChildCount())
                .filter(i -> binding.flRoom.getChildAt(i) instanceof GameView).count());
        assertTrue(game.isGameVisible() && game.isLoadingVisible);
        CheckLiveGameOpenInfo check = (CheckLiveGameOpenInfo) page.getRoomMainViewModel().gameOpenState.getValue();
        assertFalse(check.getHasGame());
        assertEquals("7", check.getGameState().getGameId());
        assertEquals("game.png", check.getGameState().getIcon());

        // The owner closes the game from another phone.
        java.net.HttpURLConnection call = (java.net.HttpURLConnection) new java.net.URL(backend.baseUrl()
                + "/activityserv/game/closeLiveGameRoom").openConnection();
        call.setDoOutput(true);
        call.getOutputStream().write(("uid=" + owner.uid + "&roomUid=" + room.getUid() + "&gameId=7").getBytes());
        assertTrue(new String(call.getInputStream().readAllBytes()).contains("\"code\":200"));
        runFrames((RoomMainActivityApple) page.requireActivity(), () -> page.anchorView == null);
        assertNull(game.getParent());
        assertEquals(View.GONE, binding.shapeGameEntrance.getVisibility());
        assertNull(page.liveGameInfo);
    }

    /** A member entering a room whose game is already open gets its panel and entrance from the room's activities. */
    @Test
    public void aGameOpenBeforeEntryShowsOnEntering() throws Exception {
        RoomInfo room = openRoom("5592001", "Game night");
        gameOpens(room, "7");
        RoomFragmentLemon page = entered(room, "5592002");
        panelShows(page);
        RoomMainBinding2 binding = (RoomMainBinding2) page.getBinding();
        assertSame(binding.flRoom, page.anchorView.getParent());
        assertTrue(page.anchorView.isGameVisible());
        assertEquals(View.VISIBLE, binding.shapeGameEntrance.getVisibility());
        assertEquals("7", page.liveGameInfo.getGameId());
    }

    /** Leaving the game (exit, confirmed) takes the panel away on this phone only: the room's game stays open, and its entrance shows. */
    @Test
    public void exitingLeavesTheRoomsGameOpen() throws Exception {
        RoomInfo room = openRoom("5589021", "Game night");
        RoomFragmentLemon page = gameShown(room, "5589022");
        RoomMainBinding2 binding = (RoomMainBinding2) page.getBinding();
        GameView game = page.anchorView;
        game.findViewById(R.id.ivExitGame).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        runFrames((RoomMainActivityApple) page.requireActivity(), () -> page.anchorView == null);
        assertNull(game.getParent());
        assertEquals(View.VISIBLE, binding.llGameLeftEntrances.getVisibility());
        assertEquals(View.VISIBLE, binding.shapeGameEntrance.getVisibility());
        assertEquals(1, ((Number) ((Map<?, ?>) backend.store.list("liveGames").stream()
                .filter(row -> ("" + room.getUid()).equals(((Map<?, ?>) row).get("roomUid"))).findFirst().get()).get("status")).intValue());
    }
}
