package unnamed;

import java.io.Serializable;

/**
 * One mic seat's state as the room's queue notices send it (mic_info): the seat's position, its
 * mic state (1 = closed) and its seat state (1 = locked).
 */
public class RoomMicInfo implements Serializable {
    public int position;
    public int micState;
    public int seatState;

    public int getPosition() {
        return position;
    }

    public int getMicState() {
        return micState;
    }

    public int getSeatState() {
        return seatState;
    }

    public boolean isMicClosed() {
        return micState == 1;
    }

    public boolean isMicOpen() {
        return !isMicClosed();
    }

    public boolean isMicLocked() {
        return seatState == 1;
    }
}
