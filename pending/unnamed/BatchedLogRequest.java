/*
 * Holds one list of log requests and bases equality, hash code and string form on that list alone.
 */
package unnamed;

import java.util.ArrayList;

public final class BatchedLogRequest extends BaseModel {
    public final ArrayList logRequests;

    public BatchedLogRequest(ArrayList arrayList) {
        this.logRequests = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BaseModel)) {
            return false;
        }
        BatchedLogRequest batchedLogRequest = (BatchedLogRequest) ((BaseModel) obj);
        return this.logRequests.equals(batchedLogRequest.logRequests);
    }

    @Override
    public final int hashCode() {
        // The list's hash is XORed with the constant 1000003, so equal lists still give equal
        // hashes, as equals requires.
        return this.logRequests.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "BatchedLogRequest{logRequests=" + String.valueOf(this.logRequests) + "}";
    }
}
