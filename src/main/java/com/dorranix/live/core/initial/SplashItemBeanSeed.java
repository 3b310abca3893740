/*
 * Describes one operational splash picture: its id, image, jump type and target, showing window,
 * page type, name, local copy path and a list of users, held as a plain bean.
 */
package com.dorranix.live.core.initial;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, the JVM derives one from the class shape, so adding or
 * removing fields makes earlier serialized copies unreadable.
 */
public class SplashItemBeanSeed implements Serializable {

    /**
     * Primitive fields start at 0 until they are set, so an unset id, skip type or view type reads
     * as 0.
     */
    private int id;          //运营开屏图ID
    private String pic;              //运营开屏图
    private int skipType;        //跳转类型
    private String skipUri;


    /**
     * Start and end are stored as given; nothing here checks that start comes before end.
     */
    private long startTime;         //开始展示时间
    private long endTime;  //结束展示时间
    private int viewType;        //运营页类型
    private String name;
    private String localFile;//本地存储的开屏页

    private SplashUserInfoSeed[] userList;

    public long getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public String getLocalFile() {
        return localFile;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public int getSkipType() {
        return skipType;
    }

    public String getSkipUri() {
        return skipUri;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * Returns the held array itself, not a copy.
     */
    public SplashUserInfoSeed[] getUserList() {
        return userList;
    }

    public int getViewType() {
        return viewType;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLocalFile(String localFile) {
        this.localFile = localFile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setSkipType(int skipType) {
        this.skipType = skipType;
    }

    public void setSkipUri(String skipUri) {
        this.skipUri = skipUri;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setUserList(SplashUserInfoSeed[] userList) {
        this.userList = userList;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
