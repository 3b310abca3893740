/*
 * Runs one of two jobs against a VideoDecoderWorker. Mode 0 tears the worker down and any other
 * mode renders one frame. Teardown notifies each frame listener and the renderer, drops the
 * renderer, then releases the decoder before the surface. Rendering latches the newest image,
 * passes its transform to the renderer, draws, flushes the listeners and swaps buffers.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.util.Log;

import java.util.Iterator;

public final class RenderTask implements Runnable {
    public final int mode;
    public final VideoDecoderWorker target;

    public RenderTask(VideoDecoderWorker worker, int mode) {
        this.mode = mode;
        this.target = worker;
    }

    @Override
    public void run() {
        int mode = this.mode;
        VideoDecoderWorker worker = this.target;
        switch(mode) {
            case 0:{

                Iterator iterator = worker.session.frameListeners.entries.iterator();
                while (iterator.hasNext()) {
                    ((FrameListener) iterator.next()).onDestroy();
                }
                if (worker.renderer != null) {
                    worker.renderer.onSurfaceDestroyed();
                }
                worker.renderer = null;
                worker.releaseDecoder();
                worker.releaseSurface();
                return;
            }
            default:{


                float[] matrix;
                try {
                    SurfaceTexture texture = worker.surfaceTexture;
                    matrix = worker.transformMatrix;
                    if(texture == null) {
                        return;
                    }


                    // updateTexImage must come first, because the transform matrix describes the
                    // image just latched. The matrix is written into the worker's own array.
                    texture.updateTexImage();
                    texture.getTransformMatrix(matrix);

                    if(worker.renderer != null) {
                        worker.renderer.applyTransform(matrix);

                    }

                    if(worker.renderer != null) {
                        worker.renderer.onDrawFrame();
                    }
                    // Listeners are flushed even when no renderer is set, while each renderer step
                    // is skipped on null.
                    worker.session.frameListeners.flush();
                    if(worker.renderer != null) {
                        worker.renderer.swapBuffers();
                        return;
                    }

                }
                catch(Throwable e) {

                    // Any failure, errors included, is logged here instead of escaping run.
                    Log.e("RenderTask", "Frame render failed", e);

                }


            }
        }
    }
}
