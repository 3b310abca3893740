// Stand-in for SVGAPlayer's SVGAVideoEntity (com.opensource.svgaplayer), not served: a parsed SVGA movie.
// The stand-in parser decodes no movie, so an entity has its size, frame rate and frame count only.
package com.opensource.svgaplayer;

import android.graphics.RectF;

public class SVGAVideoEntity {

    private final RectF videoSize;
    private final int fps;
    private final int frames;

    public SVGAVideoEntity(float width, float height, int fps, int frames) {
        this.videoSize = new RectF(0, 0, width, height);
        this.fps = fps;
        this.frames = frames;
    }

    public RectF getVideoSize() {
        return videoSize;
    }

    public int getFPS() {
        return fps;
    }

    public int getFrames() {
        return frames;
    }

    // The stand-in loads no sound, so there is none to release.
    public void releaseSound() {
    }

    // The stand-in holds no decoded images or sound, so clearing releases nothing.
    public void clear() {
    }
}
