/*
 * Holds one gift entry for the panel, and its values are read back through the getters. Only seven
 * fields have setters: giftId, giftName, vggUrl, countNum, commonId, packGift and commGift. No
 * serialVersionUID is declared, so Java derives one from the class shape, and any field change
 * makes older serialized copies unreadable.
 */
package com.dorranix.live.core.gift;

import java.io.Serializable;

/**
 * A gift of the gift panel as the server lists it (Gson, fields of the same names): id, name, pictures and effects, price, type, group and panel texts.
 */
public class GiftInfoSeed implements Serializable {

    /**
     * Gson matches JSON keys to these exact field names, so renaming a field leaves it at 0, false
     * or null with no error.
     */
    private int giftId;
    private String giftName;
    private String giftUrl;
    private String vggUrl;
    private String giftMp4Url;
    private int goldPrice;
    private int giftType;
    private int giftGroupNew;
    private int countNum;
    private int seqNo;
    private int commonId;
    private int hasNewTag;
    private int triggerLevel;
    private int panelContentType;
    private String panelContent;
    private int panelActionType;
    private String panelActionContent;
    /**
     * A missing boolean key leaves packGift, commGift, timeLimit or showStreamer at false.
     */
    private boolean packGift;
    private boolean commGift;
    private boolean timeLimit;
    private boolean showStreamer;
    /**
     * If the server leaves out isPublic it stays 0, which the getter's comment counts as out of
     * the panel, while a missing hidden also stays 0, the visible case; so an absent isPublic
     * hides the gift and an absent hidden does not.
     */
    private int isPublic;
    private int hidden;

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public String getVggUrl() {
        return vggUrl;
    }

    public void setVggUrl(String vggUrl) {
        this.vggUrl = vggUrl;
    }

    public String getGiftMp4Url() {
        return giftMp4Url;
    }

    public int getGoldPrice() {
        return goldPrice;
    }

    public int getGiftType() {
        return giftType;
    }

    public int getGiftGroupNew() {
        return giftGroupNew;
    }

    public int getCountNum() {
        return countNum;
    }

    public void setCountNum(int countNum) {
        this.countNum = countNum;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public int getCommonId() {
        return commonId;
    }

    public void setCommonId(int commonId) {
        this.commonId = commonId;
    }

    public int getHasNewTag() {
        return hasNewTag;
    }

    public int getTriggerLevel() {
        return triggerLevel;
    }

    public int getPanelContentType() {
        return panelContentType;
    }

    public String getPanelContent() {
        return panelContent;
    }

    public int getPanelActionType() {
        return panelActionType;
    }

    public String getPanelActionContent() {
        return panelActionContent;
    }

    public boolean isPackGift() {
        return packGift;
    }

    public void setPackGift(boolean packGift) {
        this.packGift = packGift;
    }

    public boolean isCommGift() {
        return commGift;
    }

    public void setCommGift(boolean commGift) {
        this.commGift = commGift;
    }

    public boolean isTimeLimit() {
        return timeLimit;
    }

    public boolean isShowStreamer() {
        return showStreamer;
    }

    /** 0 keeps the gift out of the panel. */
    public int getIsPublic() {
        return isPublic;
    }

    /** 1 keeps the gift out of the panel. */
    public int getHidden() {
        return hidden;
    }
}
