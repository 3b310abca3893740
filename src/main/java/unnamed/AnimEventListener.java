package unnamed;

/**
 * Hears an animation view (MultiAnimView and the SVGA and VAP players behind it): its source
 * loaded or failed to load, and the animation started, paused, finished or failed. A listener
 * overrides only the events it needs.
 */
public interface AnimEventListener {
    default void onLoaded() {
    }

    default void onError() {
    }

    default void onAnimStarted() {
    }

    default void onAnimPaused() {
    }

    default void onAnimFinished() {
    }

    default void onAnimFailed() {
    }

    /** The room effect window (EffectPlayer) played its effect to the end. */
    default void onEffectFinished() {
    }

    /** The room effect window's play was dismissed before it ended. */
    default void onEffectStop() {
    }

    /** A debounced listener (LongBitSet over an ImageHost) flushes what it held back. */
    default void flush() {
    }

    /** An SVGA animation finished one loop and starts the next (MultiAnimCallback). */
    default void onAnimRepeat() {
    }
}
