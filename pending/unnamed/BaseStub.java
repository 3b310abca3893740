/*
 * Abstract client stub base whose constructor passes null to zzb; DEFAULT_FLAGS is zero.
 */
package unnamed;

import com.google.android.gms.internal.common.zzb;

public abstract class BaseStub extends zzb implements ClientInterface {
    public static final int DEFAULT_FLAGS;
    static {
        DEFAULT_FLAGS = 0;
    }

    protected BaseStub() {
        super(null);
    }

}
