package unnamed;

import android.os.CancellationSignal;

import com.allevo.libcommon.swipe.SwipeBackActivity;

import java.util.concurrent.Executor;

/**
 * A credential provider (such as Google Play services) that answers credential requests; results
 * and errors go to the callback's onResult and onNext.
 */
public interface CredentialBackend {
    boolean isAvailableOnDevice();

    void onGetCredential(SwipeBackActivity activity, CredentialOptionList request, CancellationSignal cancellationSignal, Executor executor, ResultCallback14 callback);

    void onClearCredential(ClearStateRequest request, CancellationSignal cancellationSignal, Executor executor, ResultCallback14 callback);
}
