// Stand-in for the QuantumNexus game SDK (net.quantumnexus.sdk), a game engine and game server that
// are not served here and not rebuilt. No game runs: the game lists are empty and no game is open;
// load progress is handed to the host's callbacks, the user and sound listener are kept, and the
// engine's events, sound messages and its own internal hooks (a, e, f) have nothing to reach.
package net.quantumnexus.sdk;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class QuantumNexusSDK {
    private static final List<QuantumGameInfo> games = new ArrayList<>();
    private static QuantumGameInfo currentGame;
    private static String[] userInfo = new String[0];
    private static QuantumNexusWebViewBridgeListener soundListener;

    private QuantumNexusSDK() {
    }

    public static synchronized List<QuantumGameInfo> getGameList() {
        return new ArrayList<>(games);
    }

    public static synchronized List<QuantumGameInfo> getActiveGameList() {
        List<QuantumGameInfo> active = new ArrayList<>();
        if (currentGame != null) {
            active.add(currentGame);
        }
        return active;
    }

    public static synchronized int getGameID() {
        return currentGame != null ? currentGame.gameId : 0;
    }

    public static synchronized String getGameName() {
        return currentGame != null ? currentGame.name : "";
    }

    public static synchronized void setUserInfo(String uid, String name, String avatar, String token) {
        userInfo = new String[] {uid, name, avatar, token};
    }

    public static synchronized void initSound(QuantumNexusWebViewBridgeListener listener) {
        soundListener = listener;
    }

    /** Hands a game page's load progress to the host's callbacks. */
    public static void a(QuantumNexusApi api, float progress) {
        if (api != null) {
            api.loadGameProgress(progress);
        }
    }

    public static synchronized void closeGame() {
        currentGame = null;
    }

    public static synchronized void closeRoom() {
        currentGame = null;
    }

    /** No log host is attached to the engine, so no line is taken. */
    public static boolean dispatchSdkLogHostEvent(String line) {
        return false;
    }

    /** Events for a running game; none runs. */
    public static void event(String name, JSONObject data) {
    }

    /** Sound messages for a running game; none runs. */
    public static void dispatchSoundBridgeMessage(String type, String payload) {
    }

    public static void e() {
    }

    public static void f() {
    }
}
