/*
 * Immutable pair of an advertising id and its limit-ad-tracking flag; two instances are equal when
 * both fields match.
 */
package unnamed;

public final class AdIdInfo {
    public final String adId;
    public final boolean limitAdTracking;

    public AdIdInfo(String str, boolean z) {
        this.adId = str;
        this.limitAdTracking = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AdIdInfo) {
                AdIdInfo adIdInfo = (AdIdInfo) obj;
                return this.adId.equals(adIdInfo.adId) && this.limitAdTracking == adIdInfo.limitAdTracking;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 × the id's hash plus the flag's hash (1231 for true, 1237 for false); a
        // null adId throws here and in equals.
        return Boolean.hashCode(this.limitAdTracking) + (this.adId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AdId: adId=" + this.adId + ", isLimitAdTrackingEnabled=" + this.limitAdTracking;
    }
}
