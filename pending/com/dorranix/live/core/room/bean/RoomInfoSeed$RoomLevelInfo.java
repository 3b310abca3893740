/*
 * Serializable holder for one room level: a level number, a long threshold and a picture string,
 * each read and written through plain accessors. It also keeps the RoomInfo handed to its
 * constructor.
 */
package com.dorranix.live.core.room.bean;

import java.io.Serializable;

import unnamed.RoomInfo;

public class RoomInfoSeed$RoomLevelInfo implements Serializable {
    private static final long serialVersionUID = 3764088974644770276L;

    private int roomLevel;
    private long threshold;
    private String pic;

    /**
     * Assigned once in the constructor and never changed; there is no getter, so only code in this
     * package can read it.
     */
    final  RoomInfo roomInfo;

    public RoomInfoSeed$RoomLevelInfo(final  RoomInfo room)
    {
        this.roomInfo = room;
    }

    public String getPic() {
        return pic;
    }

    public int getRoomLevel() {
        return roomLevel;
    }

    public long getThreshold() {
        return threshold;
    }

    public void setPic(String  pic) {
        this.pic = pic;
    }

    public void setRoomLevel(int  roomLevel) {
        this.roomLevel = roomLevel;
    }

    public void setThreshold(long  threshold) {
        this.threshold = threshold;
    }

}
