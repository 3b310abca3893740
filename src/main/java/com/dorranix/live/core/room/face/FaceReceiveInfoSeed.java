package com.dorranix.live.core.room.face;

import java.io.Serializable;
import java.util.List;

/**
 * An emoji a user sent in a room, with the result frames it lands on (Gson, fields of the same names).
 */
public class FaceReceiveInfoSeed implements Serializable {

    private long uid;
    private String nick;
    private int faceId;
    private List<Integer> resultIndexes;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getFaceId() {
        return faceId;
    }

    public void setFaceId(int faceId) {
        this.faceId = faceId;
    }

    public List<Integer> getResultIndexes() {
        return resultIndexes;
    }

    public void setResultIndexes(List<Integer> resultIndexes) {
        this.resultIndexes = resultIndexes;
    }
}
