/*
 * Declares a Binder-facing contract, as it extends IInterface, in which every method may throw
 * RemoteException. Most methods take a CallContext and return void, passing results through
 * callback objects such as ListCallback, SessionRecordsCallback or ResultCallback13. A few return
 * values directly: a String, an AppInstanceInfo, a byte array or raw Lists.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public abstract interface ICacheService extends IInterface {
    public abstract void beginAdUnitSession(CallContext context) throws RemoteException;

    public abstract void endSession(CallContext context) throws RemoteException;

    /**
     * Results for the bundle come back through callback, not a return value.
     */
    public abstract void deliverBundle(CallContext context, Bundle bundle, ListCallback callback) throws RemoteException;

    public abstract void logEvent(EventParcel event, CallContext context) throws RemoteException;

    public abstract void storeEventParams(EventParamsBundle params, CallContext context) throws RemoteException;

    public abstract void getSessionId(CallContext context) throws RemoteException;

    public abstract void setUserPropertyValue(UserProperty property, CallContext context) throws RemoteException;

    /**
     * Records are delivered through callback rather than returned.
     */
    public abstract void getAppInstanceRecords(CallContext context, SessionRecordsCallback callback) throws RemoteException;

    public abstract void resetAnalyticsData(CallContext context) throws RemoteException;

    public abstract String getAppInstanceId(CallContext context) throws RemoteException;

    public abstract void setDefaultEventParams(Bundle params, CallContext context) throws RemoteException;

    public abstract void onAppStart(CallContext context) throws RemoteException;

    public abstract AppInstanceInfo getAppInstanceInfo(CallContext context) throws RemoteException;

    /**
     * Takes no CallContext, unlike most methods, and returns raw bytes.
     */
    public abstract byte[] uploadBatch(String name, EventParcel event) throws RemoteException;

    public abstract void setConditionalUserProperty(long time, String name, String value, String origin) throws RemoteException;

    /**
     * The returned Lists here and below are raw-typed, so callers cast elements themselves.
     */
    public abstract List getConditionalUserProperties(String packageName, String origin, String name) throws RemoteException;

    public abstract List getUserPropertyList(String packageName, String origin, String name, boolean includeAll) throws RemoteException;

    public abstract List getUserPropertiesByName(String origin, String name, CallContext context) throws RemoteException;

    public abstract void deactivateSession(CallContext context) throws RemoteException;

    public abstract void flushQueue(CallContext context) throws RemoteException;

    /**
     * Pairs a registration with a callback for the given context.
     */
    public abstract void registerListener(CallContext context, ListenerRegistration registration, ResultCallback13 callback) throws RemoteException;

    public abstract List queryEvents(String origin, String name, boolean includeAll, CallContext context) throws RemoteException;
}
