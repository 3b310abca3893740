/*
 * Copies the placement, timing and disposal flags of one decoded WebP animation frame into an
 * immutable value tagged with the frame's index, and renders it as a comma-separated key=value
 * string. The values are read once in the constructor into primitive fields. Later changes to the
 * WebpFrame therefore do not appear here.
 */
package unnamed;

import com.bumptech.glide.integration.webp.WebpFrame;

public final class WebpFrameInfo {
    public final int frameNumber;
    public final int xOffset;
    public final int yOffset;
    public final int width;
    public final int height;
    public final int duration;
    public final boolean blendPreviousFrame;
    public final boolean disposeBackgroundColor;

    /**
     * The frame index comes from the caller, not from the frame. The offsets are read through the
     * library's getXOffest and getYOffest getters, whose spelling is the library's own.
     */
    public WebpFrameInfo(int i, WebpFrame webpFrame) {
        this.frameNumber = i;
        this.xOffset = webpFrame.getXOffest();
        this.yOffset = webpFrame.getYOffest();
        this.width = webpFrame.getWidth();
        this.height = webpFrame.getHeight();
        // The duration is in milliseconds, as returned by getDurationMs.
        this.duration = webpFrame.getDurationMs();
        this.blendPreviousFrame = webpFrame.isBlendWithPreviousFrame();
        this.disposeBackgroundColor = webpFrame.shouldDisposeToBackgroundColor();
    }

    @Override
    public final String toString() {
        String str;
        // Output looks like "frameNumber=0, xOffset=0, yOffset=0, width=100, height=80,
        // duration=50, blendPreviousFrame=true, disposeBackgroundColor=false".
        StringBuilder sb = new StringBuilder("frameNumber=");
        sb.append(this.frameNumber);
        sb.append(", xOffset=");
        sb.append(this.xOffset);
        sb.append(", yOffset=");
        sb.append(this.yOffset);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", blendPreviousFrame=");
        sb.append(this.blendPreviousFrame);
        sb.append(", disposeBackgroundColor=");
        if (this.disposeBackgroundColor) {
            str = "true";
        } else {
            str = "false";
        }
        sb.append(str);
        return sb.toString();
    }
}
