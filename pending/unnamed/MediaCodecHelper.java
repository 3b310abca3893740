/*
 * Answers decoder questions for playback code: whether any decoder handles a MIME type, which
 * video track of a MediaExtractor to play, and which decoder name to use for a type.
 * isTypeSupported fills the shared supportedTypes map from the platform codec list on its first
 * call, then only looks up lowercased keys. selectVideoTrack probes each video track by reading
 * one sample and prefers the largest frame area. findCodecName walks the codec list again on every
 * call and sorts matches into software and hardware candidates.
 */
package unnamed;

import kotlin.Unit;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import kotlin.Result;

public final class MediaCodecHelper {
    public static final MediaCodecHelper INSTANCE = new MediaCodecHelper();
    /**
     * Keys are lowercased decoder MIME types; only whether a key is present is ever read.
     */
    public static final HashMap supportedTypes = new HashMap();
    /**
     * Once true, isTypeSupported never reads the codec list again, even if the load stopped early,
     * since loadSupportedTypes catches every Throwable itself.
     */
    public static boolean codecsLoaded;

    public final synchronized boolean isTypeSupported(String type) {
        if (!codecsLoaded) {
            codecsLoaded = true;
            loadSupportedTypes();
        }
        HashMap hashMap = supportedTypes;
        Locale locale = Locale.getDefault();
        // Lowercased with the same default locale as the stored keys, so VIDEO/AVC finds
        // video/avc.
        String key = type.toLowerCase(locale);
        return hashMap.containsKey(key);
    }

    public static void loadSupportedTypes() {
        try {
            int codecCount = MediaCodecList.getCodecCount();
            for (int i = 0; i < codecCount; i++) {
                MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
                if (!codecInfo.isEncoder()) {
                    for (String type : codecInfo.getSupportedTypes()) {
                        HashMap hashMap = supportedTypes;
                        String lowerCase = type.toLowerCase(Locale.getDefault());
                        hashMap.put(lowerCase, Boolean.TRUE);
                    }
                }
            }
            Objects.toString(supportedTypes.keySet());
        } catch (Throwable th) {
            th.toString();
        }
    }

    /**
     * Returns the readable video track with the largest width times height, else the first video
     * track, else -1 when there is none. For readable tracks of 1280x720 and 1920x1080 the areas
     * are 921600 and 2073600, so the second wins; equal areas pick the later track because the
     * test is >=.
     */
    public static int selectVideoTrack(MediaExtractor extractor) {
        int trackCount = extractor.getTrackCount();
        Integer fallbackSize = 0;
        int bestTrack = -1;
        // Starts at -1 so a readable track of unknown size, whose area is 0, still gets picked.
        long bestArea = -1L;
        int firstVideoTrack = -1;
        for (int track = 0; track < trackCount; track++) {
            MediaFormat format = extractor.getTrackFormat(track);
            String string = format.getString("mime");
            if (string == null) {
                string = "";
            }
            if (TextMatching.startsWith(string, "video/", false)) {
                if (firstVideoTrack < 0) {
                    firstVideoTrack = track;
                }
                Unit unit = Unit.INSTANCE;
                ByteBuffer buffer = ByteBuffer.allocate(65536);
                boolean hasSample;
                try {
                    // The track is selected only long enough to read one sample; an exception
                    // marks it unreadable instead of aborting the scan.
                    extractor.selectTrack(track);
                    ((Buffer) buffer).clear();
                    hasSample = extractor.readSampleData(buffer, 0) > 0;
                } catch (Throwable th) {
                    hasSample = false;
                }
                // Restore the extractor state after probing the track
                try {
                    extractor.unselectTrack(track);
                    ResultHelper.constructor_impl(unit);
                } catch (Throwable th) {
                    ResultFailures.wrapFailure(th);
                }
                try {
                    // Mode 2 is MediaExtractor.SEEK_TO_CLOSEST_SYNC; a failure here, like one in
                    // unselectTrack, is caught and dropped.
                    extractor.seekTo(0L, 2);
                    ResultHelper.constructor_impl(unit);
                } catch (Throwable th) {
                    ResultFailures.wrapFailure(th);
                }
                Object width;
                try {
                    width = ResultHelper.constructor_impl(format.getInteger("width"));
                } catch (Throwable th) {
                    width = ResultFailures.createFailure(th);
                }
                // getInteger throws when the key is missing, and the failure is replaced by 0, so
                // such a track gets area 0.
                if (ResultHelper.isFailure_impl(width)) {
                    width = fallbackSize;
                }
                int widthValue = ((Number) width).intValue();
                Object height;
                try {
                    height = ResultHelper.constructor_impl(format.getInteger("height"));
                } catch (Throwable th) {
                    height = ResultFailures.createFailure(th);
                }
                if (ResultHelper.isFailure_impl(height)) {
                    height = fallbackSize;
                }
                // Widened to long before multiplying so large dimensions cannot overflow int.
                long area = (long) widthValue * ((Number) height).intValue();
                if (hasSample && area >= bestArea) {
                    bestTrack = track;
                    bestArea = area;
                }
            }
        }
        return bestTrack < 0 ? firstVideoTrack : bestTrack;
    }

    /**
     * Picks the first software match if preferSoftware, else the first hardware match, falling
     * back to the first match of either kind, or null if no decoder lists the type. With hardware
     * X listed before software c2.android.Y, true gives c2.android.Y and false gives X.
     */
    public static String findCodecName(String mimeType, boolean preferSoftware) {
        Locale locale = Locale.getDefault();
        String type = mimeType.toLowerCase(locale);
        int codecCount = MediaCodecList.getCodecCount();
        String hardwareCodec = null;
        String softwareCodec = null;
        String firstCodec = null;
        for (int i = 0; i < codecCount; i++) {
            MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
            if (!codecInfo.isEncoder()) {
                for (String supportedType : codecInfo.getSupportedTypes()) {
                    Locale locale2 = Locale.getDefault();
                    if (supportedType.toLowerCase(locale2).equals(type)) {
                        String name = codecInfo.getName();
                        if (name == null) {
                            // A codec with no name is skipped without checking its other types.
                            break;
                        }
                        Locale locale3 = Locale.getDefault();
                        String lowerCase = name.toLowerCase(locale3);
                        // Google/Android implementations and ".sw." names are software codecs
                        boolean isSoftware = true;
                        if (!TextMatching.startsWith(lowerCase, "omx.google.", false)) {
                            if (!TextMatching.startsWith(lowerCase, "c2.android.", false)) {
                                if (!TextSearch.contains(lowerCase, ".sw.", false)) {
                                    isSoftware = false;
                                }
                            }
                        }
                        if (firstCodec == null) {
                            firstCodec = name;
                        }
                        if (isSoftware && softwareCodec == null) {
                            softwareCodec = name;
                        }
                        if (!isSoftware && hardwareCodec == null) {
                            hardwareCodec = name;
                        }
                        // Stops after the first matching type, so each codec is counted once.
                        break;
                    }
                }
            }
        }
        if (preferSoftware) {
            if (softwareCodec != null) {
                return softwareCodec;
            }
        } else if (hardwareCodec != null) {
            return hardwareCodec;
        }
        return firstCodec;
    }
}
