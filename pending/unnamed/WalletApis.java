/*
 * Builds a shared API descriptor named "Wallet.API" once, when the class loads, from a client key
 * and a client builder constructed with 9.
 */
package unnamed;

import com.google.android.gms.internal.wallet.zzab;
import com.google.android.gms.internal.wallet.zzr;
import com.google.android.gms.internal.wallet.zzz;

public abstract class WalletApis {
    public static final Hxxv walletApi;

    static {
        HHQNQ clientKey = new HHQNQ();
        KGNGvHQgK clientBuilder = new KGNGvHQgK(9);
        walletApi = new Hxxv("Wallet.API", clientBuilder, clientKey);
        new zzr();
        new zzab();
        new zzz();
    }
}
