/*
 * Decodes video samples pulled from a MediaExtractor through a MediaCodec and either renders each
 * frame to a Surface or copies it out as separate Y, U and V planes. decodeLoop feeds one input
 * sample and drains one output buffer per pass, paces frames, reports progress, and rewinds on end
 * of stream while the cameraId counter stays positive. onRender resets the flags before posting
 * work, and onRelease2 sets previewing so the loop stops. Work for other steps is posted to
 * DecoderThread.handler and is dropped when that handler is null. The flags are shared across
 * threads through a volatile field and atomics.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Handler;
import android.view.Surface;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Result;

public final class SurfaceDecoder
extends AbstractVideoRenderer
implements SurfaceTexture.OnFrameAvailableListener {

    public static final Object LOCK = new Object();

    public MediaFormat outputFormat;
    public boolean outputYuv;
    /**
     * stride and sliceHeight are read from the output format only in YUV mode, falling back to
     * width and height. They set where each chroma plane starts in the output buffer.
     */
    public int stride;
    public int sliceHeight;
    public int width;
    public int height;
    /**
     * Volatile because onFrameAvailable sets it from the SurfaceTexture callback while decodeLoop
     * reads it.
     */
    public volatile boolean frameAvailable;

    public Surface surface;
    public SurfaceTexture surfaceTexture;
    public final float[] transformMatrix = new float[16];
    public boolean stopped;
    /**
     * A single BufferInfo is created on first use and reused by every dequeueOutputBuffer call, so
     * its fields always describe the most recent output buffer.
     */
    public final LazyValue lazyBufferInfo = kotlin.LazyKt.lazy(new LambdaFactory(14));
    public final AtomicBoolean inputEnded = new AtomicBoolean(false);
    /**
     * Lets queueInputFeed post its task only once until onRender clears it again.
     */
    public final AtomicBoolean inputQueued = new AtomicBoolean(false);
    

    public SurfaceDecoder(MediaPlayer driver) {
        super(driver);
    }

    /**
     * Returns the default when the key is missing, because getInteger throws and the failure
     * result is mapped to the default. It also returns the default when the value is zero or
     * negative. For example, a stride of 0 with a width of 1280 gives 1280.
     */
    public static int getIntegerOrDefault(MediaFormat mediaFormat, String key, int defaultValue) {
        Object result;
        try {
            Integer integer = Integer.valueOf(mediaFormat.getInteger(key));
            if (integer.intValue() <= 0) {
                integer = null;
            }
            result = Result.constructor_impl(integer != null ? integer.intValue() : defaultValue);
        } catch (Throwable th) {
            result = ErrorFactory.failureResult(th);
        }
        Integer defaultInt = Integer.valueOf(defaultValue);
        if (Result.isFailure_impl(result)) {
            return defaultInt.intValue();
        }
        return ((Number) result).intValue();
    }

    public final MediaCodec.BufferInfo getBufferInfo() {
        return (MediaCodec.BufferInfo) lazyBufferInfo.getValue();
    }

    @Override
    public final void onRelease2() {
        // released is set by onRender. Setting previewing makes decodeLoop call queueInputFeed and
        // return at the top of its next pass.
        if (this.released) {
            this.stopped = true;
            this.previewing = true;
        } else {
            Handler handler = DecoderThread.handler;
            if (handler != null) {
                handler.post(new FrameTask(this, 1));
            }
        }
    }

    /**
     * Expects a started codec, since it uses the codec's input buffer array. Each dequeue waits up
     * to 10 ms, so a pass with no buffer ready just moves on to the next step.
     */
    public final void decodeLoop(MediaCodec decoder, MediaExtractor extractor) {
        ByteBuffer[] inputBuffers = decoder.getInputBuffers();
        int globalFrameIndex = 0;
        // firstHalf turns true once end of stream is queued, which stops input feeding until a
        // rewind clears it. isLooping keeps onFirstFrame from firing again after a rewind.
        boolean firstHalf = false;
        boolean isLooping = false;
        boolean isDone = false;
        while (!isDone) {
            if (this.previewing) {
                queueInputFeed(decoder, extractor);
                return;
            }
            if (!firstHalf) {
                int inputBufferId = decoder.dequeueInputBuffer(10000L);
                if (inputBufferId >= 0) {
                    int sampleSize = extractor.readSampleData(inputBuffers[inputBufferId], 0);
                    // A negative size means the extractor has no more samples. Flag 4 is
                    // MediaCodec's end-of-stream flag.
                    if (sampleSize < 0) {
                        // No more samples: signal end of stream to the decoder.
                        decoder.queueInputBuffer(inputBufferId, 0, 0, 0L, 4);
                        firstHalf = true;
                    } else {
                        decoder.queueInputBuffer(inputBufferId, 0, sampleSize, extractor.getSampleTime(), 0);
                        extractor.advance();
                    }
                }
            }
            if (!isDone) {
                int outputBufferIndex = decoder.dequeueOutputBuffer(getBufferInfo(), 10000L);
                // The values -1, -3 and -2 are MediaCodec's try-again-later,
                // output-buffers-changed and output-format-changed results.
                if (outputBufferIndex == -1) {
                    // No output available yet.
                } else if (outputBufferIndex == -3) {
                    // Output buffers changed.
                } else if (outputBufferIndex == -2) {
                    // The format is cached only in YUV mode, because only the plane copy reads it.
                    if (this.outputYuv) {
                        MediaFormat format = decoder.getOutputFormat();
                        this.outputFormat = format;
                        if (format != null) {
                            this.stride = getIntegerOrDefault(format, "stride", this.width);
                            this.sliceHeight = getIntegerOrDefault(format, "slice-height", this.height);
                        }
                    }
                } else if (outputBufferIndex >= 0) {
                    MediaCodec.BufferInfo bufferInfo = getBufferInfo();
                    int remainingLoops = 0;
                    // End of stream reached: count down the remaining loops.
                    if ((bufferInfo.flags & 4) != 0) {
                        // remainingLoops stays 0 unless this buffer carries end of stream. For
                        // example, with cameraId at 3 the first end of stream leaves 2 and
                        // rewinds, and the third leaves 0 and sets isDone.
                        remainingLoops = cameraId - 1;
                        cameraId = remainingLoops;
                        player.onLoopCompleted(remainingLoops);
                        isDone = cameraId <= 0;
                    }

                    MediaCodec.BufferInfo info = getBufferInfo();
                    // Empty buffers, such as a bare end-of-stream buffer, are released without
                    // being paced, copied or rendered.
                    boolean renderToSurface = info.size > 0;
                    if (renderToSurface) {
                        getLazyFrameBuffer().pace(info.presentationTimeUs);
                    }
                    if (outputYuv && renderToSurface) {
                        ByteBuffer[] codecBuffers = decoder.getOutputBuffers();
                        ByteBuffer outputBuffer = codecBuffers[outputBufferIndex];
                        boolean shouldWrite = outputBuffer != null;
                        if (shouldWrite) {
                            int bufferOffset = info.offset;
                            int bufferSize = info.size;
                            int capacity = outputBuffer.capacity();
                            // The sum is done in long so that a large offset plus size cannot wrap
                            // past the int range and slip through the capacity check.
                            if (bufferOffset >= 0 && bufferSize > 0 && (((long) bufferOffset) + ((long) bufferSize)) <= capacity) {
                                ((Buffer) outputBuffer).position(bufferOffset);
                                ((Buffer) outputBuffer).limit(bufferOffset + bufferSize);
                                byte[] yuvData = new byte[bufferSize];
                                outputBuffer.get(yuvData);
                                MediaFormat fmt = this.outputFormat;
                                Number colorFormat = null;
                                if (fmt != null) {
                                    Object colorFormatRes;
                                    try {
                                        int fmtColor = fmt.getInteger("color-format");
                                        colorFormatRes = Result.constructor_impl(Integer.valueOf(fmtColor));
                                    } catch (Throwable th) {
                                        colorFormatRes = ErrorFactory.failureResult(th);
                                    }
                                    // A missing color-format gives null, and the data is then read
                                    // as planar.
                                    colorFormat = (Number) (Result.isFailure_impl(colorFormatRes) ? null : colorFormatRes);
                                }
                                int widthLocal = this.width;
                                int heightLocal = this.height;
                                int strideLocal = this.stride;
                                int sliceHeightLocal = this.sliceHeight;
                                // Color format 21 is YUV420 semi-planar (interleaved UV).
                                boolean isSemiPlanar = colorFormat != null && colorFormat.intValue() == 21;
                                // Bad dimensions end decodeLoop itself, not just this frame.
                                if (widthLocal <= 0 || heightLocal <= 0 || strideLocal < widthLocal || sliceHeightLocal < heightLocal) {
                                    DecoderLog.warn("Invalid YUV dimensions");
                                    return;
                                }
                                // Counts the bytes of the padded luma plane. For example, a stride
                                // of 1920 with a slice height of 1088 gives 2088960, even for a
                                // 1080-row picture.
                                long ySize = (long) sliceHeightLocal * (long) strideLocal;
                                byte[] yPlane = YuvPlanes.copyPlane(yuvData, 0L, strideLocal, widthLocal, heightLocal, 1);
                                int halfWidth = widthLocal / 2;
                                int halfHeight = heightLocal / 2;
                                byte[] uPlane;
                                byte[] vPlane;
                                if (!isSemiPlanar) {
                                    // In planar layout U follows the luma plane with half the
                                    // stride. V starts at 5/4 of ySize, just after the
                                    // quarter-size U plane. With the example above, V starts at
                                    // 2611200.
                                    long uOffset = ySize;
                                    int uStride = strideLocal / 2;
                                    uPlane = YuvPlanes.copyPlane(yuvData, uOffset, uStride, halfWidth, halfHeight, 1);
                                    long vOffset = 5L * uOffset / 4L;
                                    vPlane = YuvPlanes.copyPlane(yuvData, vOffset, uStride, halfWidth, halfHeight, 1);
                                } else {
                                    // In semi-planar layout U and V bytes alternate after the luma
                                    // plane, using the full stride. U starts at the first byte and
                                    // V one byte later, each read with a step of 2.
                                    long uvOffset = ySize;
                                    uPlane = YuvPlanes.copyPlane(yuvData, uvOffset, strideLocal, halfWidth, halfHeight, 2);
                                    vPlane = YuvPlanes.copyPlane(yuvData, uvOffset + 1L, strideLocal, halfWidth, halfHeight, 2);
                                }
                                RenderParams payload = new RenderParams(yPlane, uPlane, vPlane);
                                Handler h2 = DecoderThread.handler;
                                if (h2 != null) {
                                    h2.post(new TaskDispatchRunnable(18, this, payload));
                                }
                            } else {
                                // Out-of-range offset or size reports the error and ends
                                // decodeLoop.
                                String msg = "Invalid YUV output buffer: offset=" + bufferOffset + ", size=" + bufferSize;
                                ErrorLog.report(msg);
                                return;
                            }
                        }
                    }

                    // Only surface mode with data renders on release, because YUV mode has already
                    // copied the bytes out.
                    decoder.releaseOutputBuffer(outputBufferIndex, renderToSurface && !this.outputYuv);
                    // Posts the same task onFrameAvailable posts, unless a frame-available signal
                    // is already recorded.
                    if (renderToSurface && !outputYuv && !this.frameAvailable) {
                        Handler h3 = DecoderThread.handler;
                        if (h3 != null) {
                            h3.post(new FrameTask(this, 0));
                        }
                    }
                    if (globalFrameIndex == 0 && !isLooping) {
                        onFirstFrame();
                    }
                    // Progress position is the frame index within the current pass, so it restarts
                    // from 0 after each rewind.
                    PlaybackProgress loopers2 = player.progress;
                    loopers2.position = globalFrameIndex;
                    Iterator iterator = loopers2.listeners.iterator();
                    while (iterator.hasNext()) {
                        ((ProgressListener) iterator.next()).getClass();
                    }
                    onFrameDecoded(globalFrameIndex, (DecodeConfig) player.decodeConfig.value);
                    globalFrameIndex++;
                    // Loops remain: rewind the extractor and decoder and start over.
                    if (remainingLoops > 0) {
                        PlaybackProgress loopers3 = player.progress;
                        loopers3.targetPosition = 0;
                        loopers3.position = 0;
                        // Seek mode 2 is the extractor's closest-sync mode. The flush drops
                        // buffers still queued from the finished pass, and zeroing the pacer
                        // restarts timing at the new first frame.
                        extractor.seekTo(0L, 2);
                        decoder.flush();
                        FramePacer framePacer = getLazyFrameBuffer();
                        framePacer.frameTimeMicros = 0L;
                        framePacer.lastTickMicros = 0L;
                        globalFrameIndex = 0;
                        firstHalf = false;
                        isLooping = true;
                    }
                    // The pending feed is handed off before the while condition ends the loop.
                    if (isDone) {
                        queueInputFeed(decoder, extractor);
                    }
                } else {
                    // Any other negative index is not a MediaCodec info code and fails hard.
                    CrashReportContinuation.throwRuntime(ErrorFactory2.concatStringInt("unexpected result from decoder.dequeueOutputBuffer: ", outputBufferIndex));
                    return;
                }
            }
        }
    }

    @Override
    public final void onRender(MediaSource mediaSource) {
        // Throws at once on a null source, before any state changes.
        mediaSource.getClass();
        this.previewing = false;
        this.stopped = false;
        // Marks the instance so that a later onRelease2 takes the stop path rather than posting a
        // task.
        this.released = true;
        this.frameAvailable = false;
        this.inputEnded.set(false);
        this.inputQueued.set(false);
        this.outputFormat = null;
        this.outputYuv = false;

        Handler handler = DecoderThread.handler;
        if (handler != null) {
            handler.post(new TaskDispatchRunnable(19, this, mediaSource));
        }
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // The flag is set before posting, so decodeLoop skips its own post for that frame.
        this.frameAvailable = true;
        if (!this.previewing) {
            Handler handler = DecoderThread.handler;
            if (handler != null) {
                handler.post(new FrameTask(this, 0));
            }
        }
    }

    public final void queueInputFeed(MediaCodec codec, MediaExtractor extractor) {
        // compareAndSet lets only the first of concurrent callers post. Later calls do nothing
        // until onRender resets the flag.
        if (this.inputQueued.compareAndSet(false, true)) {
            Handler handler = DecoderThread.handler;
            if (handler != null) {
                handler.post(new MultiTaskRunnable(this, 25, codec, extractor));
            }
        }
    }
}
