package unnamed;

/**
 * A component's idle, pause and stop steps and the teardown of its view: MultiTargetHandler answers
 * them for the shop's car preview (kind 4: stop clears animPlaying, clearView tears the SVGA view
 * down) and the profile page.
 */
public interface ComponentCallback {
    void onIdle();

    void onPause();

    void onStop();

    void clearView();
}
