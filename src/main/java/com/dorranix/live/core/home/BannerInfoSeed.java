/*
 * Holds one home banner as Gson fills it, read back through getters; svgaUrl is the one field with
 * a setter, so it can be replaced after parsing. No serialVersionUID is declared, so the derived
 * one changes with any field edit and breaks older serialized copies.
 */
package com.dorranix.live.core.home;

import java.io.Serializable;
import java.util.List;

/**
 * A banner: its name, picture or SVGA, where a tap leads (skipType and skipUri), its popup picture and the avatars and texts drawn on it (Gson, fields of the same names).
 */
public class BannerInfoSeed implements Serializable {

    private int bannerId;
    /**
     * imgArr and txtArr come back as the very list objects this banner holds, not copies, so
     * changes through a getter alter the banner, and an absent key leaves them null rather than
     * empty.
     */
    private List<String> imgArr;
    private List<String> txtArr;
    private String bannerName;
    private String bannerPic;
    private int skipType;
    private String skipUri;
    /**
     * Gson reads the key spelled exactly popuplmg, so renaming this field would leave it null.
     */
    private String popuplmg;
    private String svgaUrl;
    private String lastWeekSendAvatar;
    private String lastWeekReceiveAvatar;
    private String pkKingAvatar;
    private String pkSupporterAvatar;
    private String leftCpWeekAvatar;
    private String rightCpWeekAvatar;
    private String footballBabyLeftAvatar;
    private String footballBabyRightAvatar;

    public int getBannerId() {
        return bannerId;
    }

    public List<String> getImgArr() {
        return imgArr;
    }

    public List<String> getTxtArr() {
        return txtArr;
    }

    public String getBannerName() {
        return bannerName;
    }

    public String getBannerPic() {
        return bannerPic;
    }

    public int getSkipType() {
        return skipType;
    }

    public String getSkipUri() {
        return skipUri;
    }

    public String getPopuplmg() {
        return popuplmg;
    }

    public String getSvgaUrl() {
        return svgaUrl;
    }

    public void setSvgaUrl(String svgaUrl) {
        this.svgaUrl = svgaUrl;
    }

    public String getLastWeekSendAvatar() {
        return lastWeekSendAvatar;
    }

    public String getLastWeekReceiveAvatar() {
        return lastWeekReceiveAvatar;
    }

    public String getPkKingAvatar() {
        return pkKingAvatar;
    }

    public String getPkSupporterAvatar() {
        return pkSupporterAvatar;
    }

    public String getLeftCpWeekAvatar() {
        return leftCpWeekAvatar;
    }

    public String getRightCpWeekAvatar() {
        return rightCpWeekAvatar;
    }

    public String getFootballBabyLeftAvatar() {
        return footballBabyLeftAvatar;
    }

    public String getFootballBabyRightAvatar() {
        return footballBabyRightAvatar;
    }
}
