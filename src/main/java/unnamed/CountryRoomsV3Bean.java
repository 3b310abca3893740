package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a country's rooms (LiveRoomApi.getCountryRoomsV3): the rooms, and the country's
 * top users by gifts sent (money), by hearts and by room.
 */
public final class CountryRoomsV3Bean implements Serializable {
    private List<HomeRoomInfo> rooms;
    private List<UserProfile2> moneyRanks;
    private List<UserProfile2> heartRanks;
    private List<UserProfile2> roomRanks;

    public List<HomeRoomInfo> getRooms() {
        return rooms;
    }

    public List<UserProfile2> getMoneyRanks() {
        return moneyRanks;
    }

    public List<UserProfile2> getHeartRanks() {
        return heartRanks;
    }

    public List<UserProfile2> getRoomRanks() {
        return roomRanks;
    }
}
