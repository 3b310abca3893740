/*
 * Wraps one data value as a result. Two instances are equal when their data values are equal, a
 * null value hashes to 0, and toString prints the value inside "Success(data=...)".
 */
package unnamed;

public final class Success extends Result2 {
    public final Object data;

    public Success(Object obj) {
        this.data = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Success)) {
                return false;
            }
            Success success = (Success) obj;
            if (!ObjectsUtil.equal(this.data, success.data)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.data;
        return obj == null ? 0 : obj.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(data=" + this.data + ")";
    }
}
