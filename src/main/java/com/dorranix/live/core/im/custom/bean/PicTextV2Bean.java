/*
 * Holds the same picture-and-text fields as a mutable Serializable bean, but with a
 * JumpObjectV3Bean jump target. Every setter stores its argument unchecked.
 */
package com.dorranix.live.core.im.custom.bean;

import com.dorranix.live.data.bean.JumpObjectV3Bean;

import java.io.Serializable;

public class PicTextV2Bean implements Serializable {
    /**
     * A fixed id keeps serialized instances readable after compatible class edits. Changing it
     * makes older serialized data fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -7309752349270371174L;
    private String desc;
    /**
     * As a non-transient field, a non-null value must be Serializable for this bean to serialize.
     */
    private JumpObjectV3Bean jump;
    private String picUrl;
    private String title;
    private String webUrl;

    public String getDesc() {
        return this.desc;
    }

    public JumpObjectV3Bean getJump() {
        return this.jump;
    }

    public String getPicUrl() {
        return this.picUrl;
    }

    public String getTitle() {
        return this.title;
    }

    public String getWebUrl() {
        return this.webUrl;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setJump(JumpObjectV3Bean jumpObjectV3Bean) {
        this.jump = jumpObjectV3Bean;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
