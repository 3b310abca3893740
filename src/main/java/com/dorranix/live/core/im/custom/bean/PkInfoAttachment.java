/*
 * Carries one PK record between two rooms as a custom IM message, with creator and receiver
 * details, scores and the result. parseData reads everything from an object nested under the key
 * data, and pkStatus decides which groups of fields it reads. packData writes the fields flat at
 * the top level of a new object, whatever the status. parseData assigns a field only when its
 * block runs, so any field it skips keeps its earlier value.
 */
package com.dorranix.live.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class PkInfoAttachment extends CustomAttachment {

    /**
     * Passes first and second unchanged to the CustomAttachment constructor. All PK fields start
     * at 0, false or null until parseData or a setter fills them.
     */
    public PkInfoAttachment(int first, int second) {
        super(first, second);
    }

    /**
     * 邀请pkRecordId
     */
    private int pkRecordId;
    /**
     * 邀请者ID
     */
    private long creatorUid;
    /**
     * 被邀请者ID
     */
    private long receiverUid;
    /**
     * 邀请者房间ID
     */
    private long creatorRoomUid;
    /**
     * 被邀请者房间ID
     */
    private long receiverRoomUid;
    /**
     * pk邀请状态
     */
    private int pkStatus;
    /**
     * 创建时间
     */
    private long createTimeMill;
    /**
     * 更新时间
     */
    private long updateTimeMill;
    /**
     * pk结束时间
     */
    private long endTime;
    /**
     * 邀请者昵称
     */
    private String creatorNick;
    /**
     * 被邀请者昵称
     */
    private String receiverNick;
    /**
     * 邀请者头像
     */
    private String creatorAvatar;
    /**
     * 被邀请者头像
     */
    private String receiverAvatar;
    /**
     * 邀请者号码
     */
    private String creatorErBanNo;
    /**
     * 被邀请者号码
     */
    private String receiverErBanNo;
    /**
     * 邀请者分数
     */
    private int creatorScore;
    /**
     * 被邀请者分数
     */
    private int receiverScore;
    /**
     * 总分数
     */
    private long totalScore;
    /**
     * 赢家头像
     */
    private String winAvatar;
    /**
     * 赢家ID
     */
    private long winUid;
    /**
     * gif数据
     */
    private String gifUrl;
    /**
     * 礼物数量
     */
    private int giftNum;
    /**
     * 被邀请者头饰
     */
    private String receiverHeadwearUrl;
    /**
     * Sent and read under the key receiverVggUrl. parseData sets it only for pkStatus 1, 2 or 4,
     * with no presence check, so an absent key stores null here.
     */
    private String receiverVggUrl;
    /**
     * 邀请者头饰
     */
    private String creatorHeadwearUrl;
    /**
     * Unlike receiverVggUrl, parseData sets this only when the creatorVggUrl key exists, for any
     * pkStatus; otherwise it keeps its earlier value.
     */
    private String creatorVggUrl;
    /**
     * 是否有公告
     */
    private boolean hasNotice;
    /**
     * 赢家昵称
     */
    private String winNick;

    /**
     * 邀请者头饰id
     */
    private int creatorHeadwearId;

    /**
     * 被邀请者头饰id
     */
    private int receiverHeadwearId;

    /**
     * 赢pk的房主
     */
    private long pkWinRoomUid;


    /**
     * Builds a new object on each call, with every field at the top level under its own name,
     * except createTimeMill and updateTimeMill, which are not written. All fields go in whatever
     * pkStatus is, so defaults are sent too: after parsing pkStatus 1 into a new instance, winUid
     * is packed as 0 and winNick as null. parseData looks for these keys one level down, under
     * data.
     */
    @Override
    public JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put("receiverHeadwearUrl", receiverHeadwearUrl);
        object.put("receiverVggUrl", receiverVggUrl);
        object.put("receiverHeadwearId", receiverHeadwearId);
        object.put("creatorHeadwearUrl", creatorHeadwearUrl);
        object.put("creatorVggUrl", creatorVggUrl);
        object.put("creatorHeadwearId", creatorHeadwearId);
        object.put("creatorUid", creatorUid);
        object.put("receiverUid", receiverUid);
        object.put("creatorRoomUid", creatorRoomUid);
        object.put("receiverRoomUid", receiverRoomUid);
        object.put("endTime", endTime);
        object.put("winUid", winUid);
        object.put("totalScore", totalScore);
        object.put("pkRecordId", pkRecordId);
        object.put("pkStatus", pkStatus);
        object.put("creatorScore", creatorScore);
        object.put("receiverScore", receiverScore);
        object.put("creatorNick", creatorNick);
        object.put("receiverNick", receiverNick);
        object.put("creatorAvatar", creatorAvatar);
        object.put("receiverAvatar", receiverAvatar);
        object.put("creatorErBanNo", creatorErBanNo);
        object.put("receiverErBanNo", receiverErBanNo);
        object.put("winAvatar", winAvatar);
        object.put("gifUrl", gifUrl);
        object.put("giftNum", giftNum);
        object.put("hasNotice", hasNotice);
        object.put("winNick", winNick);
        object.put("pkWinRoomUid", pkWinRoomUid);//PK赢得房主
        return object;
    }

    @Override
    public void parseData(JSONObject data) {
        // Every field is read from this nested object. If the data key is missing, jsonObject is
        // null and the first getString throws NullPointerException.
        JSONObject jsonObject = data.getJSONObject("data");
        creatorNick = jsonObject.getString("creatorNick");
        creatorAvatar = jsonObject.getString("creatorAvatar");
        creatorErBanNo = jsonObject.getString("creatorErBanNo");
        // These five numeric reads unbox directly. A missing pkStatus, creatorUid, creatorRoomUid,
        // pkRecordId or endTime key throws NullPointerException and stops the parse part-way, with
        // the three creator strings already set.
        pkStatus = jsonObject.getInteger("pkStatus");
        creatorUid = jsonObject.getLong("creatorUid");
        creatorRoomUid = jsonObject.getLong("creatorRoomUid");
        pkRecordId = jsonObject.getInteger("pkRecordId");
        endTime = jsonObject.getLong("endTime");
        // The four creator extras are optional: each is assigned only when its key exists, so an
        // absent key keeps the field's earlier value instead of resetting it. The check tests
        // presence only, so a creatorHeadwearId key mapped to null still fails when unboxed.
        if (jsonObject.containsKey("gifUrl")) {
            gifUrl = jsonObject.getString("gifUrl");
        }
        if (jsonObject.containsKey("creatorHeadwearUrl")) {
            creatorHeadwearUrl = jsonObject.getString("creatorHeadwearUrl");
        }
        if (jsonObject.containsKey("creatorVggUrl")) {
            creatorVggUrl = jsonObject.getString("creatorVggUrl");
        }
        if (jsonObject.containsKey("creatorHeadwearId")) {
            creatorHeadwearId = jsonObject.getInteger("creatorHeadwearId");
        }
        // Receiver details and both scores are read only for pkStatus 1, 2 or 4. Example: pkStatus
        // 0 or 3 skips this block and the next one, so receiverUid, creatorScore and the rest keep
        // earlier values, which are 0 or null on a new instance. Inside, only receiverHeadwearId
        // is optional; the other numeric reads unbox and throw if their key is missing.
        if (pkStatus == 1 || pkStatus == 2 || pkStatus == 4) {
            receiverUid = jsonObject.getLong("receiverUid");
            receiverRoomUid = jsonObject.getLong("receiverRoomUid");
            receiverNick = jsonObject.getString("receiverNick");
            receiverErBanNo = jsonObject.getString("receiverErBanNo");
            receiverAvatar = jsonObject.getString("receiverAvatar");
            winAvatar = jsonObject.getString("winAvatar");
            creatorScore = jsonObject.getInteger("creatorScore");
            receiverScore = jsonObject.getInteger("receiverScore");
            receiverHeadwearUrl = jsonObject.getString("receiverHeadwearUrl");
            receiverVggUrl = jsonObject.getString("receiverVggUrl");
            if (jsonObject.containsKey("receiverHeadwearId")) {
                receiverHeadwearId = jsonObject.getInteger("receiverHeadwearId");
            }
        }
        // The result group is read only for pkStatus 2 or 4, both of which also passed the
        // previous condition, so these fields always arrive together with the receiver details.
        // With pkStatus 1, totalScore, winUid, giftNum, hasNotice and winNick are left unchanged.
        // hasNotice unboxes a Boolean, so a missing key throws.
        if (pkStatus == 2 || pkStatus == 4) {
            totalScore = jsonObject.getLong("totalScore");
            winUid = jsonObject.getLong("winUid");
            giftNum = jsonObject.getInteger("giftNum");
            hasNotice = jsonObject.getBoolean("hasNotice");
            winNick = jsonObject.getString("winNick");
        }
        // Read whenever the key is present, independent of pkStatus.
        if (jsonObject.containsKey("pkWinRoomUid")) {
            pkWinRoomUid = jsonObject.getLong("pkWinRoomUid");
        }
    }

    public long getCreateTimeMill() {
        return createTimeMill;
    }

    public String getCreatorAvatar() {
        return creatorAvatar;
    }

    public String getCreatorErBanNo() {
        return creatorErBanNo;
    }

    public int getCreatorHeadwearId() {
        return creatorHeadwearId;
    }

    public String getCreatorHeadwearUrl() {
        return creatorHeadwearUrl;
    }

    public String getCreatorNick() {
        return creatorNick;
    }

    public long getCreatorRoomUid() {
        return creatorRoomUid;
    }

    public int getCreatorScore() {
        return creatorScore;
    }

    public long getCreatorUid() {
        return creatorUid;
    }

    public String getCreatorVggUrl() {
        return creatorVggUrl;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public int getGiftNum() {
        return giftNum;
    }

    /**
     * Returns false unless a parse with pkStatus 2 or 4 read true, or setHasNotice set it.
     */
    public boolean getHasNotice() {
        return hasNotice;
    }

    public int getPkRecordId() {
        return pkRecordId;
    }

    public int getPkStatus() {
        return pkStatus;
    }

    /**
     * Stays 0 on a new instance unless the parsed data carried a pkWinRoomUid key or the setter
     * was used.
     */
    public long getPkWinRoomUid() {
        return pkWinRoomUid;
    }

    public String getReceiverAvatar() {
        return receiverAvatar;
    }

    public String getReceiverErBanNo() {
        return receiverErBanNo;
    }

    /**
     * Stays 0 unless pkStatus was 1, 2 or 4 and the receiverHeadwearId key was present, or the
     * setter was used.
     */
    public int getReceiverHeadwearId() {
        return receiverHeadwearId;
    }

    public String getReceiverHeadwearUrl() {
        return receiverHeadwearUrl;
    }

    public String getReceiverNick() {
        return receiverNick;
    }

    public long getReceiverRoomUid() {
        return receiverRoomUid;
    }

    public int getReceiverScore() {
        return receiverScore;
    }

    public long getReceiverUid() {
        return receiverUid;
    }

    public String getReceiverVggUrl() {
        return receiverVggUrl;
    }

    /**
     * Like winUid, giftNum, hasNotice and winNick, this is filled by parseData only for pkStatus 2
     * or 4, so read it after checking the status.
     */
    public long getTotalScore() {
        return totalScore;
    }

    public long getUpdateTimeMill() {
        return updateTimeMill;
    }

    public String getWinAvatar() {
        return winAvatar;
    }

    public String getWinNick() {
        return winNick;
    }

    public long getWinUid() {
        return winUid;
    }

    public void setCreateTimeMill(long createTimeMill) {
        this.createTimeMill = createTimeMill;
    }

    public void setCreatorAvatar(String creatorAvatar) {
        this.creatorAvatar = creatorAvatar;
    }

    public void setCreatorErBanNo(String creatorErBanNo) {
        this.creatorErBanNo = creatorErBanNo;
    }

    public void setCreatorHeadwearId(int creatorHeadwearId) {
        this.creatorHeadwearId = creatorHeadwearId;
    }

    public void setCreatorHeadwearUrl(String creatorHeadwearUrl) {
        this.creatorHeadwearUrl = creatorHeadwearUrl;
    }

    public void setCreatorNick(String creatorNick) {
        this.creatorNick = creatorNick;
    }

    public void setCreatorRoomUid(int creatorRoomUid) {
        this.creatorRoomUid = creatorRoomUid;
    }

    public void setCreatorScore(int creatorScore) {
        this.creatorScore = creatorScore;
    }

    public void setCreatorUid(int creatorUid) {
        this.creatorUid = creatorUid;
    }

    public void setCreatorVggUrl(String creatorVggUrl) {
        this.creatorVggUrl = creatorVggUrl;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public void setHasNotice(boolean hasNotice) {
        this.hasNotice = hasNotice;
    }

    public void setPkRecordId(int pkRecordId) {
        this.pkRecordId = pkRecordId;
    }

    /**
     * Changes only the stored status. It does not clear or fill the fields that parseData ties to
     * a status.
     */
    public void setPkStatus(int pkStatus) {
        this.pkStatus = pkStatus;
    }

    public void setPkWinRoomUid(long pkWinRoomUid) {
        this.pkWinRoomUid = pkWinRoomUid;
    }

    public void setReceiverAvatar(String receiverAvatar) {
        this.receiverAvatar = receiverAvatar;
    }

    public void setReceiverErBanNo(String receiverErBanNo) {
        this.receiverErBanNo = receiverErBanNo;
    }

    public void setReceiverHeadwearId(int receiverHeadwearId) {
        this.receiverHeadwearId = receiverHeadwearId;
    }

    public void setReceiverHeadwearUrl(String receiverHeadwearUrl) {
        this.receiverHeadwearUrl = receiverHeadwearUrl;
    }

    public void setReceiverNick(String receiverNick) {
        this.receiverNick = receiverNick;
    }

    public void setReceiverRoomUid(int receiverRoomUid) {
        this.receiverRoomUid = receiverRoomUid;
    }

    public void setReceiverScore(int receiverScore) {
        this.receiverScore = receiverScore;
    }

    public void setReceiverUid(int receiverUid) {
        this.receiverUid = receiverUid;
    }

    public void setReceiverVggUrl(String receiverVggUrl) {
        this.receiverVggUrl = receiverVggUrl;
    }

    public void setTotalScore(long totalScore) {
        this.totalScore = totalScore;
    }

    public void setUpdateTimeMill(long updateTimeMill) {
        this.updateTimeMill = updateTimeMill;
    }

    public void setWinAvatar(String winAvatar) {
        this.winAvatar = winAvatar;
    }

    public void setWinNick(String winNick) {
        this.winNick = winNick;
    }

    public void setWinUid(long winUid) {
        this.winUid = winUid;
    }

    @Override
    public String toString() {
        // Built by plain concatenation without changing any field. String fields are wrapped in
        // single quotes, so a null prints as 'null' inside the quotes.
        return "PkInfoAttachment{" +
                "pkRecordId=" + pkRecordId +
                ", creatorUid=" + creatorUid +
                ", receiverUid=" + receiverUid +
                ", creatorRoomUid=" + creatorRoomUid +
                ", receiverRoomUid=" + receiverRoomUid +
                ", pkStatus=" + pkStatus +
                ", createTimeMill=" + createTimeMill +
                ", updateTimeMill=" + updateTimeMill +
                ", endTime=" + endTime +
                ", creatorNick='" + creatorNick + '\'' +
                ", receiverNick='" + receiverNick + '\'' +
                ", creatorAvatar='" + creatorAvatar + '\'' +
                ", receiverAvatar='" + receiverAvatar + '\'' +
                ", creatorErBanNo='" + creatorErBanNo + '\'' +
                ", receiverErBanNo='" + receiverErBanNo + '\'' +
                ", creatorScore=" + creatorScore +
                ", receiverScore=" + receiverScore +
                ", totalScore=" + totalScore +
                ", winAvatar='" + winAvatar + '\'' +
                ", winUid=" + winUid +
                ", gifUrl='" + gifUrl + '\'' +
                ", giftNum=" + giftNum +
                ", receiverHeadwearUrl='" + receiverHeadwearUrl + '\'' +
                ", receiverVggUrl='" + receiverVggUrl + '\'' +
                ", creatorHeadwearUrl='" + creatorHeadwearUrl + '\'' +
                ", creatorVggUrl='" + creatorVggUrl + '\'' +
                ", hasNotice=" + hasNotice +
                ", winNick='" + winNick + '\'' +
                '}';
    }
}
