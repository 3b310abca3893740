package unnamed;

import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.enter;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.openRoom;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.runFrames;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dorranix.live.R;
import com.dorranix.live.core.room.bean.CheckLiveGameOpenInfo;
import com.dorranix.live.ui.page.rc_room.message.RCSCKTMessageMango;
import com.dorranix.live.ui.page.room.main.MicActionHandlerTest;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;
import com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest;

import backend.BackendServer;
import backend.Store;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.rong.imlib.chatroom.base.RongChatRoomClient;

/** G26, G27: a live game opened in the room shows its half-screen game panel to the room, and the owner's close takes it away. */
@RunWith(RobolectricTestRunner.class)
public class GameViewTest {

    private static BackendServer backend;

    @BeforeClass
    public static void start() throws Exception {
        backend = BackendServer.shared();
    }

    @After
    public void close() {
        RoomMainActivityAppleTest.closeRoom();
        io.rong.imkit.RongIM.getInstance().logout();
    }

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
        byte[] wire = RCSCKTMessageMango.obtain(new JSONObject(game).toString(), System.currentTimeMillis(), "SCKT", "LiveGamePanelOpenV2").encode();
        RongChatRoomClient.getInstance().publish("" + room.getRoomId(), "SCKT", new String(wire, StandardCharsets.UTF_8));
    }

    @Test
    public void theOpenedGameShowsInTheRoomUntilTheOwnerClosesIt() throws Exception {
        RoomInfo room = openRoom("5589011", "Game night");
        Store.User owner = backend.store.userByPhone("5589011");
        ImTestSupport.signInConnected("5589012");
        MicActionHandlerTest.online();
        RoomMainActivityApple screen = enter(room.getUid());
        runFrames(screen, () -> RoomChatManager.getInstance().isConnected());
        RoomFragmentLemon page = (RoomFragmentLemon) screen.getSupportFragmentManager().findFragmentById(R.id.room_fragment);
        RoomMainBinding2 binding = (RoomMainBinding2) page.getBinding();

        gameOpens(room, "7");
        runFrames(screen, () -> page.anchorView != null
                && page.getRoomMainViewModel().gameOpenState.getValue() instanceof CheckLiveGameOpenInfo);
        GameView game = page.anchorView;
        assertSame(binding.flRoom, game.getParent());
        assertTrue(game.isGameVisible() && game.isLoadingVisible);
        assertEquals(View.VISIBLE, binding.shapeGameEntrance.getVisibility());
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
        runFrames(screen, () -> page.anchorView == null);
        assertNull(game.getParent());
        assertEquals(View.GONE, binding.shapeGameEntrance.getVisibility());
        assertNull(page.liveGameInfo);
    }
}
