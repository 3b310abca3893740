package unnamed;

import java.util.List;

/**
 * Told the rows of a list request (ServiceHolder kind 12): onSuccess with the reply's data, onError
 * when the request failed or the reply carried none.
 */
public interface ListResultCallback {
    void onSuccess(List list);

    void onError(Throwable error);
}
