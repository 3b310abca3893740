/*
 * Wraps one remote call whose outcome is reported through a TaskCompletionSource. dispatch runs
 * the method's RemoteOperation callback with the connected client and the task source. A
 * RemoteException becomes an ApiException through onStatus, while runtime failures and onError
 * fail the task directly. A DeadObjectException is rethrown to the caller. The method's enabled
 * flag decides acceptance and its items give the required features.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;

public final class FeatureTaskCall extends ScanFilter {
    public final TaskCompletionSource taskSource;
    public final AbstractItemGroup method;
    public final ItemHolder holder;

    public FeatureTaskCall(int i, AbstractItemGroup abstractItemGroup, TaskCompletionSource taskCompletionSource, ItemHolder clientKey) {
        super(i);
        this.taskSource = taskCompletionSource;
        this.method = abstractItemGroup;
        this.holder = clientKey;
        // Mode 2 may not be combined with an enabled method, so the constructor fails instead of
        // building such a call.
        if (i == 2 && abstractItemGroup.enabled) {
            Logger2.fail("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
            throw null;
        }
    }

    @Override // unnamed.ScanFilter
    public final void dispatch(ClientCallContext clientCallContext) {
        try {
            TaskCompletionSource taskCompletionSource = this.taskSource;
            try {
                // Lets the checked DeadObjectException be caught and passed on below.
                if (false) {
                    throw (DeadObjectException) null;
                }
                ((RemoteOperation) ((GroupedPolicy) this.method).policyHolder.callback).accept(clientCallContext.client, taskCompletionSource);
            } catch (DeadObjectException e) {
                // A dead binder is not turned into a task failure; it is passed up so the caller
                // can handle the lost connection.
                throw e;
            } catch (RemoteException e2) {
                onStatus(RemoteCallResult.fromRemoteException(e2));
            } catch (RuntimeException e3) {
                taskCompletionSource.trySetException(e3);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override // unnamed.ScanFilter
    public final void onStatus(Status status) {
        ApiException exception = LayoutUtils.toApiException(status);
        this.taskSource.trySetException(exception);
    }

    @Override // unnamed.ScanFilter
    public final boolean accepts(ClientCallContext clientCallContext) {
        return this.method.enabled;
    }

    @Override
    public final void onResultWith(TaggedHolder taggedHolder, boolean z) {
        // The task source is stored in the shared map with this flag. A TaggedHolder built from
        // the same holder, tag 27 and this source is then added as a completion listener on its
        // task.
        Boolean bool = z;
        Map map = (Map) taggedHolder.secondary;
        TaskCompletionSource taskCompletionSource = this.taskSource;
        map.put(taskCompletionSource, bool);
        taskCompletionSource.getTask().addOnCompleteListener(new TaggedHolder(taggedHolder, 27, taskCompletionSource, false));
    }

    @Override
    public final void onError(Exception exc) {
        this.taskSource.trySetException(exc);
    }

    @Override // unnamed.ScanFilter
    public final Feature[] getRules(ClientCallContext clientCallContext) {
        return this.method.items;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
