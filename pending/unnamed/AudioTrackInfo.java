/*
 * Mutable holder of audio track properties, set through public fields, plus a static sample-rate
 * table that is built once when the class loads. No methods read or write the fields, so callers
 * share state by assigning them directly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;

public final class AudioTrackInfo {
    public static final HashMap SAMPLE_RATES = new HashMap<>();

    static {
        // The innermost call passes index 0 with 96000 and 88200, and each enclosing call adds the
        // next index with the next lower rate, down to index 10 with 8000. The outermost result is
        // then stored in SAMPLE_RATES with 11 as its value.
        SAMPLE_RATES.put(MapChain.chain(10, SAMPLE_RATES,
                MapChain.chain(9, SAMPLE_RATES,
                MapChain.chain(8, SAMPLE_RATES,
                MapChain.chain(7, SAMPLE_RATES,
                MapChain.chain(6, SAMPLE_RATES,
                MapChain.chain(5, SAMPLE_RATES,
                MapChain.chain(4, SAMPLE_RATES,
                MapChain.chain(3, SAMPLE_RATES,
                MapChain.chain(2, SAMPLE_RATES, MapChain.chain(1, SAMPLE_RATES, MapChain.chain(0, SAMPLE_RATES, 96000, 88200), 64000), 48000),
                44100), 32000), 24000), 22050), 16000), 12000), 11025), 8000), 11);
    }

    public ArrayList entries;
    public TrackHeader header;
    public NamedBase2 trackFormat;
    public long startTimeMs;
    public long endTimeMs;
    public Date createdAt;
    public long durationUs;
    public int sampleRate;
    public int channelCount;
    public float volume;
    public String mimeType;
    public int bitrate;
    public boolean isEnabled;
    public LinkedList pendingBuffers;
    public ArrayList frames;
}
