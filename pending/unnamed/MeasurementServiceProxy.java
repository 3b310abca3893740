/*
 * Client-side Binder proxy for a remote measurement service. Each method gets a fresh request
 * Parcel from zza, writes its arguments in a fixed order, and sends it under a numeric transaction
 * code. Methods with no result pass the Parcel to zzc. Methods that return a value call zzP,
 * decode the reply Parcel, recycle it and return the decoded value. The service must read each
 * code's arguments in the same order and with the same types, or the data is misread.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzbn;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends zzbl implements ICacheService {

    public MeasurementServiceProxy(IBinder iBinder) {
        // The descriptor string names the remote interface, and the service on the other side must
        // declare the same one.
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final void logEvent(EventBatch eventBatch, CallContext callContext) throws RemoteException {
        Parcel data = zza();
        zzbn.zzc(data, eventBatch);
        zzbn.zzc(data, callContext);
        // Code 1 expects no reply, so nothing is read back.
        zzc(1, data);
    }

    @Override
    public final void setConditionalUserProperty(long j, String str, String str2, String str3) throws RemoteException {
        Parcel data = zza();
        data.writeLong(j);
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        zzc(10, data);
    }

    @Override
    public final byte[] uploadBatch(String str, EventBatch eventBatch) throws RemoteException {
        Parcel data = zza();
        // The batch is written before the string, which is the reverse of the parameter order; the
        // service reads them in this order.
        zzbn.zzc(data, eventBatch);
        data.writeString(str);
        Parcel reply = zzP(9, data);
        // Parcel.createByteArray returns null when the service wrote a null array, so callers can
        // get null here.
        byte[] createByteArray = reply.createByteArray();
        reply.recycle();
        return createByteArray;
    }

    @Override
    public final List getConditionalUserProperties(String str, String str2, String str3) throws RemoteException {
        Parcel data = zza();
        data.writeString(null);
        data.writeString(str2);
        data.writeString(str3);
        Parcel reply = zzP(17, data);
        // The reply is decoded as a typed list of UserProperty; if the service wrote a null list,
        // the result is null.
        ArrayList createTypedArrayList = reply.createTypedArrayList(UserProperty.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void registerListener(CallContext callContext, EventListener eventListener, ResultCallback13 resultCallback13) throws RemoteException {
        Parcel data = zza();
        zzbn.zzc(data, callContext);
        zzbn.zzc(data, eventListener);
        // The two parcelables go through zzc, while the callback goes through zzd, in the order
        // context, listener, callback expected by code 29.
        zzbn.zzd(data, resultCallback13);
        zzc(29, data);
    }

    @Override
    public final List getUserPropertiesByName(String str, String str2, CallContext callContext) throws RemoteException {
        Parcel data = zza();
        data.writeString(str);
        data.writeString(str2);
        zzbn.zzc(data, callContext);
        Parcel reply = zzP(16, data);
        ArrayList createTypedArrayList = reply.createTypedArrayList(UserProperty.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void storeEventParams(EventParams eventParams, CallContext callContext) throws RemoteException {
        Parcel data = zza();
        zzbn.zzc(data, eventParams);
        zzbn.zzc(data, callContext);
        zzc(2, data);
    }

    @Override
    public final void setUserPropertyValue(UserProperty userProperty, CallContext callContext) throws RemoteException {
        Parcel data = zza();
        zzbn.zzc(data, userProperty);
        zzbn.zzc(data, callContext);
        zzc(12, data);
    }

    @Override
    public final List getUserPropertyList(String str, String str2, String str3, boolean z) throws RemoteException {
        Parcel data = zza();
        data.writeString(null);
        data.writeString(str2);
        data.writeString(str3);
        int i = zzbn.zza;
        // The boolean travels as an int, 1 for true and 0 for false.
        data.writeInt(z ? 1 : 0);
        Parcel reply = zzP(15, data);
        // Unlike the other property queries, this reply is decoded as EventParams entries, not
        // UserProperty.
        ArrayList createTypedArrayList = reply.createTypedArrayList(EventParams.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final AppInstanceInfo getAppInstanceInfo(CallContext callContext) throws RemoteException {
        Parcel data = zza();
        zzbn.zzc(data, callContext);
        Parcel reply = zzP(21, data);
        // zzb reads a parcelable from the reply through the CREATOR, and the result is cast to
        // AppInstanceInfo.
        AppInstanceInfo appInstanceInfo = (AppInstanceInfo) zzbn.zzb(reply, AppInstanceInfo.CREATOR);
        reply.recycle();
        return appInstanceInfo;
    }

    @Override
    public final void resetAnalyticsData(CallContext callContext) throws RemoteException {
        Parcel data = zza();
        zzbn.zzc(data, callContext);
        zzc(25, data);
    }

    @Override
    public final void beginAdUnitSession(CallContext callContext) throws RemoteException {
        Parcel data = zza();
        zzbn.zzc(data, callContext);
        zzc(18, data);
    }

    @Override
    public final String getAppInstanceId(CallContext callContext) throws RemoteException {
        Parcel data = zza();
        zzbn.zzc(data, callContext);
        Parcel reply = zzP(11, data);
        // The id comes back as a plain string and may be null if the service wrote null.
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final void deactivateSession(CallContext callContext) throws RemoteException {
        Parcel data = zza();
        zzbn.zzc(data, callContext);
        zzc(6, data);
    }

    @Override
    public final void getAppInstanceRecords(CallContext callContext, RecordFilter recordFilter) throws RemoteException {
        Parcel data = zza();
        zzbn.zzc(data, callContext);
        zzbn.zzc(data, recordFilter);
        zzc(30, data);
    }

    @Override
    public final void endSession(CallContext callContext) throws RemoteException {
        Parcel data = zza();
        zzbn.zzc(data, callContext);
        zzc(26, data);
    }

    @Override
    public final void onAppStart(CallContext callContext) throws RemoteException {
        Parcel data = zza();
        zzbn.zzc(data, callContext);
        zzc(27, data);
    }

    @Override
    public final void setDefaultEventParams(Bundle bundle, CallContext callContext) throws RemoteException {
        Parcel data = zza();
        // The Bundle is written as a parcelable ahead of the context, matching code 19's read
        // order.
        zzbn.zzc(data, bundle);
        zzbn.zzc(data, callContext);
        zzc(19, data);
    }

    @Override
    public final void flushQueue(CallContext callContext) throws RemoteException {
        Parcel data = zza();
        zzbn.zzc(data, callContext);
        zzc(20, data);
    }

    @Override
    public final List queryEvents(String str, String str2, boolean z, CallContext callContext) throws RemoteException {
        Parcel data = zza();
        // The two strings, then the flag as 1 or 0, then the context, must stay in this order for
        // code 14.
        data.writeString(str);
        data.writeString(str2);
        int i = zzbn.zza;
        data.writeInt(z ? 1 : 0);
        zzbn.zzc(data, callContext);
        Parcel reply = zzP(14, data);
        ArrayList createTypedArrayList = reply.createTypedArrayList(EventParams.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void getSessionId(CallContext callContext) throws RemoteException {
        Parcel data = zza();
        zzbn.zzc(data, callContext);
        zzc(4, data);
    }

    @Override
    public final void deliverBundle(CallContext callContext, Bundle bundle, ListCallback listCallback) throws RemoteException {
        Parcel data = zza();
        zzbn.zzc(data, callContext);
        zzbn.zzc(data, bundle);
        // As in registerListener, the callback goes through zzd after the parcelable context and
        // bundle.
        zzbn.zzd(data, listCallback);
        zzc(31, data);
    }
}
