/*
 * Listens for an AppCompatActivity's context becoming available. When it does, it attaches the
 * activity's delegate, passes the key androidx:appcompat to the saved-state registry, and then
 * runs the delegate's onCreate, in that order.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public final class ContextDelegateListener implements ContextAvailabilityListener {
    public final androidx.appcompat.app.AppCompatActivity owner;

    @Override
    public final void onContextAvailable(ComponentActivity activity) {
        androidx.appcompat.app.AppCompatActivity host = this.owner;
        HostDelegate delegate = host.getDelegate();
        delegate.attach();
        host.getSavedStateRegistry().GvNgvgH("androidx:appcompat");
        delegate.onCreate();
    }

    public ContextDelegateListener(androidx.appcompat.app.AppCompatActivity owner) {
        this.owner = owner;
    }
}
