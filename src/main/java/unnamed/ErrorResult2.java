/*
 * An immutable error UI state holding the receive parameters and a message, both rejected as null
 * at construction; toString labels it Error.
 */
package unnamed;

import java.util.Objects;

public final class ErrorResult2 extends UiState {
    public final ReceiveParams receiveParams;
    public final String message;

    public ErrorResult2(ReceiveParams receiveParams, String str) {
        super();
        Objects.requireNonNull(receiveParams);
        Objects.requireNonNull(str);
        this.receiveParams = receiveParams;
        this.message = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult2)) {
            return false;
        }
        ErrorResult2 errorState = (ErrorResult2) obj;
        // Because both fields are non-null, equals and hashCode use them directly; hashCode is 31
        // times the params hash plus the message hash, matching equals.
        return ObjectsUtil.equal(this.receiveParams, errorState.receiveParams) && ObjectsUtil.equal(this.message, errorState.message);
    }

    @Override
    public int hashCode() {
        return (this.receiveParams.hashCode() * 31) + this.message.hashCode();
    }

    @Override
    public String toString() {
        return "Error(receiveParams=" + this.receiveParams + ", message=" + this.message + ')';
    }
}
