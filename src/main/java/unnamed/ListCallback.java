package unnamed;

import java.util.List;

/** Gets a list request's items, or the failure (ActionDispatcher kind 16). */
public interface ListCallback {
    void onSuccess(List data);

    void onError(Throwable error);
}
