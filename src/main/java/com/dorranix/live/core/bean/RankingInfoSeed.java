/*
 * Read-only ranking row: private fields with getters only, plus the GifSource methods that map the
 * avatar, uid and gif permission. With no setters, nothing in this class changes a value once
 * filled.
 */
package com.dorranix.live.core.bean;

import java.io.Serializable;

import unnamed.GifSource;

/**
 * One row of a ranking list (rankVoList): the user, their levels and the ranked total; a couple
 * ranking row carries the pair in coupleDto.
 */
public class RankingInfoSeed implements Serializable, GifSource {
    private long uid;
    private String nick;
    private String avatar;
    private String countryCode;
    private int gender;
    private int memberLevel;
    private int experLevel;
    private int charmLevel;
    /**
     * A double, so a total of 1500 reads back as 1500.0 when turned into text directly.
     */
    private double totalNum;
    private boolean colorName;
    /**
     * A Boolean wrapper, unlike the member class's primitive, so an absent value stays null and
     * canUseGif returns null rather than false.
     */
    private Boolean hasGifRight;
    private RankingCpInfoSeed coupleDto;

    public long getUid() {
        return uid;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public int getGender() {
        return gender;
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public int getExperLevel() {
        return experLevel;
    }

    public int getCharmLevel() {
        return charmLevel;
    }

    public double getTotalNum() {
        return totalNum;
    }

    public boolean isColorName() {
        return colorName;
    }

    public RankingCpInfoSeed getCoupleDto() {
        return coupleDto;
    }

    @Override
    public String getGifUrl() {
        return avatar;
    }

    @Override
    public String getGifOwnerId() {
        // Decimal text of uid; an absent uid of 0 gives "0".
        return String.valueOf(uid);
    }

    @Override
    public Boolean canUseGif() {
        return hasGifRight;
    }
}
