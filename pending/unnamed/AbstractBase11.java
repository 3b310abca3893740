/*
 * Abstract zzb subclass implementing Listenable; its constructor always passes null to the
 * superclass constructor.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzb;

public abstract class AbstractBase11 extends zzb implements Listenable {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected AbstractBase11() {
        super(null);
    }
}
