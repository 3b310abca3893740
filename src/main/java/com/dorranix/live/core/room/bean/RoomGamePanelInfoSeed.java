/*
 * Serializable description of one game entry in a room's game panel: ids, names, icon and
 * thumbnail images, a jump type with its target, display flags, ordering and size. Fields are
 * filled by setters and read by getters, with no checks or derived values. Ints and doubles
 * default to 0 and strings to null.
 */
package com.dorranix.live.core.room.bean;

import java.io.Serializable;

public class RoomGamePanelInfoSeed implements Serializable {
    private static final long serialVersionUID = -2642941286343346296L;

    private String  companyId;     //游戏的公司Id
    private int     displayGameTab;      //是否在游戏tab中显示
    /**
     * An int order value; nothing here sorts by it or forbids duplicates.
     */
    private int     displayGameTabOrder;
    private String  enName;   // 英文名称
    private String  gameId;   // 游戏Id
    private int     gameTag;  // 游戏tag
    /**
     * Height and width are doubles with no unit fixed here; the setters accept any value,
     * including negative numbers or NaN.
     */
    private double  height;
    private String  icon;
    /**
     * Stored as an int rather than a boolean, so any value, not just 0 or 1, is kept as given.
     */
    private int     isHot;
    /**
     * An opaque string with no format checked here.
     */
    private String  key;
    private String  name;  // 游戏名称
    private int     showPosition; //游戏显示位置
    /**
     * An int code read with skipUrl; no mapping from codes to behaviour exists in this class.
     */
    private int     skipType;  // 跳转类型

    private String  skipUrl;  // 要跳转的链接

    private String  thumbnailImageUrl;
    private double  width;

    /**
     * Getters return the stored values and references as they are.
     */
    public String getCompanyId() {
        return companyId;
    }
    public int getDisplayGameTab() {
        return displayGameTab;
    }
    public int getDisplayGameTabOrder() {
        return displayGameTabOrder;
    }
    public String getEnName() {
        return enName;
    }
    public String getGameId() {
        return gameId;
    }
    public int getGameTag() {
        return gameTag;
    }
    public double getHeight() {
        return height;
    }
    public String getIcon() {
        return icon;
    }
    public int getIsHot() {
        return isHot;
    }
    public String getKey() {
        return key;
    }
    public String getName() {
        return name;
    }
    public int getShowPosition() {
        return showPosition;
    }
    public int getSkipType() {
        return skipType;
    }
    public String getSkipUrl() {
        return skipUrl;
    }
    public String getThumbnailImageUrl() {
        return thumbnailImageUrl;
    }
    public double getWidth() {
        return width;
    }


    /**
     * Setters store each value unchanged, with no validation.
     */
    public void setCompanyId(String  companyId) {
        this.companyId = companyId;
    }
    public void setDisplayGameTab(int  displayGameTab) {
        this.displayGameTab = displayGameTab;
    }
    public void setDisplayGameTabOrder(int  displayGameTabOrder) {
        this.displayGameTabOrder = displayGameTabOrder;
    }
    public void setEnName(String  enName) {
        this.enName = enName;
    }
    public void setGameId(String  gameId) {
        this.gameId = gameId;
    }
    public void setGameTag(int  gameTag) {
        this.gameTag = gameTag;
    }
    public void setHeight(double  height) {
        this.height = height;
    }
    public void setIcon(String  icon) {
        this.icon = icon;
    }
    public void setIsHot(int  isHot) {
        this.isHot = isHot;
    }
    public void setKey(String  key) {
        this.key = key;
    }
    public void setName(String  name) {
        this.name = name;
    }
    public void setShowPosition(int  showPosition) {
        this.showPosition = showPosition;
    }
    public void setSkipType(int  skipType) {
        this.skipType = skipType;
    }
    public void setSkipUrl(String  skipUrl) {
        this.skipUrl = skipUrl;
    }
    public void setThumbnailImageUrl(String  thumbnailImageUrl) {
        this.thumbnailImageUrl = thumbnailImageUrl;
    }
    public void setWidth(double  width) {
        this.width = width;
    }

}
