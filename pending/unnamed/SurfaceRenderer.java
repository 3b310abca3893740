/*
 * Callbacks for a surface renderer's lifecycle and drawing; applyTransform and onFrameData do
 * nothing by default, so implementers override them only when needed.
 */
package unnamed;

public interface SurfaceRenderer {
    void setListener(DecodeConfig listener);
    void onSurfaceDestroyed();
    int getFrameCount();
    void onDrawFrame();
    void onPause();
    void onResume();

    void swapBuffers();

    default void applyTransform(float[] matrix) {
    }

    default void onFrameData(int format, int width, byte[] yuv, byte[] v, byte[] index) {
    }
}
