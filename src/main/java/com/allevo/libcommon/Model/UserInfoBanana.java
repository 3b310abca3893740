/*
 * Carries a response envelope made of an int code, a message string and a DataBean. The DataBean
 * holds one user's account and profile fields: ids, phone, avatar and nickname, levels, counters,
 * linked-account flags, ranking, online status, and decoration names and URLs. Most fields have
 * plain getters and setters that store and return values without validation or derived values.
 * Both classes implement Serializable with fixed serialVersionUIDs, so the whole object graph can
 * go through Java serialization.
 */
package com.allevo.libcommon.Model;

import java.io.Serializable;
import java.util.List;

public class UserInfoBanana implements Serializable {

    /**
     * A fixed serialVersionUID stops the JVM from deriving one from the class shape. Adding
     * methods or compatible fields therefore does not by itself make earlier serialized instances
     * fail with InvalidClassException.
     */
    private static final long serialVersionUID = -4475501811639831542L;
    private int code;
    /**
     * Serializing the envelope also serializes this field, which is why DataBean must be
     * Serializable as well. If it is never set it stays null, and getData returns null.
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
     * Being a static nested class, it holds no reference to an enclosing UserInfoBanana, so it can
     * be created and serialized on its own.
     */
    public static class DataBean implements Serializable {

        /**
         * This separate id governs compatibility of DataBean's own serialized form, independent of
         * the outer class's id.
         */
        private static final long serialVersionUID = 6364021324102263818L;

        /**
         * Primitive fields read 0 or false when never set, so a getter cannot tell an unset value
         * from a real zero or false.
         */
        private int uid;
        private long erbanNo;
        private int defUser;
        private String phone;
        private String avatar;
        private String nick;
        private int memberLevel;
        private String vggUrl;

        private int gender;
        private int charmLevel;
        private int experLevel;
        private long birth;
        private String userDesc;
        private long createTime;
        private int followNum;
        private int fansNum;
        private long goldNum;
        private int mcoinNum;
        private int inviteCode;
        private boolean hasPrettyErbanNo;
        private boolean hasWx;
        private boolean hasQq;
        private boolean hasVggPic;
        private int rankNum;
        private String rankTag;
        private int ranking;

        private int liveness;
        private int findNewUsers;
        private boolean avatarStatus;

        /**
         * Boxed, so unlike the primitive flags it can be null. isHasGifRight hands that null back
         * as is, and assigning it to a primitive boolean then throws NullPointerException.
         */
        private Boolean hasGifRight;
        /**
         * Java serialization of this bean succeeds only if the stored list and every element in it
         * are Serializable. Otherwise NotSerializableException is thrown.
         */
        private List<Object> privatePhoto;

        public int getOnlineStatus() {
            return onlineStatus;
        }

        public void setOnlineStatus(int onlineStatus) {
            this.onlineStatus = onlineStatus;
        }

        private int onlineStatus;

        public String getCarUrl() {
            return carUrl;
        }

        public void setCarUrl(String carUrl) {
            this.carUrl = carUrl;
        }

        public String getCarName() {
            return carName;
        }

        public void setCarName(String carName) {
            this.carName = carName;
        }

        public String getHeadwearUrl() {
            return headwearUrl;
        }

        public void setHeadwearUrl(String headwearUrl) {
            this.headwearUrl = headwearUrl;
        }

        public String getHeadwearName() {
            return headwearName;
        }

        public void setHeadwearName(String headwearName) {
            this.headwearName = headwearName;
        }

        public int getPower() {
            return power;
        }

        public void setPower(int power) {
            this.power = power;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        private String countryCode;
        private int power;
        /**
         * Four String fields declared together, each with its own getter and setter above.
         */
        private String carUrl, carName, headwearUrl, headwearName;

        public int getUid() {
            return uid;
        }

        public long getErbanNo() {
            return erbanNo;
        }

        public int getDefUser() {
            return defUser;
        }

        public String getPhone() {
            return phone;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNick() {
            return nick;
        }

        public int getMemberLevel() {
            return memberLevel;
        }

        public String getVggUrl() {
            return vggUrl;
        }
        public int getGender() {
            return gender;
        }

        public int getCharmLevel() {
            return charmLevel;
        }

        public int getExperLevel() {
            return experLevel;
        }

        public long getBirth() {
            return birth;
        }

        public String getUserDesc() {
            return userDesc;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getFollowNum() {
            return followNum;
        }

        public int getFansNum() {
            return fansNum;
        }

        public long getGoldNum() {
            return goldNum;
        }

        public int getMcoinNum() {
            return mcoinNum;
        }

        public int getInviteCode() {
            return inviteCode;
        }

        public boolean isHasPrettyErbanNo() {
            return hasPrettyErbanNo;
        }

        public boolean isHasWx() {
            return hasWx;
        }

        public boolean isHasQq() {
            return hasQq;
        }

        public boolean isHasVggPic() {
            return hasVggPic;
        }

        public int getLiveness() {
            return liveness;
        }

        public int getFindNewUsers() {
            return findNewUsers;
        }
        public boolean isAvatarStatus() {
            return avatarStatus;
        }
        public Boolean isHasGifRight() {
            return hasGifRight;
        }

        public void setHasGifRight(Boolean hasGifRight) {
            this.hasGifRight = hasGifRight;
        }

        /**
         * Returns the stored list itself, so changes made through the returned list show up in
         * this bean.
         */
        public List<Object> getPrivatePhoto() {
            return privatePhoto;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setErbanNo(long erbanNo) {
            this.erbanNo = erbanNo;
        }

        public void setDefUser(int defUser) {
            this.defUser = defUser;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setMemberLevel(int memberLevel) {
            this.memberLevel = memberLevel;
        }

        public void setVggUrl(String vggUrl) {
            this.vggUrl = vggUrl;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setCharmLevel(int charmLevel) {
            this.charmLevel = charmLevel;
        }

        public void setExperLevel(int experLevel) {
            this.experLevel = experLevel;
        }

        public void setBirth(long birth) {
            this.birth = birth;
        }

        public void setUserDesc(String userDesc) {
            this.userDesc = userDesc;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setFollowNum(int followNum) {
            this.followNum = followNum;
        }

        public void setFansNum(int fansNum) {
            this.fansNum = fansNum;
        }

        /**
         * Takes an int although goldNum is a long. The value is widened, so this setter cannot
         * store anything outside -2147483648 to 2147483647, even though getGoldNum returns a long.
         */
        public void setGoldNum(int goldNum) {
            this.goldNum = goldNum;
        }

        public void setMcoinNum(int mcoinNum) {
            this.mcoinNum = mcoinNum;
        }

        public void setInviteCode(int inviteCode) {
            this.inviteCode = inviteCode;
        }

        public void setHasPrettyErbanNo(boolean hasPrettyErbanNo) {
            this.hasPrettyErbanNo = hasPrettyErbanNo;
        }

        public void setHasWx(boolean hasWx) {
            this.hasWx = hasWx;
        }

        public void setHasQq(boolean hasQq) {
            this.hasQq = hasQq;
        }

        public void setHasVggPic(boolean hasVggPic) {
            this.hasVggPic = hasVggPic;
        }

        public void setLiveness(int liveness) {
            this.liveness = liveness;
        }

        public void setFindNewUsers(int findNewUsers) {
            this.findNewUsers = findNewUsers;
        }

        public void setAvatarStatus(boolean avatarStatus) {
            this.avatarStatus = avatarStatus;
        }
        /**
         * Keeps the passed reference rather than a copy, so later changes to that list are visible
         * through getPrivatePhoto.
         */
        public void setPrivatePhoto(List<Object> privatePhotos) {
            this.privatePhoto = privatePhotos;
        }
    }
}
