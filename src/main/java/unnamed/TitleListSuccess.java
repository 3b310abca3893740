/*
 * Wraps a fetched list as a value type. Equality and the hash code follow the list, and toString
 * prints it under the label FetchTitleListSuccess.
 */
package unnamed;

import java.util.List;

public final class TitleListSuccess extends BaseHolder11 {
    public final List data;

    public TitleListSuccess(List list) {
        this.data = list;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            // A match requires another TitleListSuccess whose list is equal to this one by
            // List.equals.
            if (!(object instanceof TitleListSuccess) ||
                    !this.data.equals(((TitleListSuccess) object).data)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.data.hashCode();
        return hashCode;
    }

    @Override
    public final String toString() {
        return "FetchTitleListSuccess(data=" + this.data + ")";
    }
}
