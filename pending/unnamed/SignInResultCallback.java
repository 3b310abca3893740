/*
 * Observer that, on any change, marks itself handled and sets the result of the SignInHubActivity
 * held as the callback's target from that activity's own two fields. It then finishes the
 * activity; toString delegates to the callback.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public final class SignInResultCallback implements ChangeObserver {
    public boolean handled = false;
    public final DispatchCallback callback;
    public SignInResultCallback(FailureHandler f, DispatchCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        handled = true;
        SignInHubActivity activity = (SignInHubActivity) callback._target;
        activity.setResult(activity.QTNvgvQ, activity.QGgGxNmNG);
        activity.finish();
    }

    @Override
    public final String toString() {
        return callback.toString();
    }
}
