/*
 * Serializable payload for a follow list, holding a total count, an UplimitBean of member-level
 * limits and a list of FollowListBean entries. Each entry carries one followed user's profile
 * together with details of a linked room. Each entry also serves as a GifSource: canUseGif reports
 * hasGifRight, getGifUrl hands out the avatar, and getGifOwnerId gives the uid as text. Apart from
 * toString and those GifSource methods, the classes are plain accessors. No method depends on
 * another having been called first.
 */
package com.dorranix.live.core.user.bean;

import java.io.Serializable;
import java.util.List;

import unnamed.GifSource;

public class AttentionInfoSeed implements Serializable {

    /**
     * total is stored independently of followList, so it may differ from followList.size();
     * nothing in this class keeps the two in step or counts the list.
     */
    private int total;
    private UplimitBean uplimit;
    private List<FollowListBean> followList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public UplimitBean getUplimit() {
        return uplimit;
    }

    public void setUplimit(UplimitBean uplimit) {
        this.uplimit = uplimit;
    }

    public List<FollowListBean> getFollowList() {
        return followList;
    }

    public void setFollowList(List<FollowListBean> followList) {
        this.followList = followList;
    }

    /**
     * Four independent limit values; no relation between memberLevel, upMemberLevel and upperLimit
     * is checked or computed here, so any ordering among them must come from whoever fills the
     * object.
     */
    public static class UplimitBean implements Serializable {

        private int memberLevel;
        private String memberStatus;
        private int upMemberLevel;
        private int upperLimit;

        public int getMemberLevel() {
            return memberLevel;
        }

        public void setMemberLevel(int memberLevel) {
            this.memberLevel = memberLevel;
        }

        public String getMemberStatus() {
            return memberStatus;
        }

        public void setMemberStatus(String memberStatus) {
            this.memberStatus = memberStatus;
        }

        public int getUpMemberLevel() {
            return upMemberLevel;
        }

        public void setUpMemberLevel(int upMemberLevel) {
            this.upMemberLevel = upMemberLevel;
        }

        public int getUpperLimit() {
            return upperLimit;
        }

        public void setUpperLimit(int upperLimit) {
            this.upperLimit = upperLimit;
        }
    }

    /**
     * One followed user's entry. It works as a GifSource by delegating to its own fields, so
     * changing avatar, hasGifRight or uid changes what GIF consumers see.
     */
    public static class FollowListBean implements Serializable, GifSource {

        private String avatar;
        private int charmLevel;
        private long erbanNo;
        private int experLevel;
        private long fansNum;
        private int gender;
        private int memberLevel;
        private String nick;
        private String countryCode;
        private int onlineStatus;
        private long uid;

        /**
         * operatorStatus through roomUid describe the room tied to this user; the class only
         * carries them and never reads them outside the accessors and toString.
         */
        private int  operatorStatus;
        private String   roomBack;
        private String    title;
        private int   type;//房间类型
        private boolean   valid;
        private long roomId;
        private long   roomUid;//房间uid
        private String userDesc;//个性签名
        private int erbanNoLevel;//靓号等级

        private String medalImgStr;//勋章列表

        /**
         * Primitive boolean, so an entry whose colorName was never set reads as false rather than
         * unknown.
         */
        private boolean colorName;//个性昵称

        private String icFontColor;

        public int getFollowPower() {
            return followPower;
        }

        public void setFollowPower(int followPower) {
            this.followPower = followPower;
        }

        /**
         * Declared after its accessors, which Java allows; it defaults to 0 until setFollowPower
         * is called.
         */
        private int followPower;


        public String getRoomBack() {
            return roomBack;
        }

        public void setRoomBack(String roomBack) {
            this.roomBack = roomBack;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public boolean isValid() {
            return valid;
        }

        public void setValid(boolean valid) {
            this.valid = valid;
        }

        public long getRoomId() {
            return roomId;
        }

        public void setRoomId(long roomId) {
            this.roomId = roomId;
        }

        public long getRoomUid() {
            return roomUid;
        }

        public void setRoomUid(long roomUid) {
            this.roomUid = roomUid;
        }

        public String getUserDesc() {
            return userDesc;
        }

        public void setUserDesc(String userDesc) {
            this.userDesc = userDesc;
        }

        public int getErbanNoLevel() {
            return erbanNoLevel;
        }

        public void setErbanNoLevel(int erbanNoLevel) {
            this.erbanNoLevel = erbanNoLevel;
        }

        public String getMedalImgStr() {
            return medalImgStr;
        }

        public void setMedalImgStr(String medalImgStr) {
            this.medalImgStr = medalImgStr;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getCharmLevel() {
            return charmLevel;
        }

        public void setCharmLevel(int charmLevel) {
            this.charmLevel = charmLevel;
        }

        public long getErbanNo() {
            return erbanNo;
        }

        public void setErbanNo(int erbanNo) {
            this.erbanNo = erbanNo;
        }

        public int getExperLevel() {
            return experLevel;
        }

        public void setExperLevel(int experLevel) {
            this.experLevel = experLevel;
        }

        public long getFansNum() {
            return fansNum;
        }

        public void setFansNum(int fansNum) {
            this.fansNum = fansNum;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public int getMemberLevel() {
            return memberLevel;
        }

        public void setMemberLevel(int memberLevel) {
            this.memberLevel = memberLevel;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public int getOnlineStatus() {
            return onlineStatus;
        }

        public void setOnlineStatus(int onlineStatus) {
            this.onlineStatus = onlineStatus;
        }

        public long getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getOperatorStatus() {
            return operatorStatus;
        }

        public void setOperatorStatus(int operatorStatus) {
            this.operatorStatus = operatorStatus;
        }

        @Override
        public String toString() {
            // Concatenates the fields in a fixed order. String fields are wrapped in single
            // quotes, so a null avatar prints as avatar='null'. icPic, icFontColor, colorName and
            // hasGifRight are not included.
            String  result = "FollowListBean{" +
                    "avatar='" + avatar + '\'' +
                    ", userDesc='" + userDesc + '\'' +
                    ", charmLevel=" + charmLevel +
                    ", erbanNo=" + erbanNo +
                    ", experLevel=" + experLevel +
                    ", fansNum=" + fansNum +
                    ", gender=" + gender +
                    ", memberLevel=" + memberLevel +
                    ", nick='" + nick + '\'' +
                    ", countryCode='" + countryCode + '\'' +
                    ", onlineStatus=" + onlineStatus +
                    ", operatorStatus=" + operatorStatus +
                    ", roomBack='" + roomBack + '\'' +
                    ", title='" + title + '\'' +
                    ", type=" + type +
                    ", uid=" + uid +
                    ", valid=" + valid +
                    ", roomId=" + roomId +
                    ", roomUid=" + roomUid +
                    ", erbanNoLevel=" + erbanNoLevel +
                    ", medalImgStr='" + medalImgStr + '\'' +
                    ", followPower='"+followPower+'\''+
                    '}';
            return result;
        }

        public String getIcPic() {
            return icPic;
        }

        public void setIcPic(String icPic) {
            this.icPic = icPic;
        }

        /**
         * Only reachable through getIcPic and setIcPic; it is not part of the toString output.
         */
        private String icPic;

        public String getIcFontColor() {
            return icFontColor;
        }

        public void setIcFontColor(String icFontColor) {
            this.icFontColor = icFontColor;
        }

        public boolean isColorName() {
            return colorName;
        }

        public void setColorName(boolean colorName) {
            this.colorName = colorName;
        }

        /**
         * Boxed Boolean, so it stays null until setHasGifRight is called, which is a distinct
         * state from false.
         */
        private Boolean hasGifRight;

        /**
         * May return null. A caller that writes if (isHasGifRight()) unboxes the value and gets a
         * NullPointerException when it was never set.
         */
        public Boolean isHasGifRight() {
            return hasGifRight;
        }

        public void setHasGifRight(Boolean hasGifRight) {
            this.hasGifRight = hasGifRight;
        }

        @Override
        public Boolean canUseGif() {
            // Passes the stored value through unchanged, including null, so GifSource consumers
            // must handle all three states: true, false and null.
            return isHasGifRight();
        }

        @Override
        public String getGifUrl() {
            // The avatar string doubles as the GIF address; nothing here checks that it actually
            // points to an animated image.
            return getAvatar();
        }

        public String getGifOwnerId() {
            // Formats the long uid in decimal, for example uid 10086 becomes "10086". An entry
            // whose uid was never set yields "0".
            return String.valueOf(getUid());
        }
    }
}
