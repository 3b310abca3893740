/*
 * Wraps the platform AppSetIdManager for the given context in the common implementation, throwing
 * NullPointerException when the context or the returned manager is null.
 */
package unnamed;

import android.adservices.appsetid.AppSetIdManager;
import android.content.Context;

import androidx.privacysandbox.ads.adservices.appsetid.AppSetIdManagerImplCommon;

import java.util.Objects;

public final class AppSetIdManagerImpl extends AppSetIdManagerImplCommon {
    public AppSetIdManagerImpl(Context context){
        super(Objects.requireNonNull(AppSetIdManager.get(Objects.requireNonNull(context))));
    }
}
