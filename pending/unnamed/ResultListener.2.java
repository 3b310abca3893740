package unnamed;

/**
 * Receives a single LoadResult through one callback method.
 */
public interface ResultListener {
    void onResult(LoadResult result);
}
