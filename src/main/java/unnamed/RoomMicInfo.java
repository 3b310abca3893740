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

    /**
     * The seat's mic ban is on (micState 1), as the seat menu reads it: true offers "Unmute mic", false "Mute mic";
     * the bottom bar opens the user's own mic only while it is false.
     */
    public boolean isMicOpen() {
        return isMicClosed();
    }

    public boolean isMicLocked() {
        return seatState == 1;
    }
}
