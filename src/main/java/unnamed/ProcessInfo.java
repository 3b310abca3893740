/*
 * Immutable value record describing one process by name, pid, importance and default flag. It
 * compares, hashes and prints by all four fields.
 */
package unnamed;

public final class ProcessInfo {
    public final String processName;
    public final int pid;
    public final int importance;

    public final boolean isDefaultProcess;

    public ProcessInfo(String str, int i, boolean z, int i2) {
        this.processName = str;
        this.pid = i;
        this.importance = i2;
        this.isDefaultProcess = z;
    }

    /**
     * Equal only to another ProcessInfo whose four fields all match. processName is dereferenced
     * here and in hashCode, so it must not be null.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {

            boolean z = false;
            if (obj instanceof ProcessInfo) {
                ProcessInfo processInfo = (ProcessInfo) obj;
                if (this.processName.equals(processInfo.processName) && this.pid == processInfo.pid && this.importance == processInfo.importance && this.isDefaultProcess == processInfo.isDefaultProcess) {
                    z = true;
                }
            }
            return z;
        }
        return true;
    }

    /**
     * Folds the same four fields that equals compares, starting from processName's hash times 31,
     * so equal objects produce equal hashes.
     */
    public final int hashCode() {
        int hash =
                MiscUtils.combineHashInt(this.pid,
                        this.processName.hashCode() * 31, 31);
        return Boolean.hashCode(this.isDefaultProcess) + MiscUtils.combineHashInt(this.importance, hash, 31);
    }

    /**
     * The output label is "ProcessDetails(", and appendBoolChar writes the flag and the closing
     * ')'.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder("ProcessDetails(processName=");
        builder.append(this.processName);
        builder.append(", pid=");
        builder.append(this.pid);
        builder.append(", importance=");
        builder.append(this.importance);
        builder.append(", isDefaultProcess=");
        return MiscUtils.appendBoolChar(builder, this.isDefaultProcess, ')');
    }
}
