/*
 * Abstract result of a remote call that carries a fixed error code. Subclasses decide how it is
 * dispatched to a ClientCallContext and how status, result and error outcomes are delivered.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class RemoteCallResult {
    public final int errorCode;

    public RemoteCallResult(int errorCode) {
        super();
        this.errorCode = errorCode;
    }

    public abstract void dispatch(ClientCallContext context)  throws DeadObjectException;

    public abstract void onStatus(Status status);

    public abstract void onResultWith(
            TaggedHolder outcome,
            boolean success
    );

    /**
     * Example: a DeadObjectException with message "gone" becomes status 19 with text
     * "DeadObjectException: gone", and a null message yields a text ending in ": null".
     */
    public static Status fromRemoteException(RemoteException exception) {
        return new Status(19,
                exception.getClass().getSimpleName() + ": " + exception.getLocalizedMessage(),
                null, null);
    }

    public abstract void onError(Exception exception);
}
