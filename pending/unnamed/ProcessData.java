/*
 * Immutable pair of a process id and a uuid string, with equality, hashing and toString built from
 * both fields. The three-argument constructor is the deserialization entry point, and it rejects
 * input in which either field was absent.
 */
package unnamed;

public final class ProcessData {
    public static final ProcessDataCompanion Companion = new ProcessDataCompanion();
    public final int pid;
    public final String uuid;
    
    public ProcessData(int pid, String uuid) {
        this.pid = pid;
        this.uuid = uuid;
    }
    
    public ProcessData(int seen, int pid, String uuid) {
        // Bits 0 and 1 of seen mark pid and uuid as present, and both must be set. Seen 3 passes,
        // while seen 1 (uuid absent) or 2 (pid absent) raises the missing-field error with the
        // serializer's descriptor.
        if (3 != (seen & 3)) {
            SerializationErrors.throwMissingField(seen, 3, ProcessDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.pid = pid;
        this.uuid = uuid;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProcessData)) return false;
        ProcessData that = (ProcessData) other;
        if (this.pid != that.pid) return false;
        if (!ObjectsUtil.equals(this.uuid, that.uuid)) return false;
        return true;
    }
    
    @Override
    public int hashCode() {
        // Standard 31-multiplier combination: pid 2 with a uuid hash of 10 gives 2*31 + 10 = 72.
        int result = Integer.hashCode(this.pid);
        result = result * 31 + this.uuid.hashCode();
        return result;
    }
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ProcessData(pid=");
        sb.append(this.pid);
        sb.append(", uuid=");
        return CommonHelper.appendAndBuild(sb, this.uuid, ')');
    }
}
