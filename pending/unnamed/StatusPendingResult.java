/*
 * Acts as a pending result whose failed outcome is simply the failing Status itself, returned as
 * the StatusProvider result.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class StatusPendingResult extends BasePendingResult {
    @Override
    public final StatusProvider createFailedResult(Status status) {
        return status;
    }

    public StatusPendingResult(ResultRequest resultRequest) {
        super(resultRequest);
    }
}
