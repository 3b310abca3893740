/*
 * Holds the context and callback state for a get-credential request; the constructor binds a
 * GvNgvgH helper to this controller and to a Handler on the main looper.
 */
package unnamed;

import android.content.Context;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GvNgvgH;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class GetCredentialController extends BaseCredentialController {
    public final Context mContext;
    public final GvNgvgH mCallbackHelper;

    /**
     * The constructor does not set the cancellation signal, callback or executor, so each stays
     * null until assigned.
     */
    public CancellationSignal mCancellationSignal;
    public ResultCallback14 mCallback;
    public Executor mExecutor;

    public GetCredentialController(Context context) {
        mContext = Objects.requireNonNull(context);
        mCallbackHelper = new GvNgvgH(this, new Handler(Looper.getMainLooper()));
    }
}
