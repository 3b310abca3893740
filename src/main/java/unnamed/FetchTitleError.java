/*
 * Error value carrying a message, compared and hashed by that message alone.
 */
package unnamed;

public final class FetchTitleError extends BaseHolder11 {
    public final String message;

    public FetchTitleError(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof FetchTitleError)) {
                return false;
            }
            // message must be non-null, since equals and hashCode both dereference it.
            return this.message.equals(((FetchTitleError) other).message);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label reads FetchTitleOwnedError, which differs from the class name.
        return PathUtils.concat("FetchTitleOwnedError(message=", this.message, ")");
    }
}
