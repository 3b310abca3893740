package unnamed;

/**
 * Told when a GlowingBorderLayout's glow animation ends.
 */
public interface GlowAnimationEndListener {
    void onGlowAnimationEnd();
}
