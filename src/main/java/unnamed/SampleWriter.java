package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.ByteBuffer;

/** Where the video compressor copies a track's samples to (an MP4 muxer): add the track, then write each sample. */
public interface SampleWriter {
    int addTrack(MediaFormat format, boolean audio);

    void writeSampleData(int trackIndex, ByteBuffer buffer, MediaCodec.BufferInfo info, boolean audio);
}
