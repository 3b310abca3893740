/*
 * Holds the description, title, picture URL, web URL and jump target of a picture-and-text item as
 * a mutable Serializable bean. Every setter stores its argument with no checks, so unset or null
 * fields stay null.
 */
package com.dorranix.live.core.im.custom.bean;

import com.dorranix.live.data.bean.JumpObjectV4Bean;

import java.io.Serializable;

public class PicTextBeanSeed implements Serializable {
    private String desc;
    /**
     * When non-null, this object must itself be Serializable, since the field is not transient and
     * Java serialization of the bean would otherwise fail.
     */
    private JumpObjectV4Bean jump;
    private String picUrl;
    private String title;
    private String webUrl;

    public String getDesc() {
        return this.desc;
    }

    public JumpObjectV4Bean getJump() {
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

    public void setJump(JumpObjectV4Bean jumpObjectV4Bean) {
        this.jump = jumpObjectV4Bean;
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
