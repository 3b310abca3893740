package unnamed;

/**
 * An integer span read two ways: as a closed range (start to end inclusive) and as a position and
 * length (IntRange2).
 */
public interface RetryStrategy {
    int getStart();

    int getEndInclusive();

    int getPosition();

    int getLength();
}
