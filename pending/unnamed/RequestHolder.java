/*
 * Holder of a Path2 config with its flag, deadline, parent id, offset and a new empty pending
 * list.
 */
package unnamed;

import java.util.ArrayList;

public final class RequestHolder {
    public final Path2 config;
    public final boolean enabled;
    public final ArrayList pending;
    public final long deadline;
    public final Long parentId;
    public final long offset;

    public RequestHolder(Path2 config, boolean enabled, String name, long interval, long deadline, int priority, Long parentId, long offset) {
        // Throws NullPointerException on a null name before any field is set.
        name.getClass();
        this.config = config;
        this.enabled = enabled;
        this.deadline = deadline;
        this.parentId = parentId;
        this.offset = offset;
        this.pending = new ArrayList();
    }

    public RequestHolder(Path2 config) {
        // Defaults: enabled, -1 for every numeric value and no parent id.
        this(config, true, "", -1L, -1L, -1, null, -1L);
    }
}
