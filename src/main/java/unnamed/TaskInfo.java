/*
 * Immutable description of a transfer task: name, URL, local path, size and whether it can resume.
 */
package unnamed;

public final class TaskInfo {
    public final String name;
    public final String url;
    public final String path;
    public final long size;
    public final boolean resumable;

    /**
     * Size comes first in the parameter list, unlike the field order, so callers must pass it
     * before the strings.
     */
    public TaskInfo(long chunkSize, String name, String url, String path, boolean resumable) {
        this.name = name;
        this.url = url;
        this.path = path;
        this.size = chunkSize;
        this.resumable = resumable;
    }
}
