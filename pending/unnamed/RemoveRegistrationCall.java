/*
 * Removes the registration held under one key from a call context and reports completion through a
 * Task. dispatch takes the entry out of the context's registrations map, releases it and completes
 * the task with false. getRules and accepts only release the current entry without removing it.
 * Remote failures reach the task as an ApiException, and the trySet calls keep only the first
 * outcome.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RemoveRegistrationCall extends ScanFilter {

    public final TaskCompletionSource taskSource;
    public final IdentityKey owner;

    public RemoveRegistrationCall(IdentityKey key, TaskCompletionSource taskCompletionSource) {
        super(4);
        this.taskSource = taskCompletionSource;
        this.owner = key;
    }

    @Override
    public final Feature[] getRules(ClientCallContext extraCtx) {
        CommonHelper.releaseIfNotNull(extraCtx.registrations.get(owner));
        return null;
    }

    @Override
    public final boolean accepts(ClientCallContext extraCtx) {
        CommonHelper.releaseIfNotNull(extraCtx.registrations.get(owner));
        return false;
    }

    @Override
    public final void dispatch(ClientCallContext extraCtx) throws DeadObjectException {
        try {
            completeRemoval(extraCtx);
        } catch (DeadObjectException e) {
            onStatus(RemoteCallResult.fromRemoteException(e));
            throw e;
        } catch (RemoteException e) {
            onStatus(RemoteCallResult.fromRemoteException(e));
        } catch (RuntimeException e) {
            taskSource.trySetException(e);
        }
    }

    @Override
    public final void onStatus(Status status) {
        ApiException e = new ApiException(status);
        taskSource.trySetException(e);
    }

    @Override
    public final void onError(Exception exc) {
        taskSource.trySetException(exc);
    }

    @Override
    public final void onResultWith(TaggedHolder holder, boolean z) {
    }

    public final void completeRemoval(ClientCallContext extraCtx) {
        CommonHelper.releaseIfNotNull(extraCtx.registrations.remove(owner));
        taskSource.trySetResult(Boolean.FALSE);
    }
}
