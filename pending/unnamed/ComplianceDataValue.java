/*
 * Immutable value pairing a privacy context with an optional product-id origin; equality, hashing
 * and text are all built from both fields, so equal values hash alike.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.ComplianceData$ProductIdOrigin;

public final class ComplianceDataValue extends ComplianceDataBase {
    public final PrivacyContextData privacyContext;
    public final ComplianceData$ProductIdOrigin productIdOrigin;

    public ComplianceDataValue(PrivacyContextData privacyContext, ComplianceData$ProductIdOrigin productIdOrigin) {
        this.privacyContext = privacyContext;
        this.productIdOrigin = productIdOrigin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // privacyContext is dereferenced without a null check, so it must be non-null; after the
        // instanceof test on the base type, the other object is read as this same class.
        if (obj instanceof ComplianceDataBase) {
            ComplianceDataBase other = (ComplianceDataBase) obj;
            if (this.privacyContext.equals(((ComplianceDataValue) other).privacyContext)) {
                ComplianceData$ProductIdOrigin origin = this.productIdOrigin;
                // A null origin equals only another null origin.
                if (origin == null ? ((ComplianceDataValue) other).productIdOrigin == null : origin.equals(((ComplianceDataValue) other).productIdOrigin)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the context hash with the constant, then XORs in the origin's hash, or 0 when it
        // is null, which matches the null rule in equals.
        int iHashCode = (this.privacyContext.hashCode() ^ 1000003) * 1000003;
        ComplianceData$ProductIdOrigin origin = this.productIdOrigin;
        return (origin == null ? 0 : origin.hashCode()) ^ iHashCode;
    }

    @Override
    public final String toString() {
        return "ComplianceData{privacyContext=" + this.privacyContext + ", productIdOrigin=" + this.productIdOrigin + "}";
    }
}
