/*
 * Describes one user medal as a mutable Serializable bean: dates, image and VGG URLs, a type, an
 * id, and name and description text in three variants (a default, an English one and an Arabic
 * one). getName and getDesc do not read a single field. They pass the three variants to
 * UriPathResolver.pickLocalized and return whatever it chooses. Every other getter returns its
 * field as stored.
 */
package com.dorranix.live.core.user.bean;

import java.io.Serializable;

import unnamed.UriPathResolver;

public class UserMedalInfoSeed implements Serializable {
    private String date;
    private String imageUrl;
    /**
     * invalidDay and validDay are long, medalDate is int and date is a String; each is stored as
     * given, with no conversion between them.
     */
    private long invalidDay;
    private int medalDate;
    private String medalDesc;
    private String medalDescAr;
    private String medalDescEn;
    private int medalId;
    private String medalImage;
    private String medalName;
    private String medalNameAr;
    private String medalNameEn;
    /**
     * A boxed Byte, so it may be null; callers that unbox getMedalType() have to allow for that.
     */
    private Byte medalType;
    private long validDay;
    private String vggUrl;

    public String getDate() {
        return this.date;
    }

    /**
     * Arguments go in the order default, English, Arabic; swapping them changes which text the
     * helper can pick.
     */
    public String getDesc() {
        return UriPathResolver.pickLocalized(this.medalDesc, this.medalDescEn, this.medalDescAr);
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public long getInvalidDay() {
        return this.invalidDay;
    }

    public int getMedalDate() {
        return this.medalDate;
    }

    public String getMedalDesc() {
        return this.medalDesc;
    }

    public String getMedalDescAr() {
        return this.medalDescAr;
    }

    public String getMedalDescEn() {
        return this.medalDescEn;
    }

    public int getMedalId() {
        return this.medalId;
    }

    public String getMedalImage() {
        return this.medalImage;
    }

    public String getMedalName() {
        return this.medalName;
    }

    public String getMedalNameAr() {
        return this.medalNameAr;
    }

    public String getMedalNameEn() {
        return this.medalNameEn;
    }

    public Byte getMedalType() {
        return this.medalType;
    }

    /**
     * The same three-way call as getDesc, but on the name fields, so both methods keep the same
     * argument order.
     */
    public String getName() {
        return UriPathResolver.pickLocalized(this.medalName, this.medalNameEn, this.medalNameAr);
    }

    public long getValidDay() {
        return this.validDay;
    }

    public String getVggUrl() {
        return this.vggUrl;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInvalidDay(long invalidDay) {
        this.invalidDay = invalidDay;
    }

    public void setMedalDate(int medalDate) {
        this.medalDate = medalDate;
    }

    public void setMedalDesc(String medalDesc) {
        this.medalDesc = medalDesc;
    }

    public void setMedalDescAr(String medalDescAr) {
        this.medalDescAr = medalDescAr;
    }

    public void setMedalDescEn(String medalDescEn) {
        this.medalDescEn = medalDescEn;
    }

    /**
     * Takes a boxed Integer but stores it into a primitive int, so passing null throws
     * NullPointerException at the unboxing; setMedalId(7) stores 7.
     */
    public void setMedalId(Integer medalId) {
        this.medalId = medalId;
    }

    public void setMedalImage(String medalImage) {
        this.medalImage = medalImage;
    }

    public void setMedalName(String medalName) {
        this.medalName = medalName;
    }

    public void setMedalNameAr(String medalNameAr) {
        this.medalNameAr = medalNameAr;
    }

    public void setMedalNameEn(String medalNameEn) {
        this.medalNameEn = medalNameEn;
    }

    public void setMedalType(Byte medalType) {
        this.medalType = medalType;
    }

    public void setValidDay(long validDay) {
        this.validDay = validDay;
    }

    public void setVggUrl(String vggUrl) {
        this.vggUrl = vggUrl;
    }
}
