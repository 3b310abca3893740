/*
 * Models a response with a status code, a message and a data payload describing one medal: its
 * localized names and descriptions, images, levels, times and state. The nested DataBean holds the
 * payload as plain fields with getters and setters. It also adds getName and getDesc, which pass
 * the base, English and Arabic variants to UriPathResolver.pickLocalized and return whichever it
 * selects. Nothing here validates or parses values; each getter returns the stored field as is.
 */
package com.dorranix.live.library.ui.me.medal.model;

import java.io.Serializable;

import unnamed.UriPathResolver;

/**
 * Being Serializable, the whole object can be written with Java serialization, which also needs
 * the DataBean and every value stored in its Object-typed fields to be serializable at runtime, or
 * a NotSerializableException is thrown.
 */
public class ActivateModelSeed implements Serializable {

    /**
     * Holds 0 until set; this class gives no meaning to particular codes.
     */
    private int code;
    private String message;
    /**
     * Null until set, so callers of getData must check before reading medal fields.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created and serialized without an enclosing ActivateModelSeed
     * instance.
     */
    public static class DataBean implements Serializable {

        /**
         * medalDesc, medalDescEn and medalDescAr form one set of variants read together by
         * getDesc; medalName, medalNameEn and medalNameAr are used the same way by getName.
         */
        private String medalDesc;
        private String medalName;
        /**
         * Primitive int fields default to 0, so an unset value cannot be told apart from a real 0.
         */
        private int activationState;
        /**
         * Fields declared as Object carry no type information here; a caller must check the
         * runtime type before casting the returned value.
         */
        private Object invalidDay;
        private Object validDay;
        private String medalDescAr;
        private int uid;
        private int gross;
        private Object date;
        private String medalNameAr;
        private int gears;
        private int medalType;
        private Object adornSeq;
        /**
         * updateTime and expireTime are long, so they can hold values beyond the int range; both
         * read 0 when never set.
         */
        private long updateTime;
        private Object createTime;
        private int medalSource;
        private String medalDescEn;
        private Object gearsParams;
        private long expireTime;
        /**
         * Fields ending in Array are single Strings; no splitting or parsing into several values
         * happens in this class.
         */
        private String invalidImageArray;
        private String imageUrl;
        private String upgradeConditions;
        private int medalId;
        /**
         * nextGears is stored independently of gears; nothing here keeps the two consistent.
         */
        private int nextGears;
        private String medalNameArArray;
        private String medalDescArArray;
        private Object vggUrl;
        private Object skipUrl;
        private Object skipType;
        private String medalImageArray;
        private Object upgradeCondition;
        private String medalDescArray;
        private String medalVggurlArray;
        private Object invalidImage;
        private String medalDescEnArray;
        private String medalNameEn;
        private Object medalImage;
        private Object medalDate;
        private Object activityStatus;
        private String medalNameArray;
        private String medalNameEnArray;

        public String getMedalDesc() {
            return medalDesc;
        }

        public void setMedalDesc(String medalDesc) {
            this.medalDesc = medalDesc;
        }

        /**
         * 勋章描述方便本地调用,中英阿对应三个参数
         */
        public String getDesc() {
            // Recomputed on every call rather than cached, so a change made through the setters
            // shows on the next call; the Array variants of the description are not consulted.
            return UriPathResolver.pickLocalized(medalDesc, medalDescEn,
                    medalDescAr);
        }

        /**
         * 勋章名称方便本地调用,中英阿对应三个参数
         */
        public String getName() {
            // Uses the same base, English, Arabic order as getDesc, so both getters resolve
            // language the same way under whatever rule pickLocalized applies.
            return UriPathResolver.pickLocalized(medalName, medalNameEn,
                    medalNameAr);
        }

        public String getMedalName() {
            return medalName;
        }

        public void setMedalName(String medalName) {
            this.medalName = medalName;
        }

        public int getActivationState() {
            return activationState;
        }

        public void setActivationState(int activationState) {
            this.activationState = activationState;
        }

        /**
         * Returns the raw Object; no conversion to a number or date is attempted.
         */
        public Object getInvalidDay() {
            return invalidDay;
        }

        public void setInvalidDay(Object invalidDay) {
            this.invalidDay = invalidDay;
        }

        public Object getValidDay() {
            return validDay;
        }

        public void setValidDay(Object validDay) {
            this.validDay = validDay;
        }

        public String getMedalDescAr() {
            return medalDescAr;
        }

        public void setMedalDescAr(String medalDescAr) {
            this.medalDescAr = medalDescAr;
        }

        /**
         * uid is an int, so a caller holding a String identifier has to convert it before calling
         * setUid.
         */
        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getGross() {
            return gross;
        }

        public void setGross(int gross) {
            this.gross = gross;
        }

        public Object getDate() {
            return date;
        }

        public void setDate(Object date) {
            this.date = date;
        }

        public String getMedalNameAr() {
            return medalNameAr;
        }

        public void setMedalNameAr(String medalNameAr) {
            this.medalNameAr = medalNameAr;
        }

        public int getGears() {
            return gears;
        }

        public void setGears(int gears) {
            this.gears = gears;
        }

        public int getMedalType() {
            return medalType;
        }

        public void setMedalType(int medalType) {
            this.medalType = medalType;
        }

        public Object getAdornSeq() {
            return adornSeq;
        }

        public void setAdornSeq(Object adornSeq) {
            this.adornSeq = adornSeq;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public int getMedalSource() {
            return medalSource;
        }

        public void setMedalSource(int medalSource) {
            this.medalSource = medalSource;
        }

        public String getMedalDescEn() {
            return medalDescEn;
        }

        public void setMedalDescEn(String medalDescEn) {
            this.medalDescEn = medalDescEn;
        }

        public Object getGearsParams() {
            return gearsParams;
        }

        public void setGearsParams(Object gearsParams) {
            this.gearsParams = gearsParams;
        }

        /**
         * Returned as a raw long with no unit conversion or comparison against the current time in
         * this class.
         */
        public long getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public String getInvalidImageArray() {
            return invalidImageArray;
        }

        public void setInvalidImageArray(String invalidImageArray) {
            this.invalidImageArray = invalidImageArray;
        }

        /**
         * imageUrl is a String while medalImage and invalidImage are Object; each getter returns
         * its own field and nothing here chooses between them.
         */
        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getUpgradeConditions() {
            return upgradeConditions;
        }

        public void setUpgradeConditions(String upgradeConditions) {
            this.upgradeConditions = upgradeConditions;
        }

        public int getMedalId() {
            return medalId;
        }

        public void setMedalId(int medalId) {
            this.medalId = medalId;
        }

        public int getNextGears() {
            return nextGears;
        }

        public void setNextGears(int nextGears) {
            this.nextGears = nextGears;
        }

        public String getMedalNameArArray() {
            return medalNameArArray;
        }

        public void setMedalNameArArray(String medalNameArArray) {
            this.medalNameArArray = medalNameArArray;
        }

        public String getMedalDescArArray() {
            return medalDescArArray;
        }

        public void setMedalDescArArray(String medalDescArArray) {
            this.medalDescArArray = medalDescArArray;
        }

        public Object getVggUrl() {
            return vggUrl;
        }

        public void setVggUrl(Object vggUrl) {
            this.vggUrl = vggUrl;
        }

        public Object getSkipUrl() {
            return skipUrl;
        }

        public void setSkipUrl(Object skipUrl) {
            this.skipUrl = skipUrl;
        }

        public Object getSkipType() {
            return skipType;
        }

        public void setSkipType(Object skipType) {
            this.skipType = skipType;
        }

        public String getMedalImageArray() {
            return medalImageArray;
        }

        public void setMedalImageArray(String medalImageArray) {
            this.medalImageArray = medalImageArray;
        }

        public Object getUpgradeCondition() {
            return upgradeCondition;
        }

        public void setUpgradeCondition(Object upgradeCondition) {
            this.upgradeCondition = upgradeCondition;
        }

        /**
         * Returns the raw field only; getDesc does not read it.
         */
        public String getMedalDescArray() {
            return medalDescArray;
        }

        public void setMedalDescArray(String medalDescArray) {
            this.medalDescArray = medalDescArray;
        }

        public String getMedalVggurlArray() {
            return medalVggurlArray;
        }

        public void setMedalVggurlArray(String medalVggurlArray) {
            this.medalVggurlArray = medalVggurlArray;
        }

        public Object getInvalidImage() {
            return invalidImage;
        }

        public void setInvalidImage(Object invalidImage) {
            this.invalidImage = invalidImage;
        }

        public String getMedalDescEnArray() {
            return medalDescEnArray;
        }

        public void setMedalDescEnArray(String medalDescEnArray) {
            this.medalDescEnArray = medalDescEnArray;
        }

        public String getMedalNameEn() {
            return medalNameEn;
        }

        public void setMedalNameEn(String medalNameEn) {
            this.medalNameEn = medalNameEn;
        }

        /**
         * getMedalImage returns Object and getMedalImageArray returns String; they are separate
         * fields with no link kept between them.
         */
        public Object getMedalImage() {
            return medalImage;
        }

        public void setMedalImage(Object medalImage) {
            this.medalImage = medalImage;
        }

        public Object getMedalDate() {
            return medalDate;
        }

        public void setMedalDate(Object medalDate) {
            this.medalDate = medalDate;
        }

        public Object getActivityStatus() {
            return activityStatus;
        }

        public void setActivityStatus(Object activityStatus) {
            this.activityStatus = activityStatus;
        }

        /**
         * medalNameArray and medalNameEnArray are not read by getName, which uses only medalName,
         * medalNameEn and medalNameAr.
         */
        public String getMedalNameArray() {
            return medalNameArray;
        }

        public void setMedalNameArray(String medalNameArray) {
            this.medalNameArray = medalNameArray;
        }

        public String getMedalNameEnArray() {
            return medalNameEnArray;
        }

        /**
         * Plain assignment with no null or empty check; the last setter call wins.
         */
        public void setMedalNameEnArray(String medalNameEnArray) {
            this.medalNameEnArray = medalNameEnArray;
        }
    }
}
