/*
 * Declares the contract for a client that extends BaseClient. It connects through a progress
 * callback and can disconnect with or without a message. It reports whether it is connected or
 * connecting, and it requests a remote service with a callbacks object and a set.
 */
package unnamed;

import java.util.Set;

public interface ConnectionClient extends BaseClient {
    public abstract void connect(ResultCallback11 connectionProgressReportCallback);

    public abstract void disconnect();

    public abstract void disconnect(String str);

    public abstract gGxKHm[] getAvailableFeatures();

    public abstract String getEndpointPackageName();

    public abstract String getLastDisconnectMessage();

    public abstract int getMinApkVersion();

    public abstract void getRemoteService(ServiceCallbacks iGmsCallbacks, Set set);

    public abstract Set getScopesForConnectionlessNonSignIn();

    public abstract boolean isConnected();

    public abstract boolean isConnecting();

    public abstract void onUserSignOut(SignOutListener signOutCallbacks);

    public abstract boolean requiresGooglePlayServices();

    public abstract boolean requiresSignIn();
}
