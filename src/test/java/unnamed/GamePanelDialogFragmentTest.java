/*
 * Checks that choosing a web game (skip type 12) in a room's game panel opens a
 * GameWebDialogFragment over the room with its web view loading the game's page for this player.
 * The game row is added to the backend's game list if it is missing. After each test, closeRoom
 * shuts the room.
 */
package unnamed;

import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.enter;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.openRoom;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.runFrames;
import static org.robolectric.Shadows.shadowOf;

import backend.BackendServer;

import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;
import com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** G25: a web game of the room's game panel opens over the room, at the game's address for this player. */
@RunWith(RobolectricTestRunner.class)
public class GamePanelDialogFragmentTest {

    @After
    public void close() {
        RoomMainActivityAppleTest.closeRoom();
    }

    @Test
    public void aWebGameOpensFromThePanel() throws Exception {
        BackendServer backend = BackendServer.shared();
        String url = backend.baseUrl() + "/files/ludo.html";
        // The "ludo" row is added only when none exists, so repeated runs against the same store
        // keep one entry.
        if (backend.store.listOrEmpty("games").stream().noneMatch(game -> "ludo".equals(((Map<?, ?>) game).get("key")))) {
            backend.store.list("games").add(Map.of("key", "ludo", "name", "Ludo", "enName", "Ludo",
                    "skipType", 12, "icon", "", "skipUrl", url));
        }
        RoomInfo room = openRoom("5582041", "Game night");
        RoomMainActivityApple screen = enter(room.getUid());
        CountdownGameDialogTest.tapGame(screen, "Ludo");
        GameWebDialogFragment[] game = new GameWebDialogFragment[1];
        // uid and roomUid are both the room's uid, because the player entering is its owner. The
        // test checks only up to "ticket=", so any ticket value passes.
        String address = url + "?uid=" + room.getUid() + "&roomUid=" + room.getUid() + "&ticket=";
        // The frames run until the fragment tagged "poker_dialog" exists, its binding is ready and
        // its web view's last loaded address starts with the expected prefix.
        runFrames(screen, () -> (game[0] = (GameWebDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("poker_dialog")) != null
                && game[0].viewBinding != null && shadowOf(game[0].viewBinding.webView).getLastLoadedUrl() != null
                && shadowOf(game[0].viewBinding.webView).getLastLoadedUrl().startsWith(address));
    }
}
