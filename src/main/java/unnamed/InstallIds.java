/*
 * Immutable value holding three install identifiers, where crashlyticsInstallId is required and
 * the other two may be null. equals and hashCode compare all three fields with null-aware checks,
 * so two instances are equal exactly when every field matches. toString lists the fields in a
 * fixed format.
 */
package unnamed;

public final class InstallIds {
    public final String firebaseAuthToken;
    public final String firebaseInstallationId;
    public final String crashlyticsInstallId;

    public InstallIds(String str, String str2, String str3) {
        // The arguments map in order to crashlyticsInstallId, firebaseInstallationId and
        // firebaseAuthToken; a null first argument is rejected, so later methods use it without a
        // null check.
        if (str != null) {
            this.crashlyticsInstallId = str;
            this.firebaseInstallationId = str2;
            this.firebaseAuthToken = str3;
            return;
        }
        throw new NullPointerException("Null crashlyticsInstallId");
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof InstallIds) {
            InstallIds other = (InstallIds) obj;
            if (this.crashlyticsInstallId.equals(other.crashlyticsInstallId)) {
                String str = this.firebaseInstallationId;
                if (str == null) {
                    if (other.firebaseInstallationId != null) {
                        return false;
                    }
                } else if (!str.equals(other.firebaseInstallationId)) {
                    return false;
                }
                String str2 = this.firebaseAuthToken;
                if (str2 == null) {
                    if (other.firebaseAuthToken != null) {
                        return false;
                    }
                } else if (!str2.equals(other.firebaseAuthToken)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        int hashCode3;
        int hashCode = this.crashlyticsInstallId.hashCode();
        String str2 = this.firebaseInstallationId;
        int hashCode2 = str2 == null ? 0 : str2.hashCode();
        String str3 = this.firebaseAuthToken;
        if (str3 != null) {
            hashCode3 = str3.hashCode();
        } else {
            hashCode3 = 0;
        }
        // Starts from the first hash XOR 1000003, then twice multiplies by 1000003 and XORs in the
        // next hash, with a null field counting as 0; int overflow in the products simply wraps.
        return ((((hashCode ^ 1000003) * 1000003) ^ hashCode2) * 1000003) ^ hashCode3;
    }

    public final String toString() {
        // The third field is printed under the label firebaseAuthenticationToken, not under its
        // field name.
        StringBuilder builder = new StringBuilder("InstallIds{crashlyticsInstallId=").append(this.crashlyticsInstallId).append(", firebaseInstallationId=").append(this.firebaseInstallationId).append(", firebaseAuthenticationToken=");
        return StringUtils2.concat(builder, this.firebaseAuthToken, "}");
    }
}
