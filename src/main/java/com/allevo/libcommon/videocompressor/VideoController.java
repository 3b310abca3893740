/*
 * Finds the first audio or video track in a MediaExtractor and copies its compressed samples,
 * unchanged, into a SampleWriter along with each sample's presentation time and flags.
 * copyTrackSamples calls findTrackIndex, selects that track, registers its format with the writer,
 * seeks, then reads, writes and advances until the extractor runs out of samples, and finally
 * deselects the track. The caller's BufferInfo is overwritten for every sample and holds the last
 * written sample's values on return.
 */
package com.allevo.libcommon.videocompressor;

import android.annotation.SuppressLint;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.IOException;
import java.nio.ByteBuffer;

import unnamed.SampleWriter;

@SuppressLint("NewApi")
public class VideoController {

    public static volatile VideoController Instance = null;
    public boolean useAudio;
    public String tag;

    /**
     * Scans tracks in index order and returns the first whose MIME type starts with "audio/" or
     * "video/", depending on the flag. When nothing matches it returns a negative value, which
     * copyTrackSamples tests with < 0.
     */
    public static int findTrackIndex(MediaExtractor extractor, boolean audio){
        int count = extractor.getTrackCount();

        for(int i = 0; i < count; i++){
            MediaFormat format = extractor.getTrackFormat(i);
            String mime = format.getString(MediaFormat.KEY_MIME);

            if(audio){
                if(mime.startsWith("audio/")){
                    return i;
                }
            }else{
                if(mime.startsWith("video/")){
                    return i;
                }
            }
        }
        return -5;
    }

    // Copies every sample of the first audio or video track to the writer.
    // Returns the time of the first sample read after a seek, or -1.
    public static long copyTrackSamples(MediaExtractor extractor, SampleWriter output, MediaCodec.BufferInfo outputBufferInfo, long seekStartTime, boolean audio) throws IOException {

        int trackIndex = findTrackIndex(extractor, audio);

        long startPts = -1;

        // With no matching track, nothing is selected and nothing is added to or written into the
        // writer.
        if (trackIndex < 0) {
            return -1;
        }

        extractor.selectTrack(trackIndex);
        MediaFormat trackFormat = extractor.getTrackFormat(trackIndex);
        // addTrack has to run before any writeSampleData, because each sample is written under the
        // index it returns.
        int outputTrackIndex = output.addTrack(trackFormat, audio);
        // The buffer is sized from the track's max-input-size so that each sample fits in a single
        // readSampleData call.
        // When the track does not declare it, the buffer starts empty and grows to each sample's size.
        boolean hasMaxInputSize = trackFormat.containsKey("max-input-size");
        int bufferSize = hasMaxInputSize ? trackFormat.getInteger("max-input-size") : 0;

        // SEEK_TO_PREVIOUS_SYNC lands on the sync sample at or before the requested time, so
        // copying starts on a sample that decodes on its own. A zero or negative start time
        // rewinds to the beginning of the track.
        if (seekStartTime > 0) {
            extractor.seekTo(seekStartTime, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
        } else {
            extractor.seekTo(0, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
        }

        ByteBuffer buffer = ByteBuffer.allocateDirect(bufferSize);
        boolean endOfStream = false;
        while (!endOfStream) {
            int trackIndex2 = extractor.getSampleTrackIndex();
            if (trackIndex2 == trackIndex) {
                // When the track has no max-input-size, the buffer grows to fit larger samples.
                // For example, capacity 0 and a 4096-byte sample allocate 4096 bytes, and a later
                // 3000-byte sample reuses that buffer.
                if (!hasMaxInputSize && extractor.getSampleSize() > buffer.capacity()) {
                    buffer = ByteBuffer.allocateDirect((int) extractor.getSampleSize());
                }
                // readSampleData returns a negative size once no sample is left. The size is then
                // reset to zero and the loop ends.
                outputBufferInfo.size = extractor.readSampleData(buffer, 0);
                if (outputBufferInfo.size < 0) {
                    outputBufferInfo.size = 0;
                    endOfStream = true;
                } else {
                    long presentationTimeUs = extractor.getSampleTime();
                    outputBufferInfo.presentationTimeUs = presentationTimeUs;
                    // Only the first sample after a positive seek is recorded, so the returned
                    // time is where copying actually began. It can be earlier than seekStartTime
                    // because of the sync seek.
                    if (seekStartTime > 0 && startPts == -1) {
                        startPts = presentationTimeUs;
                    }
                    outputBufferInfo.offset = 0;
                    outputBufferInfo.flags = extractor.getSampleFlags();
                    // The same buffer is refilled on the next pass, so the writer gets this
                    // sample's bytes only until the next readSampleData.
                    output.writeSampleData(outputTrackIndex, buffer, outputBufferInfo, audio);
                    extractor.advance();
                }
            } else if (trackIndex2 == -1) {
                endOfStream = true;
            }
        }
        // Deselecting the track leaves the extractor ready for a later call that selects the other
        // track type.
        extractor.unselectTrack(trackIndex);
        return startPts;
    }

}
