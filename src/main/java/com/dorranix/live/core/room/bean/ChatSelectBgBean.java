package com.dorranix.live.core.room.bean;

import java.io.Serializable;

/**
 * A room background: ids, name, picture, expiry, review state and whether it is chosen (Gson, fields of the same names).
 */
public class ChatSelectBgBean implements Serializable {

    public String id;
    private String bgId;
    private String backName;
    public String picUrl;
    private boolean showEnsure;
    private long expireTime;
    private long endDate;
    private int auditStatus;
    public boolean isSelect;

    public String getId() {
        return id;
    }

    public String getBgId() {
        return bgId;
    }

    public String getBackName() {
        return backName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public boolean isShowEnsure() {
        return showEnsure;
    }

    public void setShowEnsure(boolean showEnsure) {
        this.showEnsure = showEnsure;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public long getEndDate() {
        return endDate;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public ChatSelectBgBean() {
    }

    /** A local list entry (the "addBg" cell, an "apply" event) with its audit status and picture. */
    public ChatSelectBgBean(String id, int auditStatus, String picUrl) {
        this.id = id;
        this.auditStatus = auditStatus;
        this.picUrl = picUrl;
    }

    /** A local list entry with its selection and name (the default background). */
    public ChatSelectBgBean(String id, boolean isSelect, String picUrl, String backName) {
        this.id = id;
        this.isSelect = isSelect;
        this.picUrl = picUrl;
        this.backName = backName;
    }
}
