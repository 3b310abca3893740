/*
 * Wraps a list as a value object. Two instances are equal when their lists are equal, the hash
 * comes from the list, and toString prints the list. data must be non-null for equals and
 * hashCode.
 */
package unnamed;

import java.util.List;

public final class TitleOwnedSuccess extends BaseHolder11 {
    public final List data;

    public TitleOwnedSuccess(List data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof TitleOwnedSuccess) && data.equals(((TitleOwnedSuccess) other).data);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return data.hashCode();
    }

    @Override
    public final String toString() {
        return "FetchTitleOwnedSuccess(data=" + data + ")";
    }
}
