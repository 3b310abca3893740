/*
 * Moves a list of faces, a uid and two levels between this object and a message's data JSON.
 * packData writes the four keys that parseData reads back, and the list goes through fastjson's
 * conversion in both directions.
 */
package com.dorranix.live.core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorranix.live.core.room.face.FaceReceiveInfoSeed;

import java.util.List;

/**
 * The room chat's emoji message (type 9): the faces sent, with the sender's uid and levels.
 */
public class FaceAttachment extends CustomAttachment {
    private List<FaceReceiveInfoSeed> faceReceiveInfos;
    private long uid;
    private int charmLevel;
    private int experLevel;

    public FaceAttachment(int first, int second) {
        super(first, second);
    }

    public List<FaceReceiveInfoSeed> getFaceReceiveInfos() {
        return faceReceiveInfos;
    }

    public void setFaceReceiveInfos(List<FaceReceiveInfoSeed> faceReceiveInfos) {
        this.faceReceiveInfos = faceReceiveInfos;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getCharmLevel() {
        return charmLevel;
    }

    public void setCharmLevel(int charmLevel) {
        this.charmLevel = charmLevel;
    }

    public int getExperLevel() {
        return experLevel;
    }

    public void setExperLevel(int experLevel) {
        this.experLevel = experLevel;
    }

    @Override
    public JSONObject packData() {
        JSONObject object = new JSONObject();
        // A null list is put as null rather than converted, so packData does not throw for it.
        object.put("faceReceiveInfos", faceReceiveInfos == null ? null : JSON.toJSON(faceReceiveInfos));
        object.put("uid", uid);
        object.put("charmLevel", charmLevel);
        object.put("experLevel", experLevel);
        return object;
    }

    @Override
    public void parseData(JSONObject data) {
        // fromJson already skips null data; this guard covers direct calls, which then leave every
        // field unchanged.
        if (data == null) {
            return;
        }
        // An absent or null array leaves the list null, not empty.
        faceReceiveInfos = data.getJSONArray("faceReceiveInfos") == null ? null
                : data.getJSONArray("faceReceiveInfos").toJavaList(FaceReceiveInfoSeed.class);
        // The *Value getters give 0 for a missing key, so {"uid":5} parses with both levels at 0
        // instead of throwing.
        uid = data.getLongValue("uid");
        charmLevel = data.getIntValue("charmLevel");
        experLevel = data.getIntValue("experLevel");
    }
}
