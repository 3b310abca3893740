/*
 * Result base whose failure path uses the given Status directly as the failed result.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public abstract class StatusResultBase extends ResultBase2 {
    public StatusResultBase(Api api, ResultRequest resultRequest) {
        super(api, resultRequest);
    }

    @Override
    public final StatusProvider createFailedResult(Status status) {
        // No wrapper is built; this compiles only because Status is a StatusProvider.
        return status;
    }
}
