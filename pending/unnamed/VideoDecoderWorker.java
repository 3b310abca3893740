/*
 * Decodes a video track with MediaCodec, pulling samples from a MediaExtractor. Each frame either
 * goes to the codec's output surface or is copied out as planar Y, U and V arrays for a
 * SurfaceRenderer. The decode loop feeds input, drains output, rewinds to the start of the track
 * as many times as cameraId allows, and reports frame indices to the session. Lifecycle callbacks
 * and the frame-available listener work with that loop through the previewing, released and
 * frameAvailable flags, and pass work to the handler in RoomVoiceManager.isPublisher.
 */
package unnamed;

import kotlin.Lazy;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public final class VideoDecoderWorker extends AbstractVideoRenderer implements SurfaceTexture.OnFrameAvailableListener {
    public static final Object LOCK = new Object();

    /**
     * Sixteen floats, the size of a 4x4 matrix.
     */
    public final float[] transformMatrix = new float[16];

    /**
     * Created on the first getBufferInfo call and then reused for every dequeueOutputBuffer, so
     * its fields always describe the most recently dequeued output buffer.
     */
    public final Lazy bufferInfo = kotlin.LazyKt.lazy(new ProviderFactory(15));

    public final AtomicBoolean pendingFrame = new AtomicBoolean(false);

    public SurfaceTexture surfaceTexture;
    public Surface surface;

    public boolean renderEnabled;
    public boolean stopRequested;

    /**
     * Volatile, so a write from the frame-available callback is seen by the decode loop even when
     * the two run on different threads.
     */
    public volatile boolean frameAvailable;

    /**
     * Row stride and row count used to read the decoded frame; replaced by the output format's
     * stride and slice-height when both are positive.
     */
    public int sourceWidth;
    public int sourceHeight;
    public MediaFormat outputFormat;
    /**
     * Row width and row count of the Y plane handed to the renderer; the U and V planes use half
     * of each.
     */
    public int targetStride;
    public int targetHeight;

    public VideoDecoderWorker(DecoderConfig2 config) {
        super(config);
    }

    /**
     * Copies {@code rows} rows of {@code dstStride} bytes each from a plane laid out with {@code srcStride},
     * writing only the first {@code maxRows} rows into {@code dst}.
     */
    public static void copyPlane(byte[] src, int srcOffset, int srcStride, int rows, byte[] dst, int dstStride,
            int maxRows) {
        // Example: srcStride 8, dstStride 6, rows 4 and maxRows 3 copy 6 bytes from source offsets
        // 0, 8 and 16 (plus srcOffset) to 0, 6 and 12, and skip row 3.
        for (int row = 0; row < rows; row++) {
            if (row < maxRows) {
                System.arraycopy(src, row * srcStride + srcOffset, dst, row * dstStride, dstStride);
            }
        }
    }

    /**
     * Posts a task holding this worker, the codec and the extractor to the shared handler; when
     * that handler is null, nothing is posted.
     */
    public final void scheduleDecodeLoop(MediaCodec codec, MediaExtractor extractor) {
        Handler handler = RoomVoiceManager.isPublisher;
        if (handler != null) {
            handler.post(new MultiTaskRunnable(this, 11, codec, extractor));
        }
    }

    public final MediaCodec.BufferInfo getBufferInfo() {
        return (MediaCodec.BufferInfo) bufferInfo.getValue();
    }

    @Override
    public final void onRelease2() {
        // When released is already set, this only raises stopRequested and previewing, and
        // previewing makes runDecodeLoop post itself and return on its next pass; otherwise
        // RenderTask code 0 goes to the handler.
        if (released) {
            stopRequested = true;
            previewing = true;
        } else {
            Handler handler = RoomVoiceManager.isPublisher;
            if (handler != null) {
                handler.post(new RenderTask(this, 0));
            }
        }
    }

    @Override
    public final void onRender(VideoSource source) {
        // Every stop and frame flag is cleared before released is set, so a running decode loop
        // keeps going and no earlier frame notice carries over; the source is then passed on
        // through the handler.
        previewing = false;
        stopRequested = false;
        released = true;
        frameAvailable = false;
        pendingFrame.set(false);
        Handler handler = RoomVoiceManager.isPublisher;
        if (handler != null) {
            handler.post(new DispatchTask(19, this, source));
        }
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // The flag is set first, so it is recorded even when previewing suppresses the render
        // task.
        frameAvailable = true;
        if (!previewing) {
            Handler handler = RoomVoiceManager.isPublisher;
            if (handler != null) {
                handler.post(new RenderTask(this, 1));
            }
        }
    }

    /**
     * Runs until the final end of stream, doing one input step and one output step per pass, each
     * waiting at most 10000 microseconds.
     */
    public final void runDecodeLoop(MediaCodec mediaCodec, MediaExtractor mediaExtractor) {
        ByteBuffer[] byteBuffers = mediaCodec.getInputBuffers();

        boolean isEndOfStreamDetected = false;
        boolean isPresentationTimeReset = false;
        int frameIndex = 0;
        int loopCount = 0;

        while (!isEndOfStreamDetected) {
            // Checked on every pass: while previewing, the loop hands itself back to the handler
            // and returns without releasing the codec or extractor.
            if (previewing) {
                scheduleDecodeLoop(mediaCodec, mediaExtractor);
                return;
            }

            int inputBufferIndex = -1;
            // Once input has reached end of stream, no more samples are queued until a rewind
            // clears this flag.
            if (!isPresentationTimeReset) {
                inputBufferIndex = mediaCodec.dequeueInputBuffer(10000L);
                if (inputBufferIndex >= 0) {
                    int sampleSize = mediaExtractor.readSampleData(byteBuffers[inputBufferIndex], 0);
                    if (sampleSize < 0) {
                        // A negative sample size means the extractor has no more data, so an empty
                        // buffer with flag 4 (BUFFER_FLAG_END_OF_STREAM) is queued.
                        mediaCodec.queueInputBuffer(inputBufferIndex, 0, 0, 0L, 4);
                        isPresentationTimeReset = true;
                    } else {
                        mediaCodec.queueInputBuffer(inputBufferIndex, 0, sampleSize, mediaExtractor.getSampleTime(), 0);
                        mediaExtractor.advance();
                    }
                }
            }

            if (!isEndOfStreamDetected) {
                int outputBufferIndex = mediaCodec.dequeueOutputBuffer(getBufferInfo(), 10000L);
                // INFO_TRY_AGAIN_LATER and INFO_OUTPUT_BUFFERS_CHANGED simply go on to the next
                // pass; changed buffers need no handling, since getOutputBuffers is called again
                // for each frame.
                if (outputBufferIndex != MediaCodec.INFO_TRY_AGAIN_LATER) {
                    if (outputBufferIndex != MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                        if (outputBufferIndex >= 0) {
                            int remainingLoops = 0;
                            // Each end of stream uses up one pass from cameraId. Example: cameraId
                            // 3 gives remaining 2 and then 1 on the first two ends, each followed
                            // by a rewind, and 0 on the third, which ends the loop.
                            if ((getBufferInfo().flags & 4) != 0) { // BUFFER_FLAG_END_OF_STREAM
                                remainingLoops = cameraId - 1;
                                cameraId = remainingLoops;
                                session.notifyRemaining(remainingLoops);
                                isEndOfStreamDetected = cameraId <= 0;
                            }

                            // A zero-size buffer, such as a bare end-of-stream marker, is neither
                            // paced nor copied.
                            boolean hasValidData = getBufferInfo().size > 0;
                            if (hasValidData) {
                                getLazyFrameBuffer().waitForNextFrame(getBufferInfo().presentationTimeUs);
                            }

                            if (renderEnabled && hasValidData) {
                                ByteBuffer buffer = mediaCodec.getOutputBuffers()[outputBufferIndex];
                                if (buffer != null) {
                                    // A negative offset or size counts as 0, and the copy is
                                    // clipped to what the buffer holds past the offset.
                                    int offset = getBufferInfo().offset >= 0 ? getBufferInfo().offset : 0;
                                    int size = getBufferInfo().size >= 0 ? getBufferInfo().size : 0;

                                    if (size > 0) {
                                        int copyLength = Math.min(size, buffer.capacity() - offset);
                                        if (copyLength > 0) {
                                            buffer.position(offset);
                                            buffer.limit(offset + copyLength);
                                            byte[] frameData = new byte[copyLength];
                                            buffer.get(frameData);

                                            if (frameData.length != 0) {
                                                // Output planes are sized by the target dimensions,
                                                // not the decoded ones. Example: stride 640 and
                                                // height 480 give a 307200-byte Y plane and
                                                // 76800-byte U and V planes.
                                                int yPlaneSize = targetStride * targetHeight;
                                                int uvPlaneSize = yPlaneSize / 4;

                                                byte[] yData = new byte[yPlaneSize];
                                                byte[] uData = new byte[uvPlaneSize];
                                                byte[] vData = new byte[uvPlaneSize];

                                                byte[] decodedData = frameData;
                                                Integer colorFormat;
                                                try {
                                                    MediaFormat format = outputFormat;
                                                    // If the key is missing or cannot be read,
                                                    // colorFormat stays null and the frame is treated as
                                                    // already planar.
                                                    colorFormat = (format != null && format.containsKey("color-format")) ? Integer.valueOf(format.getInteger("color-format")) : null;
                                                } catch (Throwable t) {
                                                    colorFormat = null;
                                                }

                                                // Semi-planar (NV12) output is de-interleaved into planar I420 layout
                                                if (colorFormat != null && colorFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar) {
                                                    // Y is copied unchanged. Each interleaved chroma
                                                    // pair from frameSize up to frameSize*3/2 is then
                                                    // split: the first byte goes to U at frameSize and
                                                    // the second to V at frameSize + frameSize/4.
                                                    // Example: for 4x2, bytes 8 and 10 become U at 8 and
                                                    // 9, and bytes 9 and 11 become V at 10 and 11.
                                                    byte[] convertedData = new byte[copyLength];
                                                    int frameSize = sourceWidth * sourceHeight;
                                                    System.arraycopy(decodedData, 0, convertedData, 0, frameSize);

                                                    int srcPtr = frameSize;
                                                    int dstPtr = 0;
                                                    while (srcPtr < frameSize * 3 / 2) {
                                                        convertedData[frameSize + dstPtr] = decodedData[srcPtr];
                                                        convertedData[frameSize + frameSize / 4 + dstPtr] = decodedData[srcPtr + 1];
                                                        srcPtr += 2;
                                                        dstPtr += 1;
                                                    }
                                                    decodedData = convertedData;
                                                }

                                                int width = sourceWidth;
                                                int height = sourceHeight;
                                                int halfWidth = width / 2;
                                                int halfHeight = height / 2;

                                                // The frame is read as I420: Y at 0, U at
                                                // width*height and V at width*height*5/4, with
                                                // chroma at half width and height. Each plane is cut
                                                // to the target stride and row count.
                                                copyPlane(decodedData, 0, width, height, yData, targetStride, targetHeight);
                                                copyPlane(decodedData, width * height, halfWidth, halfHeight, uData, targetStride / 2, targetHeight / 2);
                                                copyPlane(decodedData, width * height * 5 / 4, halfWidth, halfHeight, vData, targetStride / 2, targetHeight / 2);

                                                SurfaceRenderer rendererVal = renderer;
                                                if (rendererVal != null) {
                                                    rendererVal.onFrameData(targetStride, targetHeight, yData, uData, vData);
                                                }

                                                Handler handler = RoomVoiceManager.isPublisher;
                                                if (handler != null) {
                                                    handler.post(new RenderTask(this, 1));
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // Only frames that were not copied out are rendered to the surface;
                            // copied and empty buffers are returned without rendering.
                            mediaCodec.releaseOutputBuffer(outputBufferIndex, hasValidData && !renderEnabled);
                            // When a frame went to the surface but no frame-available callback has
                            // fired yet, the render task is posted from here instead.
                            if (hasValidData && !renderEnabled && !frameAvailable) {
                                Handler handler = RoomVoiceManager.isPublisher;
                                if (handler != null) {
                                    handler.post(new RenderTask(this, 1));
                                }
                            }

                            // True only for the first output buffer of the first pass, because a
                            // rewind sets loopCount to 1.
                            if (frameIndex == 0 && loopCount == 0) {
                                onFirstFrame();
                            }

                            TickDispatcher dispatcher = session.tickDispatcher;
                            // After the target position is set to the current frame index, each
                            // listener is only dereferenced; none is called.
                            dispatcher.targetPosition = frameIndex;
                            Iterator iterator = dispatcher.listeners.iterator();
                            while (iterator.hasNext()) {
                                ((FrameListener) iterator.next()).getClass();
                            }

                            onEvent(frameIndex, (DecodeConfig) session.holder.value);
                            frameIndex += 1;

                            // Rewinds for another pass: seeks to time 0 at the closest sync frame
                            // (mode 2), flushes the codec, zeroes the pacer and frame counters,
                            // and allows input again.
                            if (remainingLoops > 0) {
                                TickDispatcher dispatchReset = session.tickDispatcher;
                                dispatchReset.position = 0;
                                dispatchReset.targetPosition = 0;
                                mediaExtractor.seekTo(0L, 2);
                                mediaCodec.flush();

                                FramePacer pacer = getLazyFrameBuffer();
                                pacer.frameTimeMicros = 0L;
                                pacer.lastTickMicros = 0L;

                                frameIndex = 0;
                                isPresentationTimeReset = false;
                                loopCount = 1;
                            }

                            if (isEndOfStreamDetected) {
                                scheduleDecodeLoop(mediaCodec, mediaExtractor);
                            }
                        } else if (outputBufferIndex != MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                            // Any other negative index is not one of the INFO codes, so it is
                            // raised as a runtime error.
                            CrashReportContinuation.throwRuntime(MiscUtils.concatStringInt("unexpected result from decoder.dequeueOutputBuffer: ", outputBufferIndex));
                            return;
                        } else {
                            // The new format is kept for the color-format check. Stride and
                            // slice-height each default to 0 when absent or unreadable. Example:
                            // stride 1920 and slice-height 1088 put U at 1920*1088.
                            MediaFormat newOutputFormat = mediaCodec.getOutputFormat();
                            this.outputFormat = newOutputFormat;
                            if (newOutputFormat != null) {
                                int stride;
                                try {
                                    stride = newOutputFormat.containsKey("stride") ? newOutputFormat.getInteger("stride") : 0;
                                } catch (Throwable t) {
                                    stride = 0;
                                }
                                int sliceHeight;
                                try {
                                    sliceHeight = newOutputFormat.containsKey("slice-height") ? newOutputFormat.getInteger("slice-height") : 0;
                                } catch (Throwable t) {
                                    sliceHeight = 0;
                                }

                                if (stride > 0 && sliceHeight > 0) {
                                    this.sourceWidth = stride;
                                    this.sourceHeight = sliceHeight;
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
