/*
 * Describes a failed page as an immutable value made of its page number, a required non-null
 * message and an optional numeric code, with equality, hashing and text built from all three.
 */
package unnamed;

import java.util.Objects;

public final class PageError extends ResultBase {

    public final int pageNumber;
    public final String message;
    public final Integer code;

    public PageError(int pageNumber, String str, Integer num) {
        Objects.requireNonNull(str);
        this.pageNumber = pageNumber;
        this.message = str;
        this.code = num;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PageError)) return false;
        PageError error = (PageError) o;
        if (pageNumber != error.pageNumber) return false;
        if (!ObjectsUtil.equal(message, error.message)) return false;
        if (!ObjectsUtil.equal(code, error.code)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(pageNumber);
        result = MiscUtils.hashString(result * 31, 31, message);
        // A null code adds 0, so an error without a code hashes the same as one whose code is 0.
        return result + ((code == null) ? 0 : code.hashCode());
    }

    @Override
    public final String toString() {
        // The text begins with the literal "Error(" rather than the class name, and code is
        // appended last, so a null code prints as null.
        var sb = MiscUtils.buildFiveParts(pageNumber, "Error(pageNumber=", ", message=", message, ", code=");
        sb.append(code);
        sb.append(")");
        return sb.toString();
    }
}
