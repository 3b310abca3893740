/*
 * Runnable that performs one of two decoder jobs chosen by an integer: type 0 latches the newest
 * SurfaceTexture frame and renders it, and any other type tears the decoder down. In the render
 * path the texture is updated first, so the transform matrix read next belongs to that frame. The
 * renderer then gets the matrix and draws, frame listeners are notified, and the buffers are
 * swapped last.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.util.Log;

public final class FrameTask implements Runnable {
  public final SurfaceDecoder owner;
  public final int taskType;

  public FrameTask(SurfaceDecoder surfaceDecoder, int i) {
    this.taskType = i;
    this.owner = surfaceDecoder;
  }

  @Override
  public final void run() {
    SurfaceTexture surfaceTexture;
    Throwable e;

    switch (this.taskType) {
      case 0:
        SurfaceDecoder decoder = this.owner;
        try {
          surfaceTexture = decoder.surfaceTexture;
          float[] mat = decoder.transformMatrix;
          // Returns quietly when the decoder has no texture.
          if (surfaceTexture == null) {
            return;
          }
          try {
            surfaceTexture.updateTexImage();
            surfaceTexture.getTransformMatrix(mat);
            SurfaceRenderer surfaceRenderer = decoder.renderer;
            if (surfaceRenderer != null) {
              surfaceRenderer.applyTransform(mat);
            }
            // The renderer is read again before each call, so a null renderer skips drawing and
            // swapping while frameHub is still notified.
            SurfaceRenderer surfaceRenderer2 = decoder.renderer;
            if (surfaceRenderer2 != null) {
              surfaceRenderer2.onDrawFrame();
            }
            decoder.session.frameHub.notifyFrame();
            SurfaceRenderer surfaceRenderer3 = decoder.renderer;
            if (surfaceRenderer3 != null) {
              surfaceRenderer3.swapBuffers();
            }
          } catch (Throwable th) {
            e = th;
            Log.e("FrameTask", "Frame render failed", e);
          }

        } catch (Throwable th) {
          e = th;
          e.toString();
        }
        break;
      // Listeners hear onDestroy before the renderer loses its surface; the renderer is then
      // dropped and the texture released before the decoder itself.
      default:
        SurfaceDecoder decoder2 = this.owner;
        for (Object listener : decoder2.session.frameHub.listeners) {
          ((FrameListener) listener).onDestroy();
        }
        SurfaceRenderer surfaceRenderer = decoder2.renderer;
        if (surfaceRenderer != null) {
          surfaceRenderer.onSurfaceDestroyed();
        }
        decoder2.renderer = null;
        decoder2.releaseTexture();
        decoder2.release();
        break;
    }
  }
}
