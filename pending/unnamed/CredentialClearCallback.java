/*
 * Adapts the credential provider's clear-credential callbacks to one ItemFunction. invoke casts
 * its argument according to the variant and hands it to the matching static handler on
 * CredentialProviderPlayServicesImpl. The stored cancellation signal, executor and callback go
 * along with it, and the handler's return value becomes invoke's result.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import java.util.concurrent.Executor;

public final class CredentialClearCallback implements ItemFunction {

    // 0: clear credential result, otherwise: fallback clear flow
    public final int variant;
    public final CancellationSignal cancellationSignal;
    public final Executor executor;
    public final ResultCallback14 callback;

    /**
     * The variant comes last and picks which handler invoke calls. The other three values are
     * passed on unchanged to whichever handler runs.
     */
    public CredentialClearCallback(CancellationSignal cancellationSignal, Executor executor, ResultCallback14 resultCallback14, int i) {
        this.variant = i;
        this.cancellationSignal = cancellationSignal;
        this.executor = executor;
        this.callback = resultCallback14;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ResultCallback14 resultCallback14 = this.callback;
                ParcelableModel parcelableModel = (ParcelableModel) obj;
                return CredentialProviderPlayServicesImpl.onClearCredential$lambda$4(this.cancellationSignal, this.executor, resultCallback14, parcelableModel);
            default:
                ResultCallback14 fallbackCallback = this.callback;
                Void voidResult = (Void) obj;
                return CredentialProviderPlayServicesImpl.runFallbackClearCredFlow$lambda$0(this.cancellationSignal, this.executor, fallbackCallback, voidResult);
        }
    }
}
