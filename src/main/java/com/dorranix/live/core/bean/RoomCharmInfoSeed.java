/*
 * Carries one room member's charm state: the charm value, a hat flag, a dating state, chosen and
 * VIP flags, the uid and two mic positions. It is built either empty, which leaves the Java
 * defaults 0 and false, or with all eight values at once. The setters then change single fields,
 * and toString prints every field on one line.
 */
package com.dorranix.live.core.bean;

import java.io.Serializable;

/**
 * <p> 房间魅力值 <p>
 */
public class RoomCharmInfoSeed implements Serializable {
    /**
     * A fixed value, so serialized instances still match after recompiling as long as the fields
     * stay compatible, instead of relying on a computed id that changes with the class.
     */
    private static final long serialVersionUID = 8649800469042513830L;
    private long value;// 魅力值
    private boolean withHat;// 是否戴帽子
    private int datingState;
    private boolean isChosen;//你是否被选择了
    private boolean isVip;
    private long uid;
    private int micPosition;
    private int loverMicPosition;

    public RoomCharmInfoSeed() {
    }

    /**
     * Arguments are positional: value, withHat, datingState, isChosen, isVip, uid, micPosition,
     * loverMicPosition; uid comes after the two flags, and both mic positions are ints, so
     * swapping them still compiles.
     */
    public RoomCharmInfoSeed(long value, boolean withHat, int datingState,boolean isChosen, boolean isVip, long uid, int micPosition,int loverMicPosition) {
        this.value = value;
        this.withHat = withHat;
        this.datingState = datingState;
        this.uid = uid;
        this.isChosen = isChosen;
        this.isVip = isVip;
        this.micPosition = micPosition;
        this.loverMicPosition = loverMicPosition;
    }

    public long getValue() {
        return value;
    }

    public boolean isWithHat() {
        return withHat;
    }

    public void setValue(long value) {
        this.value = value;
    }

    public void setWithHat(boolean withHat) {
        this.withHat = withHat;
    }

    public int getDatingState() {
        return datingState;
    }

    public void setDatingState(int datingState) {
        this.datingState = datingState;
    }


    /**
     * Named getIsChosen rather than isChosen, so JavaBeans tools and JSON mappers that follow bean
     * naming see a property called isChosen, not chosen.
     */
    public boolean getIsChosen() {
        return isChosen;
    }

    public void setIsChosen(boolean chosen) {
        isChosen = chosen;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    /**
     * Follows the same getIsVip and setIsVip pattern, giving a bean property named isVip.
     */
    public boolean getIsVip() {
        return isVip;
    }

    public int getMicPosition() {
        return micPosition;
    }

    public void setIsVip(boolean vip) {
        isVip = vip;
    }

    public void setMicPosition(int micPosition) {
        this.micPosition = micPosition;
    }

    public int getLoverMicPosition() {
        return loverMicPosition;
    }

    public void setLoverMicPosition(int loverMicPosition) {
        this.loverMicPosition = loverMicPosition;
    }

    @Override
    public String toString() {
        // The label printed is "RoomCharmInfo", and uid is printed first, before value, not in
        // declaration order.
        return "RoomCharmInfo{" +
                "uid=" + uid +
                ", value=" + value +
                ", withHat=" + withHat +
                ", isChosen=" + isChosen +
                ", isVip=" + isVip +
                ", datingState=" + datingState +
                ", micPosition=" + micPosition +
                ", loverMicPosition=" + loverMicPosition +
                '}';
    }
}
