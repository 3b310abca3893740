/*
 * An immutable failure value holding a numeric code and a message, with value equality over both
 * fields. equals and hashCode call methods on message, so both require it to be non-null.
 */
package unnamed;

public final class BusinessFailure implements RemoteFailure {

    public final int code;
    public final String message;

    public BusinessFailure(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BusinessFailure)) {
                return false;
            }
            BusinessFailure businessFailure = (BusinessFailure) obj;
            if (this.code != businessFailure.code || !this.message.equals(businessFailure.message)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: code 2 with message "x" gives 2 * 31 + 120 = 182, since "x".hashCode() is 120.
        int codeHash = Integer.hashCode(this.code) * 31;
        return this.message.hashCode() + codeHash;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "BusinessFailure(code=" + this.code + ", message=" + this.message + ")";
    }
}
