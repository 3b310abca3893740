/*
 * Success UI state that carries a list of received records. Equality, hashing and the string form
 * depend only on that list.
 */
package unnamed;

import java.util.List;

public final class RecordsSuccess extends SingleHappyBagReceiveRecordsUiState {
    public final List records;

    public RecordsSuccess(List list) {
        super();
        this.records = list;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecordsSuccess)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.records, ((RecordsSuccess) o).records)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals, which compares only records, so equal states give equal hash codes.
        return this.records.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(records=" + this.records + ")";
    }
}
