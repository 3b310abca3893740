/*
 * Serializable container for an egg-draw result: a status code and message, the drawn gifts, one
 * medal, three lists of dress-up items, and two text fields. Values pass through plain setters and
 * getters unchanged, with one exception: getMessage never returns null.
 */
package com.dorranix.live.core.gift;

import com.dorranix.live.core.user.bean.DressUpBeanSeed;
import com.dorranix.live.core.user.bean.UserMedalInfoSeed;

import java.io.Serializable;
import java.util.List;

public class NewEggGiftInfoSeed implements Serializable {

    /**
     * Defaults to 0 when never set, because it is a primitive int.
     */
    private int code;
    private String message;
    /**
     * Kept as raw text like medalDay; nothing here parses or checks its format.
     */
    private String drawFrequency;
    private List<EggGiftInfoSeed> drawGift;
    private UserMedalInfoSeed medal;
    /**
     * These three lists share one element type and differ only by which field holds them; each
     * stays null until set.
     */
    private List<DressUpBeanSeed> giftcars;
    private List<DressUpBeanSeed> hearwears;
    private List<DressUpBeanSeed> medalGifts;
    private String medalDay;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        // Swaps a null message for an empty string, so callers can concatenate or compare it
        // without a null check, while every other reference getter can still return null.
        return message == null ? "":message;
    }

    public String getDrawFrequency() {
        return drawFrequency;
    }

    public List<EggGiftInfoSeed> getDrawGift() {
        return drawGift;
    }

    public UserMedalInfoSeed getMedal() {
        return medal;
    }

    public List<DressUpBeanSeed> getGiftcars() {
        return giftcars;
    }

    public List<DressUpBeanSeed> getHearwears() {
        return hearwears;
    }

    public List<DressUpBeanSeed> getMedalGifts() {
        return medalGifts;
    }

    public String getMedalDay() {
        return medalDay;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setDrawFrequency(String drawFrequency) {
        this.drawFrequency = drawFrequency;
    }

    public void setDrawGift(List<EggGiftInfoSeed> drawGift) {
        this.drawGift = drawGift;
    }

    public void setMedal(UserMedalInfoSeed medal) {
        this.medal = medal;
    }

    public void setGiftcars(List<DressUpBeanSeed> giftcars) {
        this.giftcars = giftcars;
    }

    public void setHearwears(List<DressUpBeanSeed> hearwears) {
        this.hearwears = hearwears;
    }

    public void setMedalGifts(List<DressUpBeanSeed> medalGifts) {
        this.medalGifts = medalGifts;
    }

    public void setMedalDay(String medalDay) {
        this.medalDay = medalDay;
    }
}
