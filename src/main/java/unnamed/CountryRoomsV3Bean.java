package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a country's rooms (LiveRoomApi.getCountryRoomsV3): the rooms, and the country's
 * top users by gifts sent (money), by hearts and by room.
 */
public final class CountryRoomsV3Bean implements Serializable {
    private List<HomeRoomInfo> rooms;
    private List<RankUserProfile> moneyRanks;
    private List<RankUserProfile> heartRanks;
    private List<RankUserProfile> roomRanks;

    public List<HomeRoomInfo> getRooms() {
        return rooms;
    }

    public List<RankUserProfile> getMoneyRanks() {
        return moneyRanks;
    }

    public List<RankUserProfile> getHeartRanks() {
        return heartRanks;
    }

    public List<RankUserProfile> getRoomRanks() {
        return roomRanks;
    }
}
