/*
 * An abstract account model that declares accessors for uid, tenant, provider data, MFA info and
 * an internal user, leaving storage to subclasses. Its one concrete method, linkWithCredential,
 * checks the credential and then passes this account and the credential to the FirebaseAuth
 * instance chosen by getConnectionEntry, returning that call's Task.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.firebase_auth_api.zzahv;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract account model. Subclasses supply the provider, tenant and user data.
 */
public abstract class FirebaseAccountBase extends AbstractParcelable implements AccountInterface {
    public abstract void setProviderInfo(List list);

    public abstract void setInternalUser(zzahv internalUser);

    public abstract List getProviderData();

    public abstract AccountRecord toAccountRecord();

    public abstract String getUid();

    public abstract String getTenantId();

    public abstract String getProviderId();

    public abstract void setMfaInfo(ArrayList list);

    public abstract zzahv getInternalUser();

    public abstract List getUserInfoList();

    public abstract boolean isAnonymous();

    public abstract AccountRecord withProviderData(List list);

    public abstract String zzd();

    public abstract String zze();

    public abstract List zzg();

    /**
     * linkWithCredential passes this value to FirebaseAuth.getInstance to choose the auth instance
     * used for linking.
     */
    public abstract ConnectionEntry getConnectionEntry();

    /**
     * The credential must be non-null. Linking goes through the FirebaseAuth instance of this
     * account's connection entry.
     */
    public final Task linkWithCredential(LinkCredential authCredential) {
        // A null credential throws here, before any FirebaseAuth instance is looked up.
        Intrinsics.checkNotNull(authCredential);
        return FirebaseAuth.getInstance(getConnectionEntry()).GxQxmxv(this, authCredential);
    }
}
