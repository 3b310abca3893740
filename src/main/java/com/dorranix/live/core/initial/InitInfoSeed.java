/*
 * Carries the startup data behind the splash screen: face configuration, the splash component,
 * operational splash pictures, the avatar, nick and id of the weekly and wealth ranking entries,
 * left and right CP avatars and nicks, a union's name, image and id, and a list of extra pictures.
 * It is a plain bean with no checks, so any field may stay null. SplashInfoCallback publishes an
 * instance, saves it as JSON and hands its avatars, union image and extra pictures to the cache
 * for loading.
 */
package com.dorranix.live.core.initial;

import com.dorranix.live.core.room.face.FaceListInfoSeed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * 项目初始化的信息
 * faceJson 表情配置信息  splashVo 开屏页信息  startPicList 开屏页的运营图的列表
 * 本周排行，财富排行，左右CP 的图片和昵称
 * 公会名称  公会id 公会图片
 */
public class InitInfoSeed implements Serializable {
    /**
     * Fixed so that instances written by Java serialization stay readable after compatible field
     * changes; changing it makes earlier serialized copies fail to load.
     */
    private static final long serialVersionUID = -1362454267576634899L;
    private String url;
    private FaceListInfoSeed faceJson;

    private SplashComponent splashVo;

    /**
     * getStartPicList and setStartPicList hand over this array itself, so changes made through
     * either reference show in both.
     */
    private SplashItemBeanSeed[] startPicList;
    /**
     * Of the weekly entry, only the avatar is handed to the picture cache by SplashInfoCallback,
     * under a fixed position key.
     */
    private String weekStartAvatar;
    private String weekStartNick;
    private String weekStartId;
    /**
     * Same for the wealth entry: only its avatar is loaded, under the rich position key.
     */
    private String wealthAvatar;
    private String wealthNick;
    private String wealthId;

    //左右CP
    private String leftCpNick;
    /**
     * Both CP avatars are loaded, each under its own left or right position key.
     */
    private String leftCpAvatar;
    private String rightCpNick;
    private String rightCpAvatar;


    //公会
    private String unionName;
    /**
     * The union image is loaded under the agency position key; SplashInfoCallback does not read
     * the name or id.
     */
    private String unionImage;
    private String unionId;
    /**
     * SplashInfoCallback loads each element's getPic value and uses that same value as its cache
     * key; a null or empty list loads nothing.
     */
    private List<InitInfoPicSeed> pic;

    public FaceListInfoSeed getFaceJson() {
        return faceJson;
    }

    public String getLeftCpAvatar() {
        return leftCpAvatar;
    }

    public String getLeftCpNick() {
        return leftCpNick;
    }

    public List<InitInfoPicSeed> getPic() {
        return pic;
    }

    public String getRightCpAvatar() {
        return rightCpAvatar;
    }

    public String getRightCpNick() {
        return rightCpNick;
    }

    public SplashComponent getSplashVo() {
        return splashVo;
    }

    public SplashItemBeanSeed[] getStartPicList() {
        return startPicList;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getUnionImage() {
        return unionImage;
    }

    public String getUnionName() {
        return unionName;
    }

    public String getUrl() {
        return url;
    }

    public String getWealthAvatar() {
        return wealthAvatar;
    }

    public String getWealthId() {
        return wealthId;
    }

    public String getWealthNick() {
        return wealthNick;
    }

    public String getWeekStartAvatar() {
        return weekStartAvatar;
    }

    public String getWeekStartId() {
        return weekStartId;
    }

    public String getWeekStartNick() {
        return weekStartNick;
    }

    public void setFaceJson(FaceListInfoSeed faceJson) {
        this.faceJson = faceJson;
    }

    public void setLeftCpAvatar(String leftCpAvatar) {
        this.leftCpAvatar = leftCpAvatar;
    }

    public void setLeftCpNick(String leftCpNick) {
        this.leftCpNick = leftCpNick;
    }

    public void setPic(List<InitInfoPicSeed> pic) {
        this.pic = pic;
    }

    public void setRightCpAvatar(String rightCpAvatar) {
        this.rightCpAvatar = rightCpAvatar;
    }

    public void setRightCpNick(String rightCpNick) {
        this.rightCpNick = rightCpNick;
    }

    public void setSplashVo(SplashComponent splashVo) {
        this.splashVo = splashVo;
    }

    public void setStartPicList(SplashItemBeanSeed[] startPicList) {
        this.startPicList = startPicList;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setUnionImage(String unionImage) {
        this.unionImage = unionImage;
    }

    public void setUnionName(String unionName) {
        this.unionName = unionName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWealthAvatar(String wealthAvatar) {
        this.wealthAvatar = wealthAvatar;
    }

    public void setWealthId(String wealthId) {
        this.wealthId = wealthId;
    }

    public void setWealthNick(String wealthNick) {
        this.wealthNick = wealthNick;
    }

    public void setWeekStartAvatar(String weekStartAvatar) {
        this.weekStartAvatar = weekStartAvatar;
    }

    public void setWeekStartId(String weekStartId) {
        this.weekStartId = weekStartId;
    }

    public void setWeekStartNick(String weekStartNick) {
        this.weekStartNick = weekStartNick;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("InitInfo{");
        sb.append("url='").append(url).append('\'');
        sb.append(", faceJson=").append(faceJson);
        sb.append(", splashVo=").append(splashVo);
        // Arrays.toString lists the elements, or prints null for a null array; each element shows
        // in Object's default form because SplashItemBeanSeed has no toString of its own.
        sb.append(", startPicList=").append(Arrays.toString(startPicList));
        sb.append('}');
        return sb.toString();
    }
}
