/*
 * Mutable animation settings: scale starts at 1.0, while every other field defaults to zero or
 * false.
 */
package unnamed;

public final class AnimationParams {
    public int duration;
    public int frameCount;
    public float scale = 1.0f;
    public float startScale;
    public float endScale;
    public boolean reversed;
    public float offsetX;
    public float offsetY;
}
