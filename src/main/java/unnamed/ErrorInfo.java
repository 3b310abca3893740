/*
 * Error variant of ResultState that carries a required message and an optional numeric code, and
 * compares by value.
 */
package unnamed;

public final class ErrorInfo extends ResultState {
    public final Integer code;
    public final String message;

    public ErrorInfo(String str, Integer num) {
        super();
        // A null message throws NullPointerException here, which lets hashCode call
        // message.hashCode() without a check.
        str.getClass();
        this.message = str;
        this.code = num;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorInfo)) {
            return false;
        }
        ErrorInfo errorInfo = (ErrorInfo) obj;
        return ObjectsUtil.equals(this.message, errorInfo.message) && ObjectsUtil.equals(this.code, errorInfo.code);
    }

    public final int hashCode() {
        int iHashCode = this.message.hashCode() * 31;
        Integer num = this.code;
        // A null code adds 0; for example, a message hash h with a null code gives 31*h.
        return iHashCode + (num == null ? 0 : num.hashCode());
    }

    public final String toString() {
        return "Error(message=" + this.message + ", code=" + this.code + ")";
    }
}
