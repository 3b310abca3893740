/*
 * Holds a visitor-list response: a status code, a message and a data block with a member level, a
 * count of new visitors, a list of strings named nearestList and the visitor entries. All three
 * classes implement Serializable and hold plain fields behind getters and setters that store and
 * return values as given, with no checks or copies. Each visitor entry also implements GifSource
 * from its own fields: hasGifRight answers the permission, uid is the owner id and avatar is the
 * GIF URL.
 */
package com.dorranix.live.library.ui.me.visitors.bean;

import java.io.Serializable;
import java.util.List;

import unnamed.GifSource;

public class VisitorBeanResSeed implements Serializable {

    /**
     * Kept as delivered; no value of it is interpreted in this class.
     */
    private int code;
    /**
     * Null until set, so a caller reaching getData().getVisitorList() must check both levels for
     * null.
     */
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * A static nested class, so it can be created and serialized without an outer instance. Every
     * class in the tree implements Serializable so the whole response can be serialized.
     */
    public static class DataBean implements Serializable {

        /**
         * Independent of the memberLevel held by each visitor entry; nothing keeps the two in
         * step.
         */
        private int memberLevel;
        private int newVisitorNum;
        /**
         * The setter stores the given List reference and the getter returns that same reference,
         * so changes made through either side show up in this bean.
         */
        private List<String> nearestList;
        /**
         * For serialization to succeed, the List set here must itself be a serializable
         * implementation such as ArrayList.
         */
        private List<VisitorListBean> visitorList;

        public int getMemberLevel() {
            return memberLevel;
        }

        public List<String> getNearestList() {
            return nearestList;
        }

        public int getNewVisitorNum() {
            return newVisitorNum;
        }

        public List<VisitorListBean> getVisitorList() {
            return visitorList;
        }

        public void setMemberLevel(int memberLevel) {
            this.memberLevel = memberLevel;
        }

        public void setNearestList(List<String> nearestList) {
            this.nearestList = nearestList;
        }

        public void setNewVisitorNum(int newVisitorNum) {
            this.newVisitorNum = newVisitorNum;
        }

        public void setVisitorList(List<VisitorListBean> visitorList) {
            this.visitorList = visitorList;
        }

        /**
         * Apart from the three GifSource methods, every member reads or writes exactly one field.
         */
        public static class VisitorListBean implements Serializable, GifSource {

            private String avatar;
            private int charmLevel;
            private boolean colorName;
            private String countryCode;
            private long erbanNo;
            private int erbanNoLevel;
            private int experLevel;
            private int gender;
            /**
             * Boxed, so an unset value stays null; canUseGif then returns null rather than false,
             * and unboxing that null to a boolean throws.
             */
            private Boolean hasGifRight;
            private String icFontColor;
            private String icPic;
            private String medalImgStr;
            private int memberLevel;
            private String nick;
            private int onlineStatus;
            private long roomId;
            private long roomUid;
            /**
             * Held as an int, while erbanNo, roomId and roomUid are longs; getGifOwnerId turns it
             * into text.
             */
            private int uid;
            private long visitorDate;
            /**
             * Kept separately from the long visitorDate, and neither value is derived from the
             * other.
             */
            private String visitorDate2;
            private int visitorRelation;

            @Override
            public Boolean canUseGif() {
                // Returns the same field as isHasGifRight, including null.
                return hasGifRight;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getCharmLevel() {
                return charmLevel;
            }

            public String getCountryCode() {
                return countryCode;
            }

            public long getErbanNo() {
                return erbanNo;
            }

            public int getErbanNoLevel() {
                return erbanNoLevel;
            }

            public int getExperLevel() {
                return experLevel;
            }

            public int getGender() {
                return gender;
            }

            public String getGifOwnerId() {
                // Decimal text of uid: uid 1024 gives "1024", and a negative uid keeps its minus
                // sign.
                return String.valueOf(uid);
            }

            @Override
            public String getGifUrl() {
                // The avatar URL doubles as the GIF URL, so setAvatar also changes what getGifUrl
                // returns.
                return avatar;
            }

            public String getIcFontColor() {
                return icFontColor;
            }

            public String getIcPic() {
                return icPic;
            }

            public String getMedalImgStr() {
                return medalImgStr;
            }

            public int getMemberLevel() {
                return memberLevel;
            }

            public String getNick() {
                return nick;
            }

            public int getOnlineStatus() {
                return onlineStatus;
            }

            public long getRoomId() {
                return roomId;
            }

            public long getRoomUid() {
                return roomUid;
            }

            public int getUid() {
                return uid;
            }

            public long getVisitorDate() {
                return visitorDate;
            }

            public String getVisitorDate2() {
                return visitorDate2;
            }

            public int getVisitorRelation() {
                return visitorRelation;
            }

            public boolean isColorName() {
                return colorName;
            }

            public Boolean isHasGifRight() {
                return hasGifRight;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setCharmLevel(int charmLevel) {
                this.charmLevel = charmLevel;
            }

            public void setColorName(boolean colorName) {
                this.colorName = colorName;
            }

            public void setCountryCode(String countryCode) {
                this.countryCode = countryCode;
            }

            public void setErbanNo(long erbanNo) {
                this.erbanNo = erbanNo;
            }

            public void setErbanNoLevel(int erbanNoLevel) {
                this.erbanNoLevel = erbanNoLevel;
            }

            public void setExperLevel(int experLevel) {
                this.experLevel = experLevel;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            /**
             * Accepts null, which puts canUseGif back to returning null.
             */
            public void setHasGifRight(Boolean hasGifRight) {
                this.hasGifRight = hasGifRight;
            }

            public void setIcFontColor(String icFontColor) {
                this.icFontColor = icFontColor;
            }

            public void setIcPic(String icPic) {
                this.icPic = icPic;
            }

            public void setMedalImgStr(String medalImgStr) {
                this.medalImgStr = medalImgStr;
            }

            public void setMemberLevel(int memberLevel) {
                this.memberLevel = memberLevel;
            }

            public void setNick(String nick) {
                this.nick = nick;
            }

            public void setOnlineStatus(int onlineStatus) {
                this.onlineStatus = onlineStatus;
            }

            public void setRoomId(long roomId) {
                this.roomId = roomId;
            }

            public void setRoomUid(long roomUid) {
                this.roomUid = roomUid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public void setVisitorDate(long visitorDate) {
                this.visitorDate = visitorDate;
            }

            /**
             * Setting either date leaves the other unchanged.
             */
            public void setVisitorDate2(String visitorDate2) {
                this.visitorDate2 = visitorDate2;
            }

            public void setVisitorRelation(int visitorRelation) {
                this.visitorRelation = visitorRelation;
            }
        }
    }
}
