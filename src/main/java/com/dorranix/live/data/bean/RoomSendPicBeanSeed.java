/*
 * Carries one picture as its picUrl plus a width and height. The width and height stay 0 until
 * their setters are called.
 */
package com.dorranix.live.data.bean;

import java.io.Serializable;

public class RoomSendPicBeanSeed implements Serializable {
    private int height;
    private String picUrl;
    private int width;

    public int getHeight() {
        return height;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
