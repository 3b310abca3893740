/*
 * Copies an audio entity's start and end frames into plain ints and treats a missing value as
 * frame 0. The two pending fields start as null.
 */
package unnamed;

import com.opensource.svgaplayer.proto.AudioEntity;

public final class AudioFrameRange {

    public final int endFrame;

    public final int startFrame;

    public Integer pendingEndFrame;

    public Integer pendingStartFrame;

    public AudioFrameRange(AudioEntity audioEntity) {
        Integer num = audioEntity.startFrame;
        num = num != null ? num : 0;
        this.startFrame = num.intValue();
        Integer num2 = audioEntity.endFrame;
        num2 = num2 != null ? num2 : 0;
        this.endFrame = num2.intValue();
    }
}
