/*
 * Mutable billing response holder; toString joins the code, formatted through zzc.zzk, with the
 * debug message.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzc;

public final class PurchaseResponse {
    public int responseCode;
    public String debugMessage;

    @Override
    public final String toString() {
        return PathUtils.concat("Response Code: ", zzc.zzk(this.responseCode), ", Debug Message: ", this.debugMessage);
    }
}
