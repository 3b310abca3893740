/*
 * Immutable record of a counter's identity, timing, totals and paging window, plus three optional
 * values and an optional flag. The constructor rejects a null id or tag and a negative startTime,
 * count, total or limit. Both with-methods build modified copies through that same constructor, so
 * every copy passes the same checks.
 */
package unnamed;

public final class CounterSnapshot {
    public final String id;
    public final String tag;
    public final long startTime;
    public final long count;
    public final long total;
    public final long offset;
    public final long limit;
    /**
     * These three Long values and the Boolean flag are boxed, so null is allowed and is not
     * checked.
     */
    public final Long firstValue;
    public final Long secondValue;
    public final Long thirdValue;
    public final Boolean flag;

    public CounterSnapshot(String id, String tag, long startTime, long count, long total, long offset, long limit, Long firstValue, Long secondValue, Long thirdValue, Boolean flag) {
        ArgChecks.checkNotNull(id);
        ArgChecks.checkNotNull(tag);
        ArgChecks.checkArgument(startTime >= 0);
        ArgChecks.checkArgument(count >= 0);
        ArgChecks.checkArgument(total >= 0);
        // offset is the one long field with no range check, so any value, including a negative
        // one, is accepted.
        ArgChecks.checkArgument(limit >= 0);
        this.id = id;
        this.tag = tag;
        this.startTime = startTime;
        this.count = count;
        this.total = total;
        this.offset = offset;
        this.limit = limit;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.flag = flag;
    }

    public final CounterSnapshot withOffset(long j) {
        return new CounterSnapshot(id, tag, startTime, count, total, j, limit, firstValue, secondValue, thirdValue, flag);
    }

    /**
     * Replaces secondValue, thirdValue and flag together, while firstValue and every other field
     * carry over from this instance.
     */
    public final CounterSnapshot withValues(Long secondValue, Long thirdValue, Boolean flag) {
        return new CounterSnapshot(id, tag, startTime, count, total, offset, limit, firstValue, secondValue, thirdValue, flag);
    }
}
