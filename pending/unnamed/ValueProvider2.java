package unnamed;

/**
 * Single accessor returning a CoroutineContext2; it has no other members.
 */
public interface ValueProvider2 {
    CoroutineContext2 getValue();
}
