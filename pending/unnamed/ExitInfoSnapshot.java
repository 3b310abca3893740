/*
 * Holds one record of a process exit in final fields: pid, process name, reason and importance
 * codes, pss and rss sizes, a timestamp, an optional trace file and an optional build-id list.
 * equals and hashCode both cover all nine fields and treat the two nullable ones as equal when
 * both are null, so equal records always hash alike.
 */
package unnamed;

import java.util.List;

public final class ExitInfoSnapshot extends AbstractBase3 {
    public final int pid;
    public final String processName;
    public final int reasonCode;
    public final int importance;
    public final long pss;
    public final long rss;
    public final long timestamp;
    public final String traceFile;
    public final List buildIdMappingForArch;

    public ExitInfoSnapshot(int pid, String processName, int reasonCode, int importance, long pss, long rss, long timestamp, String traceFile, List buildIdMappingForArch) {
        this.pid = pid;
        this.processName = processName;
        this.reasonCode = reasonCode;
        this.importance = importance;
        this.pss = pss;
        this.rss = rss;
        this.timestamp = timestamp;
        this.traceFile = traceFile;
        this.buildIdMappingForArch = buildIdMappingForArch;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof AbstractBase3)) {
            return false;
        } else {
            ExitInfoSnapshot other = (ExitInfoSnapshot)(AbstractBase3)o;
            // processName is dereferenced with no null check, here and in hashCode, so it must be
            // non-null on this instance.
            if (this.pid == other.pid
                    && this.processName.equals(other.processName)
                    && this.reasonCode == other.reasonCode
                    && this.importance == other.importance
                    && this.pss == other.pss
                    && this.rss == other.rss
                    && this.timestamp == other.timestamp) {
                String otherTrace = other.traceFile;
                String thisTrace = this.traceFile;
                // This is a null-safe comparison: two null trace files count as equal, and a null
                // against a non-null counts as unequal.
                if (thisTrace == null ? otherTrace == null : thisTrace.equals(otherTrace)) {
                    List otherBuild = other.buildIdMappingForArch;
                    List thisBuild = this.buildIdMappingForArch;
                    if (thisBuild == null ? otherBuild == null : thisBuild.equals(otherBuild)) {
                        return true;
                    }
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // Each field is folded in by XOR and then multiplied by the odd constant 1000003, so field
        // order changes the result.
        int h = ((this.pid ^ 1000003) * 1000003 ^ this.processName.hashCode()) * 1000003;
        h = ((h ^ this.reasonCode) * 1000003 ^ this.importance) * 1000003;
        long p = this.pss;
        long r = this.rss;
        // A long is reduced to an int by XORing its high half into its low half. For example, pss
        // 0x100000002 folds to 2 ^ 1 = 3, so the upper bits still affect the hash.
        h = (h ^ (int)(p ^ p >>> 32)) * 1000003 ^ (int)(r ^ r >>> 32);
        long t = this.timestamp;
        h = h * 1000003 ^ (int)(t ^ t >>> 32);
        String trace = this.traceFile;
        h *= 1000003;
        // A null trace contributes 0, which matches how equals treats null.
        h ^= trace == null ? 0 : trace.hashCode();
        h *= 1000003;
        List build = this.buildIdMappingForArch;
        return h ^ (build == null ? 0 : build.hashCode());
    }

    @Override
    public String toString() {
        return "ApplicationExitInfo{pid=" + this.pid
                + ", processName=" + this.processName
                + ", reasonCode=" + this.reasonCode
                + ", importance=" + this.importance
                + ", pss=" + this.pss
                + ", rss=" + this.rss
                + ", timestamp=" + this.timestamp
                + ", traceFile=" + this.traceFile
                + ", buildIdMappingForArch=" + this.buildIdMappingForArch + "}";
    }
}
