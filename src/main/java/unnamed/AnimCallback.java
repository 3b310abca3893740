package unnamed;

/**
 * Hears one SvgaLoader.startLoad request: the animation started, finished playing, or failed to
 * load. A listener overrides only the events it needs.
 */
public interface AnimCallback {
    default void onStart() {
    }

    default void onFailure() {
    }

    default void onAnimationFinished() {
    }
}
