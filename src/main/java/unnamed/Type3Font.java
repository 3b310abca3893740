package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.util.Log;

/**
 * Finds the credential provider for a request: the providers are the classes that the app's
 * manifest names under the meta-data key androidx.credentials.CREDENTIAL_PROVIDER_KEY of its
 * services; the first one available on the device answers. None named means no provider.
 */
public final class Type3Font {
    public static final String PROVIDER_KEY = "androidx.credentials.CREDENTIAL_PROVIDER_KEY";

    public final Context context;

    public final int kind;

    public Type3Font(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    /** The request only tells which kind of call needs the provider; every provider takes all kinds. */
    public static CredentialBackend getAvailableProvider(Type3Font factory, Object request) {
        Context context = factory.context;
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA | PackageManager.GET_SERVICES);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        if (packageInfo.services == null) {
            return null;
        }
        for (ServiceInfo service : packageInfo.services) {
            Bundle metaData = service.metaData;
            String className = metaData == null ? null : metaData.getString(PROVIDER_KEY);
            if (className == null) {
                continue;
            }
            try {
                CredentialBackend provider = (CredentialBackend) Class.forName(className)
                        .getConstructor(Context.class).newInstance(context);
                if (provider.isAvailableOnDevice()) {
                    return provider;
                }
            } catch (ReflectiveOperationException | ClassCastException e) {
                Log.w("CredentialManager", "credential provider " + className + " could not be loaded", e);
            }
        }
        return null;
    }
}
