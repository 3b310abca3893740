package unnamed;

import com.google.android.gms.common.api.Result;

/**
 * A listener that gets what it waited for through onResult: a LoadResult, or the Result of a
 * Google API call. Each implementer takes the kind it is handed; the other keeps the empty default.
 */
public interface ResultListener extends ListenerBase {
    default void onResult(LoadResult result) {
    }

    default void onResult(Result callResult) {
    }

    /** A request's data arrived (AchievementDialogBinding kind 16). */
    default void onSuccess(Object data) {
    }

    /** A request failed or brought no data. */
    default void onError(Throwable error) {
    }
}
