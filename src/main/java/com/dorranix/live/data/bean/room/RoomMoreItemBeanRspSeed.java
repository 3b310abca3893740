/*
 * A serializable item for a room "more" listing, built through one of three constructors, each of
 * which fills a different subset of fields. The long constructor fills the display and game
 * fields. The two short ones fill a title and source id, and the five-argument form adds a second
 * title and source id with a flag. Three checks classify an item from its int codes: showPosition
 * 1 makes it a mini game, showPosition 2 an interactive game, and gameTag 2 marks it as new. Any
 * field a constructor leaves out keeps its Java default until a setter writes it.
 */
package com.dorranix.live.data.bean.room;

import java.io.Serializable;

/**
 * There is no no-argument constructor, so every instance must start from one of the three
 * constructors below.
 */
public class RoomMoreItemBeanRspSeed implements Serializable {
    private String companyId;
    private String desc;
    private String gameId;
    private int gameTag;
    private double height;
    private String icon;
    private int isHot;
    private String key;
    private String secSrcId;
    private String secTitle;
    /**
     * Read by both isMiniGame and isInteractiveGame. Since one int cannot be both 1 and 2, at most
     * one of those checks is true for an item.
     */
    private int showPosition;
    private boolean showSecContent;
    private String skipUrl;
    private String srcId;
    /**
     * The explicit 0 values on skipType, displayGameTab and displayGameTabOrder match the Java
     * default, so the short constructors also leave these three at 0.
     */
    private int skipType = 0;
    private String title;
    private String thumbnailImageUrl;
    private int displayGameTab = 0;
    private int displayGameTabOrder = 0;
    private double width;

    public String getCompanyId() {
        return this.companyId;
    }

    public String getDesc() {
        return this.desc;
    }

    public int getDisplayGameTab() {
        return this.displayGameTab;
    }

    public int getDisplayGameTabOrder() {
        return this.displayGameTabOrder;
    }

    public String getGameId() {
        return this.gameId;
    }

    public int getGameTag() {
        return this.gameTag;
    }

    public double getHeight() {
        return this.height;
    }

    public String getIcon() {
        return this.icon;
    }

    public int getIsHot() {
        return this.isHot;
    }

    public String getKey() {
        return this.key;
    }

    public String getSecSrcId() {
        return this.secSrcId;
    }

    public String getSecTitle() {
        return this.secTitle;
    }

    public int getShowPosition() {
        return this.showPosition;
    }

    public int getSkipType() {
        return this.skipType;
    }

    public String getSkipUrl() {
        return this.skipUrl;
    }

    public String getSrcId() {
        return this.srcId;
    }

    public String getThumbnailImageUrl() {
        return this.thumbnailImageUrl;
    }

    public String getTitle() {
        return this.title;
    }

    public double getWidth() {
        return this.width;
    }

    /**
     * Example: showPosition 2 gives true here and false from isMiniGame. Any value other than 1 or
     * 2, including the 0 left by the short constructors, makes both checks false.
     */
    public boolean isInteractiveGame() {
        return this.showPosition == 2;
    }

    public boolean isMiniGame() {
        return this.showPosition == 1;
    }

    /**
     * Depends only on gameTag, not on showPosition, so an item can be new and a mini game at the
     * same time.
     */
    public boolean isNewGame() {
        return this.gameTag == 2;
    }

    public boolean isShowSecContent() {
        return this.showSecContent;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDisplayGameTab(int displayGameTab) {
        this.displayGameTab = displayGameTab;
    }

    public void setDisplayGameTabOrder(int displayGameTabOrder) {
        this.displayGameTabOrder = displayGameTabOrder;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setGameTag(int gameTag) {
        this.gameTag = gameTag;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSecSrcId(String secSrcId) {
        this.secSrcId = secSrcId;
    }

    public void setSecTitle(String secTitle) {
        this.secTitle = secTitle;
    }

    public void setShowPosition(int showPosition) {
        this.showPosition = showPosition;
    }

    public void setShowSecContent(boolean showSecContent) {
        this.showSecContent = showSecContent;
    }

    public void setSkipType(int skipType) {
        this.skipType = skipType;
    }

    public void setSkipUrl(String skipUrl) {
        this.skipUrl = skipUrl;
    }

    public void setSrcId(String srcId) {
        this.srcId = srcId;
    }

    public void setThumbnailImageUrl(String thumbnailImageUrl) {
        this.thumbnailImageUrl = thumbnailImageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    /**
     * Sets thirteen fields. companyId, desc, gameId, srcId, secTitle and secSrcId stay null, and
     * showSecContent stays false. Example: passing showPosition 1 and gameTag 2 makes isMiniGame
     * and isNewGame both true.
     */
    public RoomMoreItemBeanRspSeed(String title, String skipUrl, int skipType, String icon, String key, int isHot, int displayGameTab, int displayGameTabOrder, String thumbnailImageUrl, double width, double height, int gameTag, int showPosition) {
        this.title = title;
        this.skipUrl = skipUrl;
        this.skipType = skipType;
        this.icon = icon;
        this.key = key;
        this.isHot = isHot;
        this.displayGameTab = displayGameTab;
        this.displayGameTabOrder = displayGameTabOrder;
        this.thumbnailImageUrl = thumbnailImageUrl;
        this.width = width;
        this.height = height;
        this.gameTag = gameTag;
        this.showPosition = showPosition;
    }

    /**
     * Only title and srcId are set. Because showPosition and gameTag stay 0, all three
     * classification checks return false, and skipType stays 0.
     */
    public RoomMoreItemBeanRspSeed(String title, String srcId) {
        this.title = title;
        this.srcId = srcId;
    }

    /**
     * Adds a second title and source id to the two-argument form. showSecContent is stored as
     * given, and nothing checks it against whether secTitle or secSrcId is null.
     */
    public RoomMoreItemBeanRspSeed(String title, String srcId, String secTitle, String secSrcId, boolean showSecContent) {
        this.title = title;
        this.srcId = srcId;
        this.secTitle = secTitle;
        this.secSrcId = secSrcId;
        this.showSecContent = showSecContent;
    }
}
