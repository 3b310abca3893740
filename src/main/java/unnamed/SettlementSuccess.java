/*
 * Success result carrying a settlement response. Equality and hashing depend only on that
 * response, and it prints as Success(response=...).
 */
package unnamed;

import com.dorranix.live.ui.page.room.countdowngame.model.RoomGiftStatSettlementResponse;

public final class SettlementSuccess extends ResultBase {
    public final RoomGiftStatSettlementResponse response;

    public SettlementSuccess(RoomGiftStatSettlementResponse roomGiftStatSettlementResponse) {
        super();
        // Rejects a null response.
        roomGiftStatSettlementResponse.getClass();
        this.response = roomGiftStatSettlementResponse;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettlementSuccess)) {
            return false;
        }
        // Two successes are equal exactly when ObjectsUtil.areEqual holds for their responses,
        // whatever the ResultBase state.
        return ObjectsUtil.areEqual(this.response, ((SettlementSuccess) obj).response);
    }

    @Override
    public final int hashCode() {
        // Calling hashCode directly is fine because the constructor never stores a null response.
        return this.response.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(response=" + this.response + ")";
    }
}
