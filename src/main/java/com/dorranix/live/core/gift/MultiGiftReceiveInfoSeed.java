package com.dorranix.live.core.gift;

import java.io.Serializable;
import java.util.List;

/**
 * A gift sent to several users at once: the sender, the gift and count, the receivers (uids and one GiftReceiveInfoSeed each), and the balance the send used; from the server and the IM messages (Gson, fields of the same names).
 */
public class MultiGiftReceiveInfoSeed implements Serializable {

    private long uid;
    private String nick;
    private String avatar;
    private int giftId;
    private int giftNum;
    private List<Long> targetUids;
    private List<GiftReceiveInfoSeed> targetUidAndNick;
    private int consumeGold;
    private int consumePoint;
    private int consumeGiftNum;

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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGiftId() {
        return giftId;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public List<Long> getTargetUids() {
        return targetUids;
    }

    public List<GiftReceiveInfoSeed> getTargetUidAndNick() {
        return targetUidAndNick;
    }

    public int getConsumeGold() {
        return consumeGold;
    }

    public int getConsumePoint() {
        return consumePoint;
    }

    public int getConsumeGiftNum() {
        return consumeGiftNum;
    }
}
