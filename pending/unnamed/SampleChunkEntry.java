/*
 * Value object of three longs with field-wise equality, a matching hash and a text form.
 */
package unnamed;

public final class SampleChunkEntry {
    public final long firstChunk;
    public final long samplesPerChunk;
    public final long sampleDescriptionIndex;

    public SampleChunkEntry(long firstChunk, long samplesPerChunk, long sampleDescriptionIndex) {
        this.firstChunk = firstChunk;
        this.samplesPerChunk = samplesPerChunk;
        this.sampleDescriptionIndex = sampleDescriptionIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            Class clazz = other.getClass();
            // Requires exactly this class, so no other type is ever equal even with the same
            // numbers.
            if (SampleChunkEntry.class == clazz) {
                SampleChunkEntry entry = (SampleChunkEntry) other;
                if (firstChunk != entry.firstChunk) {
                    return false;
                }
                if (sampleDescriptionIndex != entry.sampleDescriptionIndex) {
                    return false;
                }
                return samplesPerChunk == entry.samplesPerChunk;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long first = firstChunk;
        long perChunk = samplesPerChunk;
        long descriptionIndex = sampleDescriptionIndex;
        // Folds each long into an int by XOR of its high and low halves and combines the three
        // with 31. For (1, 2, 3) this gives (1*31+2)*31+3 = 1026.
        return ((int) (first ^ first >>> 32) * 31 + (int) (perChunk ^ perChunk >>> 32)) * 31 + (int) (descriptionIndex >>> 32 ^ descriptionIndex);
    }

    @Override
    public final String toString() {
        return MiscUtils.appendLongChar(new StringBuilder("Entry{firstChunk=").append(firstChunk).append(", samplesPerChunk=")
                .append(samplesPerChunk).append(", sampleDescriptionIndex="), sampleDescriptionIndex, '}');
    }
}
