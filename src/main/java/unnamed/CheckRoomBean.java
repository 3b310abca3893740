package unnamed;

import java.io.Serializable;

/** The answer of /room/v3/check: the room a user may enter, its owner and its password. */
public class CheckRoomBean implements Serializable {
    private long roomId;
    private long roomUid;
    private String roomPwd;

    public long getRoomId() {
        return roomId;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public String getRoomPwd() {
        return roomPwd;
    }
}
