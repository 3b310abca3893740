/*
 * Picks a layout mode for a video by comparing the two halves of sampled frames and its displayed
 * aspect ratio: 0 when no split layout is chosen, 1 or 3 for the left/right halves, and 2 or 4 for
 * the top/bottom halves. inferMode is the entry point; it opens a MediaMetadataRetriever through
 * the VideoSource, reads size and rotation, asks detectModeByFrames for a frame vote, reconciles
 * it with pickModeByAspect, and decides whether the answer is reliable. detectModeByFrames grabs
 * frames within a 700 ms budget and scores each with detectModeFromFrame, which uses regionStats,
 * pixelLuminance and edgeCorrelation. Reliable results go into the shared static modeCache, and
 * inFlightKeys stops concurrent callers from probing one source twice.
 */
package unnamed;

import kotlin.Unit;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Result;

/**
 * Used only through static members; the cache and in-flight set are process-wide and shared by all
 * callers.
 */
public abstract class VideoModeDetector {
    private static final String TAG = "AnimPlayer.VapVideoModeDetector";
    private static final float LUMA_BLUE_WEIGHT = 0.114f;
    private static final float LUMA_GREEN_WEIGHT = 0.587f;
    private static final float LUMA_RED_WEIGHT = 0.299f;
    /**
     * Margin by which one edge correlation must beat the other before detectModeFromFrame scores
     * only that axis's candidates; within the margin both axes compete.
     */
    private static final float MIN_EDGE_CORR_DELTA = 0.05f;
    /**
     * Prepended to every source key in modeCache and inFlightKeys; entries stored under another
     * prefix are never looked up.
     */
    private static final String MODE_CACHE_PREFIX = "v8:";
    /**
     * Used only as the 0.7 multiplier applied in detectModeByFrames to a non-zero frame confidence
     * backed by fewer than two samples.
     */
    private static final float PORTRAIT_SCORE_CONFIDENCE = 0.7f;
    /**
     * Volatile so a change made on any thread is seen by logDebug without locking; when false,
     * callers still build messages but nothing is written.
     */
    public static volatile boolean debugLogging;
    /**
     * Only results judged reliable with confidence above zero are put here; an unreliable entry
     * found on lookup is dropped, not reused.
     */
    public static final ConcurrentHashMap<String, CacheEntry> modeCache = new ConcurrentHashMap<String, CacheEntry>();
    /**
     * Keys of sources currently being probed; for a non-blank source key the entry is added before
     * probing and removed on every exit path of inferMode, failures included.
     */
    public static final Set<String> inFlightKeys = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());

    /**
     * Returns null only when the source cannot be attached to the retriever; an Exception while
     * probing yields mode 3 with zero confidence and no reliability, while an Error is rethrown
     * after cleanup.
     */
    public static DetectResult inferMode(VideoSource videoSource) {
        String sourceKey = videoSource.getSourceKey();
        String cacheKey = MODE_CACHE_PREFIX.concat(sourceKey);
        // An empty source key turns off both caching and in-flight tracking, so every call for it
        // probes afresh.
        boolean cacheKeyBlank = sourceKey.isEmpty();

        if (!cacheKeyBlank) {
            CacheEntry entry = modeCache.get(cacheKey);
            if (entry != null) {
                float confidence = entry.confidence;
                int cachedMode = entry.mode;

                // The fourth DetectResult argument is true only on this path, marking the result
                // as served from the cache.
                if (entry.reliable) {
                    logDebug("inferMode: cache hit, mode=" + cachedMode + ", confidence=" + confidence + ", cacheKey=" + sourceKey);
                    return new DetectResult(entry.mode, entry.confidence, entry.reliable, true, entry.hasFrameEvidence, entry.strongSplitAspect);
                }
                // The two-argument remove deletes the entry only if it is still this same object,
                // so a newer entry written meanwhile by another thread is kept.
                modeCache.remove(cacheKey, entry);
                logDebug("inferMode: drop low-confidence cache, mode=" + cachedMode + ", confidence=" + confidence + ", cacheKey=" + sourceKey);
            }
            // Another thread is already probing this source.
            if (!inFlightKeys.add(cacheKey)) {
                // The caller gets an unreliable mode 0 with zero confidence instead of waiting for
                // the other probe; nothing is cached.
                logDebug("inferMode: in-flight fallback, mode=0, cacheKey=".concat(sourceKey));
                return new DetectResult(0, 0.0f, false, false, false, false);
            }
        }

        MediaMetadataRetriever mediaMetadataRetriever = null;
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            mediaMetadataRetriever = retriever;
            // On failure the in-flight key is released here because this early return does not
            // pass through the cleanup in the catch blocks.
            if (!videoSource.setDataSource(retriever)) {
                if (!cacheKeyBlank) {
                    inFlightKeys.remove(cacheKey);
                }
                try {
                    mediaMetadataRetriever.release();
                    ResultHelper.constructor_impl(Unit.INSTANCE);
                } catch (Throwable th) {
                    ResultSupport.ignoreFailure(th);
                }
                return null;
            }
            // Width, height and rotation are read as text; a missing or non-numeric value becomes
            // 0, and a zero dimension later disables every aspect-ratio check.
            String extractMetadata = mediaMetadataRetriever.extractMetadata(18);
            Integer parsedWidth = extractMetadata != null ? CommonUtils.toIntOrNull(extractMetadata) : null;
            int parseInt = parsedWidth != null ? parsedWidth : 0;
            String extractMetadata2 = mediaMetadataRetriever.extractMetadata(19);
            Integer parsedHeight = extractMetadata2 != null ? CommonUtils.toIntOrNull(extractMetadata2) : null;
            int parseInt2 = parsedHeight != null ? parsedHeight : 0;
            String extractMetadata3 = mediaMetadataRetriever.extractMetadata(24);
            Integer parsedRotation = extractMetadata3 != null ? CommonUtils.toIntOrNull(extractMetadata3) : null;
            int intValue = parsedRotation != null ? parsedRotation : 0;
            // Swaps to the displayed orientation: a 1920x1080 stream rotated 90 degrees is judged
            // as 1080x1920, i.e. portrait.
            if (intValue == 90 || intValue == 270) {
                int i = parseInt2;
                parseInt2 = parseInt;
                parseInt = i;
            }
            int mode5;
            ModeDetectResult frameResult = detectModeByFrames(mediaMetadataRetriever);
            // Without any usable frame only the aspect ratio decides, e.g. 1000x1000 gives mode 1
            // and 1920x1080 gives 0.
            if (frameResult == null) {
                mode5 = pickModeByAspect(parseInt, parseInt2, null);
            } else {
                float frameConfidence = frameResult.confidence;
                int mode = frameResult.mode;
                if (mode == 0) {
                    mode5 = 0;
                } else {
                    boolean splitAspect = false;
                    if (parseInt > 0 && parseInt2 > 0) {
                        float aspect = (float) parseInt / parseInt2;
                        // A width/height ratio in 0.74..1.35 counts as compatible with a split
                        // layout, e.g. 960x1080 gives 0.889.
                        splitAspect = 0.74f <= aspect && aspect <= 1.35f;
                    }
                    // A weak frame vote (below 0.05) on a video outside the split-shaped band is
                    // overruled to mode 0.
                    if (frameConfidence < 0.05f && !splitAspect) {
                        mode5 = 0;
                    } else {
                        // From 0.03 upward the frame mode is kept; below 0.03 the aspect band must
                        // hold, and pickModeByAspect decides, keeping the frame mode only if it
                        // belongs to the pair matching the orientation (1/3 for portrait or
                        // square, 2/4 for landscape).
                        if (frameConfidence >= 0.03f) {
                            mode5 = mode;
                        } else {
                            // Square counts as portrait: 1080x1080 pairs with modes 1 and 3.
                            boolean isPortrait = parseInt <= parseInt2;
                            boolean isSideBySideMode = mode == 1 || mode == 3;
                            boolean matchesAspect = isPortrait ? isSideBySideMode : !isSideBySideMode;
                            if (!matchesAspect) {
                                mode5 = pickModeByAspect(parseInt, parseInt2, frameResult);
                            } else {
                                if (frameConfidence >= 0.05f) {
                                    mode5 = mode;
                                } else {
                                    mode5 = pickModeByAspect(parseInt, parseInt2, frameResult);
                                }
                            }
                        }
                    }
                }
            }
            // Narrower than the 0.74..1.35 band; it lets a single-sample frame result still count
            // as reliable below.
            boolean strongSplitAspect = false;
            if (parseInt > 0 && parseInt2 > 0) {
                float aspect = (float) parseInt / parseInt2;
                strongSplitAspect = 0.82f <= aspect && aspect <= 1.05f;
            }
            // With no frame result, an aspect-derived mode 0 gets 0.05 so it passes the
            // reliability test and can be cached, while an aspect-derived split mode gets 0 and is
            // neither reliable nor cached.
            float frameConfidence2 = frameResult != null ? frameResult.confidence : mode5 == 0 ? 0.05f : 0.0f;
            int frameSupportCount = frameResult != null ? frameResult.supportCount : 0;

            boolean reliable = false;
            // Example: mode 2 at confidence 0.06 from one sample is reliable only if the aspect is
            // within 0.82..1.05; at 0.12, or with two supporting samples, it is reliable
            // regardless.
            if (mode5 != 0) {
                if (frameConfidence2 >= 0.05f && (frameSupportCount >= 2 || frameConfidence2 >= 0.12f || strongSplitAspect)) {
                    reliable = true;
                }
            } else if (frameConfidence2 >= 0.05f) {
                reliable = true;
            }

            Integer valueOf = frameResult != null ? Integer.valueOf(frameResult.mode) : null;
            Long l = frameResult != null ? frameResult.sampleTimeUs : null;
            logDebug("inferMode: selected mode=" + mode5 + ", width=" + parseInt + ", height=" + parseInt2 + ", rotation=" + intValue + ", frameMode=" + valueOf + ", frameConfidence=" + frameConfidence2 + ", supportCount=" + frameSupportCount + ", reliable=" + reliable + ", frameSampleUs=" + l + ", cacheKey=" + sourceKey);

            boolean cacheKeyBlankAgain = sourceKey.isEmpty();
            // Only reliable results are cached, so a later call with the same key returns without
            // opening the video.
            if (!cacheKeyBlankAgain && frameConfidence2 > 0.0f && reliable) {
                modeCache.put(cacheKey, new CacheEntry(mode5, frameConfidence2, reliable, frameResult != null, strongSplitAspect));
            }

            DetectResult detectResult = new DetectResult(mode5, frameConfidence2, reliable, false, frameResult != null, strongSplitAspect);
            if (!cacheKey.isEmpty()) {
                inFlightKeys.remove(cacheKey);
            }

            // The retriever is released after the in-flight key is cleared; a failure in release
            // is swallowed so it cannot replace the computed result.
            try {
                mediaMetadataRetriever.release();
                ResultHelper.constructor_impl(Unit.INSTANCE);
            } catch (Throwable th) {
                ResultSupport.ignoreFailure(th);
            }
            return detectResult;
        } catch (Exception ex) {
            ex.getMessage();
            DetectResult detectResult = new DetectResult(3, 0.0f, false, false, false, false);
            if (!cacheKey.isEmpty()) {
                inFlightKeys.remove(cacheKey);
            }
            try {
                if (mediaMetadataRetriever != null) {
                    mediaMetadataRetriever.release();
                    ResultHelper.constructor_impl(Unit.INSTANCE);
                } else {
                    ResultHelper.constructor_impl(null);
                }
            } catch (Throwable th) {
                ResultSupport.ignoreFailure(th);
            }
            return detectResult;
        } catch (Throwable th) {
            if (!cacheKey.isEmpty()) {
                inFlightKeys.remove(cacheKey);
            }
            try {
                if (mediaMetadataRetriever != null) {
                    mediaMetadataRetriever.release();
                    ResultHelper.constructor_impl(Unit.INSTANCE);
                } else {
                    ResultHelper.constructor_impl(null);
                }
            } catch (Throwable th2) {
                ResultSupport.ignoreFailure(th2);
            }
            throw th;
        }
    }

    /**
     * Chooses a mode from displayed width and height alone, keeping a frame mode only if it fits
     * the orientation. Example: 1280x1200 (1.07, landscape) gives 4 if the frame result says 4,
     * otherwise 2; any non-positive size gives 0.
     */
    public static int pickModeByAspect(int i, int i2, ModeDetectResult modeDetectResult) {
        if (i <= 0 || i2 <= 0) {
            return 0;
        }
        float f = (float) i / i2;
        if (0.74f <= f && f <= 1.35f) {
            if (i <= i2) {
                Integer valueOf = modeDetectResult != null ? Integer.valueOf(modeDetectResult.mode) : null;
                if (valueOf != null && (valueOf == 1 || valueOf == 3)) {
                    return modeDetectResult.mode;
                }
                return 1;
            }
            Integer valueOf2 = modeDetectResult != null ? Integer.valueOf(modeDetectResult.mode) : null;
            if (valueOf2 != null && (valueOf2 == 2 || valueOf2 == 4)) {
                return modeDetectResult.mode;
            }
            return 2;
        }
        return 0;
    }

    /**
     * Samples up to seven frame times, stopping early once 700 ms of wall time has passed or a
     * frame scores at least 0.16, then combines the per-frame votes. Returns null when no frame
     * could be decoded and scored.
     */
    public static ModeDetectResult detectModeByFrames(MediaMetadataRetriever mediaMetadataRetriever) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        String extractMetadata = mediaMetadataRetriever.extractMetadata(9);
        Long parsedDuration = extractMetadata != null ? CommonUtils.toLongOrNull(extractMetadata) : null;
        long parseLong = parsedDuration != null ? parsedDuration : 0L;
        // Duration metadata in milliseconds, converted to microseconds; only its sign is used, to
        // decide whether the relative sample points are added.
        long j = 1000L * parseLong;
        // Fixed sample points first, then points relative to the duration, then the first frame.
        Set<Long> sampleTimes = new LinkedHashSet<>();
        sampleTimes.add(300000L);
        sampleTimes.add(800000L);
        sampleTimes.add(1500000L);
        if (j > 0L) {
            // These are 20%, 50% and 80% of the duration in microseconds: a 10000 ms clip gives
            // 2000000, 5000000 and 8000000. The set drops duplicates while keeping first insertion
            // order.
            sampleTimes.add((2000L * parseLong) / 10L);
            sampleTimes.add((5000L * parseLong) / 10L);
            sampleTimes.add((parseLong * 8000L) / 10L);
        }
        sampleTimes.add(0L);

        List<ModeDetectResult> usedSamples = new ArrayList<>(sampleTimes.size());
        ModeDetectResult bestResult = null;

        for (Long sampleTime : sampleTimes) {
            long sampleTimeUs = sampleTime;
            // The budget is checked before each grab, so one slow decode can still run past 700
            // ms.
            if (SystemClock.elapsedRealtime() - elapsedRealtime >= 700L) {
                break;
            }
            Object frame;
            try {
                // Option 3 is tried first and option 2 only if that yields no bitmap or throws; a
                // time where both fail is skipped.
                frame = ResultHelper.constructor_impl(mediaMetadataRetriever.getFrameAtTime(sampleTimeUs, 3));
            } catch (Throwable th) {
                frame = ResultSupport.createFailure(th);
            }
            if (ResultHelper.isFailure_impl(frame)) {
                frame = null;
            }
            Bitmap bitmap = (Bitmap) frame;
            if (bitmap == null) {
                Object fallbackFrame;
                try {
                    fallbackFrame = ResultHelper.constructor_impl(mediaMetadataRetriever.getFrameAtTime(sampleTimeUs, 2));
                } catch (Throwable th2) {
                    fallbackFrame = ResultSupport.createFailure(th2);
                }
                if (ResultHelper.isFailure_impl(fallbackFrame)) {
                    fallbackFrame = null;
                }
                bitmap = (Bitmap) fallbackFrame;
                if (bitmap == null) {
                    continue;
                }
            }
            ModeDetectResult frameResult;
            try {
                frameResult = detectModeFromFrame(bitmap);
            } finally {
                try {
                    bitmap.recycle();
                    ResultHelper.constructor_impl(Unit.INSTANCE);
                } catch (Throwable th3) {
                    ResultSupport.ignoreFailure(th3);
                }
            }
            if (frameResult == null) {
                continue;
            }
            // Keeps a copy of the frame result tagged with the time it came from, which inferMode
            // logs.
            ModeDetectResult frameWithSample = ModeDetectResult.copy$default(frameResult, 0.0f, sampleTimeUs, 0, 11);
            float confidence = frameWithSample.confidence;
            usedSamples.add(frameWithSample);
            if (bestResult == null || confidence > bestResult.confidence) {
                bestResult = frameWithSample;
            }
            // A mode-0 frame scores 0.5, so it ends the sampling at once.
            if (confidence >= 0.16f) {
                break;
            }
        }

        ModeDetectResult candidate = null;
        if (bestResult != null) {
            int bestMode = bestResult.mode;
            int supportCount = 0;
            // For mode 0 the support count is the number of mode-0 samples, floored at 1, and the
            // best confidence is kept unchanged.
            if (bestMode == 0) {
                if (!usedSamples.isEmpty()) {
                    for (ModeDetectResult sample : usedSamples) {
                        if (sample.mode == 0 && ++supportCount < 0) {
                            ListSupport.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                candidate = ModeDetectResult.copy$default(bestResult, 0.0f, 0L, supportCount < 1 ? 1 : supportCount, 7);
            } else {
                List<ModeDetectResult> sameModeConfidences = new ArrayList<>();
                for (ModeDetectResult sample : usedSamples) {
                    // Only same-mode samples with confidence at least 0.03 support the best mode;
                    // the loop below averages them, reusing supportCount as the divisor.
                    if (sample.mode == bestMode && sample.confidence >= 0.03f) {
                        sameModeConfidences.add(sample);
                    }
                }
                int sameModeCount = sameModeConfidences.size();

                float confidence2;
                if (!sameModeConfidences.isEmpty()) {
                    List<Float> confidences = new ArrayList<>(IterableSupport.collectionSizeOrDefault(sameModeConfidences, 10));
                    for (ModeDetectResult sample : sameModeConfidences) {
                        confidences.add(Float.valueOf(sample.confidence));
                    }
                    double sum = 0.0;
                    for (Float value : confidences) {
                        sum += (double) value.floatValue();
                        if (++supportCount < 0) {
                            ListSupport.throwCountOverflow();
                            throw null;
                        }
                    }
                    confidence2 = (float) (supportCount == 0 ? Double.NaN : sum / supportCount);
                } else {
                    confidence2 = 0.0f;
                }
                float conf = bestResult.confidence;
                float finalConfidence;
                // With two or more supporting samples the larger of the best and the mean
                // confidence is kept.
                if (sameModeCount >= 2) {
                    finalConfidence = Math.max(conf, confidence2);
                } else {
                    // A single supporting frame stays just below the reliable threshold unless it is strong.
                    finalConfidence = PORTRAIT_SCORE_CONFIDENCE * conf;
                    // Example: best 0.10 scales to 0.07 and stands, being at least 0.05 with a
                    // best of at least 0.08; best 0.075 scales to 0.0525 but is capped at 0.049,
                    // so inferMode will not call it reliable.
                    if ((!(finalConfidence >= 0.05f) || !(conf >= 0.08f)) && finalConfidence > 0.049000002f) {
                        finalConfidence = 0.049000002f;
                    }
                }
                // Support count is floored at 1 here too.
                candidate = ModeDetectResult.copy$default(bestResult, finalConfidence, 0L, sameModeCount < 1 ? 1 : sameModeCount, 5);
            }
        }

        if (candidate != null) {
            logDebug("detectModeByFrames: mode=" + candidate.mode + ", confidence=" + candidate.confidence + ", sampleTimeUs=" + candidate.sampleTimeUs + ", supportCount=" + candidate.supportCount);
        } else {
            logDebug("detectModeByFrames: no valid frame result");
        }
        return candidate;
    }

    /**
     * Scores one frame: mode 0 at 0.5 when neither axis's halves correlate (both edge correlations
     * below 0.18) or when all four halves have contrast at least 0.09 with pair differences at
     * most 0.18; otherwise the best split candidate, or null if its score is at most 0.03 or a
     * side is 2 pixels or less.
     */
    public static ModeDetectResult detectModeFromFrame(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width <= 2 || height <= 2) {
            return null;
        }

        // Odd sizes put the extra column or row into the right or bottom half.
        int midX = width / 2;
        int midY = height / 2;
        RegionStats left = regionStats(bitmap, 0, 0, midX, height);
        float leftContrast = left.contrast;
        RegionStats right = regionStats(bitmap, midX, 0, width, height);
        float rightContrast = right.contrast;
        RegionStats top = regionStats(bitmap, 0, 0, width, midY);
        float topContrast = top.contrast;
        RegionStats bottomStats = regionStats(bitmap, 0, midY, width, height);
        float bottomContrast = bottomStats.contrast;
        float edgeCorrLR = edgeCorrelation(bitmap, true);
        float edgeCorrTB = edgeCorrelation(bitmap, false);
        if (!(Math.max(edgeCorrLR, edgeCorrTB) < 0.18f)) {
            float horizontalContrast = Math.min(leftContrast, rightContrast);
            float verticalContrast = Math.min(topContrast, bottomContrast);
            float leftRightDiff = Math.abs(leftContrast - rightContrast);
            float topBottomDiff = Math.abs(topContrast - bottomContrast);
            if (!(horizontalContrast >= 0.09f) || !(verticalContrast >= 0.09f) || !(leftRightDiff <= 0.18f) || !(topBottomDiff <= 0.18f)) {
                // Modes 3 and 1 pass the left/right halves to ModeCandidate in opposite order, and
                // 4 and 2 do the same with the top/bottom halves.
                List sideBySideCandidates = ListSupport.mutableListOf(new ModeCandidate[]{new ModeCandidate(3, right, left), new ModeCandidate(1, left, right)});
                List topBottomCandidates = ListSupport.mutableListOf(new ModeCandidate[]{new ModeCandidate(4, bottomStats, top), new ModeCandidate(2, top, bottomStats)});

                List usedCandidates = sideBySideCandidates;
                // Only the axis whose halves correlate more by over 0.05 is scored; e.g. 0.60
                // against 0.50 keeps only 3 and 1, while 0.55 against 0.52 scores all four.
                if (!(edgeCorrLR - edgeCorrTB > MIN_EDGE_CORR_DELTA)) {
                    if (edgeCorrTB - edgeCorrLR > MIN_EDGE_CORR_DELTA) {
                        usedCandidates = topBottomCandidates;
                    } else {
                        usedCandidates = kotlin.collections.CollectionsKt.plus(sideBySideCandidates, topBottomCandidates);
                    }
                }

                Iterator it = usedCandidates.iterator();
                ModeCandidate best;
                if (!it.hasNext()) {
                    best = null;
                } else {
                    best = (ModeCandidate) it.next();
                    if (it.hasNext()) {
                        float bestScore = best.score();
                        do {
                            ModeCandidate candidate = (ModeCandidate) it.next();
                            float score = candidate.score();
                            // Strict comparison, so on equal scores the earlier candidate wins,
                            // e.g. 3 over 1 and 4 over 2.
                            if (Float.compare(bestScore, score) < 0) {
                                best = candidate;
                                bestScore = score;
                            }
                        } while (it.hasNext());
                    }
                }

                if (best == null || !(best.score() > 0.03f)) {
                    return null;
                }
                return new ModeDetectResult(best.mode, best.score());
            }
        }
        return new ModeDetectResult(0, 0.5f);
    }

    /**
     * Averages two per-pixel values over a region sampled with steps of one sixteenth of its width
     * and height, e.g. width 100 gives step 6 and 17 columns. Contrast is (max channel minus min
     * channel)/255 and luma uses BT.601 weights, both in 0..1; an empty or inverted region returns
     * zeros.
     */
    public static RegionStats regionStats(Bitmap bitmap, int x1, int y1, int x2, int y2) {
        float sumContrast = 0.0f;
        float sumLuma = 0.0f;
        int count = 0;
        int w = x2 - x1;
        int h = y2 - y1;
        int sampleStepX = Math.max(1, w / 16);
        int sampleStepY = Math.max(1, h / 16);

        int cy = y1;
        while (cy < y2) {
            int cx = x1;
            while (cx < x2) {
                int pixel = bitmap.getPixel(cx, cy);
                // Alpha is ignored; only the red, green and blue bytes of the packed pixel are
                // read.
                int r = (pixel >> 16) & 255;
                int g = (pixel >> 8) & 255;
                int b = pixel & 255;
                int max = Math.max(r, Math.max(g, b));
                int min = Math.min(r, Math.min(g, b));
                sumContrast += (max - min) / (float) 255;
                sumLuma += ((r * LUMA_RED_WEIGHT) + (g * LUMA_GREEN_WEIGHT) + (b * LUMA_BLUE_WEIGHT)) / (float) 255;
                count++;
                cx += sampleStepX;
            }
            cy += sampleStepY;
        }
        if (count <= 0) {
            return new RegionStats(0.0f, 0.0f);
        }
        return new RegionStats(sumContrast / (float) count, sumLuma / (float) count);
    }

    /**
     * Same BT.601 luma as regionStats, in 0..1 for any packed pixel.
     */
    public static float pixelLuminance(int pixel) {
        int r = (pixel >> 16) & 255;
        int g = (pixel >> 8) & 255;
        int b = pixel & 255;
        return ((r * LUMA_RED_WEIGHT) + (g * LUMA_GREEN_WEIGHT) + (b * LUMA_BLUE_WEIGHT)) / (float) 255;
    }

    /** Pearson correlation of luminance between the two halves (left/right or top/bottom) on a 16x16 grid. */
    public static float edgeCorrelation(Bitmap bitmap, boolean leftRight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width <= 2 || height <= 2) {
            return 0.0f;
        }
        int midX = width / 2;
        int midY = height / 2;
        int count = 0;
        float sumA = 0.0f;
        float sumB = 0.0f;
        float sumAA = 0.0f;
        float sumBB = 0.0f;
        float sumAB = 0.0f;

        int gy = 0;
        while (gy < 16) {
            int gx = 0;
            while (gx < 16) {
                float u = (gx + 0.5f) / 16.0f;
                float v = (gy + 0.5f) / 16.0f;
                Quad quad;

                // Each grid point in one half is paired with the point at the same offset in the
                // other: in a 200-pixel-wide frame a sample at x in the left half is compared with
                // x+100.
                if (leftRight) {
                    int x1 = RangeUtils.clampInt((int) (u * midX), 0, midX - 1);
                    int y1 = RangeUtils.clampInt((int) (v * height), 0, height - 1);
                    int x2 = RangeUtils.clampInt(x1 + midX, 0, width - 1);
                    quad = new Quad(x1, y1, x2, y1);
                } else {
                    int x1 = RangeUtils.clampInt((int) (u * width), 0, width - 1);
                    int y1 = RangeUtils.clampInt((int) (v * midY), 0, midY - 1);
                    int y2 = RangeUtils.clampInt(y1 + midY, 0, height - 1);
                    quad = new Quad(x1, y1, x1, y2);
                }

                float a = pixelLuminance(bitmap.getPixel(quad.x1, quad.y1));
                float b = pixelLuminance(bitmap.getPixel(quad.x2, quad.y2));
                sumA += a;
                sumB += b;
                sumAA += a * a;
                sumBB += b * b;
                sumAB += a * b;
                count++;
                gx++;
            }
            gy++;
        }
        // Uses single-pass sum formulas over the 256 pairs; a half whose luminance variance is at
        // most 1e-6, such as a flat black area, yields 0 instead of dividing by near zero, and the
        // clamp absorbs float rounding past ±1.
        if (count > 1) {
            float n = count;
            float covariance = sumAB - ((sumA * sumB) / n);
            float varianceA = sumAA - ((sumA * sumA) / n);
            float varianceB = sumBB - ((sumB * sumB) / n);
            if (!(varianceA <= 1.0E-6f) && !(varianceB <= 1.0E-6f)) {
                return RangeUtils.clampFloat(covariance / (float) Math.sqrt(varianceA * varianceB), -1.0f, 1.0f);
            }
        }
        return 0.0f;
    }

    /**
     * Messages go to the debug log under TAG only while debugLogging is set.
     */
    public static void logDebug(String msg) {
        if (debugLogging) {
            Log.d(TAG, msg);
        }
    }
}
