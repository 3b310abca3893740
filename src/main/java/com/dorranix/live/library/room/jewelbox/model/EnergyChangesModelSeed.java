/*
 * Serializable record of a room's energy update: room id, total energy, box energy and box level.
 * Each field is read and written through a plain getter and setter with no checks, so unset fields
 * stay 0.
 */
package com.dorranix.live.library.room.jewelbox.model;

import java.io.Serializable;

public class EnergyChangesModelSeed implements Serializable {

    private int roomId;
    private int totalEnergy;
    private int boxEnergy;
    private int boxLevel;

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public int getTotalEnergy() {
        return totalEnergy;
    }

    public void setTotalEnergy(int totalEnergy) {
        this.totalEnergy = totalEnergy;
    }

    public int getBoxEnergy() {
        return boxEnergy;
    }

    public void setBoxEnergy(int boxEnergy) {
        this.boxEnergy = boxEnergy;
    }

    public int getBoxLevel() {
        return boxLevel;
    }

    public void setBoxLevel(int boxLevel) {
        this.boxLevel = boxLevel;
    }
}
