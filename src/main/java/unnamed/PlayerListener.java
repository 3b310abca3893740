/*
 * Callbacks for animation playback: completion, pause, release, typed events and errors with a
 * message.
 */
package unnamed;

import com.tencent.qgame.animplayer.AnimConfig;

public interface PlayerListener {
    void onCompleted();

    /**
     * By default every AnimConfig is accepted.
     */
    default boolean accepts(AnimConfig config) {
        return true;
    }

    void onRelease();

    void onEvent(int type, AnimConfig config);

    void onPause();

    void onError3(int type, String message);
}
