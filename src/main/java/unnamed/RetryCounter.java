package unnamed;

/**
 * GameCache's per-path lock: the object threads synchronize on while a game directory is unpacked,
 * with the number of threads holding or waiting for it.
 */
public final class RetryCounter {
    public int count;
}
