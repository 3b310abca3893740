/*
 * Error state that carries a message string; equality, the hash and the text form
 * Error(message=...) depend only on that message.
 */
package unnamed;

public final class ErrorModel extends SingleHappyBagReceiveRecordsUiState {

    public final String message;

    public ErrorModel(String str) {
        super();
        this.message = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorModel)) {
            return false;
        }
        return ObjectsUtil.areEqual(this.message, ((ErrorModel) obj).message);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The message is dereferenced directly here, so an instance must hold a non-null message
        // before it is hashed.
        return this.message.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringUtils2.concat("Error(message=", this.message, ")");
    }
}
