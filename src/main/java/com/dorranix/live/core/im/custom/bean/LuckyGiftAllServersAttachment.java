/*
 * Carries a lucky-gift notice: a user's identity, a room and its owner, three gift name fields,
 * and gold amount and multiple values. packData writes eleven flat keys. parseData first lets the
 * base class read the same object, then copies those eleven keys back, with numbers required and
 * strings optional.
 */
package com.dorranix.live.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

//幸运礼物全服消息通知
public class LuckyGiftAllServersAttachment extends CustomAttachment {
    private String avatar;
    private long erbanNo;
    private String giftArName;
    private String giftEnName;
    private String giftName;
    /**
     * goldAmount and multiple are stored as given. Nothing here multiplies one by the other or
     * checks either for zero.
     */
    private long goldAmount;
    private long multiple;
    private String nick;
    private long roomId;
    private long roomUid;
    private long uid;

    public LuckyGiftAllServersAttachment(int first, int second) {
        super(first, second);
    }

    public String getAvatar() {
        return this.avatar;
    }

    public long getErbanNo() {
        return this.erbanNo;
    }

    public String getGiftArName() {
        return this.giftArName;
    }

    public String getGiftEnName() {
        return this.giftEnName;
    }

    public String getGiftName() {
        return this.giftName;
    }

    public long getGoldAmount() {
        return this.goldAmount;
    }

    public long getMultiple() {
        return this.multiple;
    }

    public String getNick() {
        return this.nick;
    }

    public long getRoomId() {
        return this.roomId;
    }

    public long getRoomUid() {
        return this.roomUid;
    }

    public long getUid() {
        return this.uid;
    }

    @Override
    public JSONObject packData() {
        // Writes the same eleven keys parseData reads, so packing and then parsing carries every
        // field here across.
        JSONObject data = new JSONObject();
        data.put("avatar", this.avatar);
        // Long.valueOf boxes each numeric field. An unset one is written as 0, which parseData
        // later accepts as present.
        data.put("erbanNo", Long.valueOf(this.erbanNo));
        data.put("giftArName", this.giftArName);
        data.put("giftEnName", this.giftEnName);
        data.put("giftName", this.giftName);
        data.put("goldAmount", Long.valueOf(this.goldAmount));
        data.put("multiple", Long.valueOf(this.multiple));
        data.put("nick", this.nick);
        data.put("uid", Long.valueOf(this.uid));
        data.put("roomId", Long.valueOf(this.roomId));
        data.put("roomUid", Long.valueOf(this.roomUid));
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        // Base-class parsing runs before any of these fields are read from the same object.
        super.parseData(data);
        this.avatar = data.getString("avatar");
        // Every numeric key must be present. A missing one makes getLong return null and unboxing
        // throws, so the fields after it keep their previous values.
        this.erbanNo = data.getLong("erbanNo").longValue();
        // String keys may be absent, and the matching field then becomes null.
        this.giftArName = data.getString("giftArName");
        this.giftEnName = data.getString("giftEnName");
        this.giftName = data.getString("giftName");
        // Example: a message missing multiple sets avatar, erbanNo, the three gift names and
        // goldAmount, then throws. nick, uid, roomId and roomUid keep their earlier values, which
        // are 0 or null on a new instance.
        this.goldAmount = data.getLong("goldAmount").longValue();
        this.multiple = data.getLong("multiple").longValue();
        this.nick = data.getString("nick");
        this.uid = data.getLong("uid").longValue();
        this.roomId = data.getLong("roomId").longValue();
        this.roomUid = data.getLong("roomUid").longValue();
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public void setGiftArName(String giftArName) {
        this.giftArName = giftArName;
    }

    public void setGiftEnName(String giftEnName) {
        this.giftEnName = giftEnName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGoldAmount(long goldAmount) {
        this.goldAmount = goldAmount;
    }

    public void setMultiple(long multiple) {
        this.multiple = multiple;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
