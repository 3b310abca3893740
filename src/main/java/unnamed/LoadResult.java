package unnamed;

/**
 * Outcome of a load attempt.
 */
public enum LoadResult {
    /**
     * NOT_FOUND reports a missing item separately from an ERROR failure.
     */
    OK,
    NOT_FOUND,
    ERROR;
}
