package unnamed;

/**
 * A listener that gets what it waited for through onResult: a LoadResult or a CallResult.
 * Each implementer takes the kind it is handed; the other keeps the empty default.
 */
public interface ResultListener extends ListenerBase {
    default void onResult(LoadResult result) {
    }

    default void onResult(CallResult callResult) {
    }
}
