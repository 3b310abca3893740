/*
 * Holds one process's name, pid, importance and default flag as an immutable value, with
 * field-by-field equality, a matching hash and a readable dump.
 */
package unnamed;

public final class ProcessDetails2 extends ProcessDetails {
    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean defaultProcess;

    /**
     * The argument order (name, pid, defaultProcess, importance) differs from the field order, so
     * callers must pass the flag third and importance last.
     */
    public ProcessDetails2(String processName, int pid, boolean defaultProcess, int importance) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.defaultProcess = defaultProcess;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ProcessDetails) {
            ProcessDetails2 processDetails = (ProcessDetails2) obj;
            // processName must be non-null here and in hashCode, since both call methods on it.
            if (this.processName.equals(processDetails.processName) && this.pid == processDetails.pid && this.importance == processDetails.importance && this.defaultProcess == processDetails.defaultProcess) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.processName.hashCode();
        // Each field is folded in by XOR and multiply by 1000003; the flag contributes 1231 for
        // true and 1237 for false, the same values Boolean.hashCode uses.
        return ((((iHashCode ^ 1000003) * 1000003 ^ this.pid) * 1000003 ^ this.importance) * 1000003) ^ (this.defaultProcess ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProcessDetails{processName=");
        sb.append(this.processName);
        sb.append(", pid=");
        sb.append(this.pid);
        sb.append(", importance=");
        sb.append(this.importance);
        sb.append(", defaultProcess=");
        return CommonUtils2.appendThree(sb, this.defaultProcess, "}");
    }
}
