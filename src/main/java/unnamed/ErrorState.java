/*
 * UI result carrying an error message, compared by value: equals holds for the same instance or
 * any ErrorState with an equal message, and hashCode is the message's hash so equal states hash
 * alike.
 */
package unnamed;

public final class ErrorState extends UiResult {

    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ErrorState)) {
                return false;
            } else {
                ErrorState that = (ErrorState)other;
                if (!this.message.equals(that.message)) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(message=" + this.message + ')';
    }

}
