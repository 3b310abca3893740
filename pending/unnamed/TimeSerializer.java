/*
 * Reads and writes TimestampValue as a structure of three long elements, ms, us and seconds,
 * described by one shared descriptor built once in the static block. Writing always emits ms and
 * skips the other two when they match what ms implies. Reading accepts the elements in any order
 * and records which ones arrived in a bit mask that goes into the value.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

public final class TimeSerializer implements KGxHgvg {
    public static final TimeSerializer INSTANCE;
    private static final TgQHmHmGg descriptor;

    static {
        TimeSerializer timeSerializer = new TimeSerializer();
        INSTANCE = timeSerializer;
        // The descriptor declares three elements, and their order sets the indexes 0, 1 and 2 used
        // by both read and write.
        ParametersDescriptor arraySerializer = new ParametersDescriptor("com.google.firebase.sessions.Time", timeSerializer, 3);
        arraySerializer.addElement("ms", false);
        // us and seconds are flagged optional, which matches the writer leaving them out.
        arraySerializer.addElement("us", true);
        arraySerializer.addElement("seconds", true);
        descriptor = arraySerializer;
    }

    @Override
    public final TgQHmHmGg HgGgK() {
        return descriptor;
    }

    /**
     * One long serializer per element, in descriptor order.
     */
    @Override
    public final vGgG[] QmvHKK() {
        LongTypeAdapter longTypeAdapter = LongTypeAdapter.INSTANCE;
        return new vGgG[]{longTypeAdapter, longTypeAdapter, longTypeAdapter};
    }

    @Override
    public final void GvNgvgH(gvQHg encoder, Object obj) {
        TimestampValue value = (TimestampValue) obj;
        value.getClass();
        TgQHmHmGg serialDescriptor = descriptor;
        gvQHg structure = encoder.GvNgvgH(serialDescriptor);
        long ms = value.ms;
        long seconds = value.seconds;
        long us = value.us;
        structure.HKQ(serialDescriptor, 0, ms);
        // Derived values are only written when they differ from what ms implies
        if (structure.NNgmKQmKN(serialDescriptor) || us != ms * 1000) {
            structure.HKQ(serialDescriptor, 1, us);
        }
        if (structure.NNgmKQmKN(serialDescriptor) || seconds != ms / 1000) {
            structure.HKQ(serialDescriptor, 2, seconds);
        }
        structure.xxKmvx(serialDescriptor);
    }

    @Override
    public final Object GgG(NHgT decoder) {
        decoder.getClass();
        TgQHmHmGg serialDescriptor = descriptor;
        xvGg structure = decoder.QTNvgvQ(serialDescriptor);
        // Bits 1, 2 and 4 mark that ms, us or seconds was read; input holding only ms gives a mask
        // of 1.
        int seenMask = 0;
        boolean reading = true;
        long ms = 0;
        long seconds = 0;
        long us = 0;
        while (reading) {
            // An index of -1 ends the loop, and any index above 2 throws UnknownFieldException.
            int index = structure.KKmG(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    ms = structure.vGQNTG(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    us = structure.vGQNTG(serialDescriptor, 1);
                    seenMask |= 2;
                } else {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    seconds = structure.vGQNTG(serialDescriptor, 2);
                    seenMask |= 4;
                }
            } else {
                reading = false;
            }
        }
        // The structure is closed before the value is built, once every element has been consumed.
        structure.TmHQgTN(serialDescriptor);
        return new TimestampValue(seenMask, ms, us, seconds);
    }
}
