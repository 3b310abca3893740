package com.dorranix.live.core.linked;

import java.io.Serializable;

/**
 * What an install or deep link carried: the channel it came from, the inviting user and the room
 * to open. Sent with sign-up and profile completion, and opens the room after login.
 */
public class LinkedInfoSeed implements Serializable {
    private String channel;
    private String uid;
    private String roomUid;

    public String getChannel() {
        return this.channel;
    }

    public String getUid() {
        return this.uid;
    }

    public String getRoomUid() {
        return this.roomUid;
    }
}
