/*
 * Immutable resume position holding a source item type, an int offset, a long total and an int
 * flags value.
 */
package unnamed;

public final class ResumePoint {
    public final long total;
    public final int flags;
    public final ListItemType source;
    public final int offset;

    public ResumePoint(ListItemType source, int offset, long total, int flags) {
        this.source = source;
        this.offset = offset;
        this.total = total;
        this.flags = flags;
    }
}
