/*
 * A serializable data holder for a count, a status code and a list of room entries. Each entry
 * carries a user's profile fields, room texts and a few flags. The outer object reaches the
 * entries only through the list, and neither class does any work beyond reading and writing its
 * fields.
 */
package com.dorranix.live.library.ui.me.guild.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this object also writes the list and every element in it. That is why the
 * nested entry class implements Serializable too. The List implementation that is stored here must
 * be serializable as well, or writing the object throws NotSerializableException.
 */
public class ShowRoomInfoSeed implements Serializable {

    /**
     * Both num and status are plain ints that default to 0 until they are set. A reader therefore
     * can't tell a value that was never set from a real 0.
     */
    private int num;
    private int status;
    /**
     * This field stays null until setRoomFamilyListVos is called. The getter and setter pass the
     * same reference through without copying it, so changes made to the returned list show up in
     * this object.
     */
    private List<RoomFamilyListVosDTO> roomFamilyListVos;

    public int getNum() {
        return num;
    }

    public List<RoomFamilyListVosDTO> getRoomFamilyListVos() {
        return roomFamilyListVos;
    }

    public int getStatus() {
        return status;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setRoomFamilyListVos(List<RoomFamilyListVosDTO> roomFamilyListVos) {
        this.roomFamilyListVos = roomFamilyListVos;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Being a static nested class, an entry holds no reference to an outer instance and can be
     * serialized on its own. Neither class declares a serialVersionUID, so the JVM derives one
     * from the class structure. Adding, removing or retyping a field changes that id, and copies
     * serialized earlier will then fail to read back.
     */
    public static class RoomFamilyListVosDTO implements Serializable {

        private int uid;
        private String nick;
        private String avatar;
        private String title;
        private String roomNotice;
        private int charmLevel;
        /**
         * onlineNum, boxLevel and turnplateStatus are kept as Strings even where the names suggest
         * numbers or states. They are stored and returned exactly as given, with no parsing or
         * null check.
         */
        private String onlineNum;
        private String roomTag;
        private String defUser;
        private int showStatus;
        private String roomId;
        private String rankTag;
        private String medalImgStr;
        private int gender;
        private String boxLevel;
        private String turnplateStatus;
        private int erban;
        /**
         * totalNum is the only long field; every other numeric field is an int.
         */
        private long totalNum;
        private boolean treasureCharge;
        private String countryCode;
        private boolean ludo;
        private boolean pk;
        private int exLevel;

        public String getAvatar() {
            return avatar;
        }

        public String getBoxLevel() {
            return boxLevel;
        }

        public int getCharmLevel() {
            return charmLevel;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getDefUser() {
            return defUser;
        }

        public int getErban() {
            return erban;
        }

        public int getExLevel() {
            return exLevel;
        }

        public int getGender() {
            return gender;
        }

        public String getMedalImgStr() {
            return medalImgStr;
        }

        public String getNick() {
            return nick;
        }

        public String getOnlineNum() {
            return onlineNum;
        }

        public String getRankTag() {
            return rankTag;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getRoomNotice() {
            return roomNotice;
        }

        public String getRoomTag() {
            return roomTag;
        }

        public int getShowStatus() {
            return showStatus;
        }

        public String getTitle() {
            return title;
        }

        public long getTotalNum() {
            return totalNum;
        }

        public String getTurnplateStatus() {
            return turnplateStatus;
        }

        public int getUid() {
            return uid;
        }

        /**
         * The three boolean getters use the is-prefix. Bean-style tools therefore see them as the
         * properties ludo, pk and treasureCharge.
         */
        public boolean isLudo() {
            return ludo;
        }

        public boolean isPk() {
            return pk;
        }

        public boolean isTreasureCharge() {
            return treasureCharge;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBoxLevel(String boxLevel) {
            this.boxLevel = boxLevel;
        }

        public void setCharmLevel(int charmLevel) {
            this.charmLevel = charmLevel;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setDefUser(String defUser) {
            this.defUser = defUser;
        }

        public void setErban(int erban) {
            this.erban = erban;
        }

        public void setExLevel(int exLevel) {
            this.exLevel = exLevel;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setLudo(boolean ludo) {
            this.ludo = ludo;
        }

        public void setMedalImgStr(String medalImgStr) {
            this.medalImgStr = medalImgStr;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setOnlineNum(String onlineNum) {
            this.onlineNum = onlineNum;
        }

        public void setPk(boolean pk) {
            this.pk = pk;
        }

        public void setRankTag(String rankTag) {
            this.rankTag = rankTag;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setRoomNotice(String roomNotice) {
            this.roomNotice = roomNotice;
        }

        public void setRoomTag(String roomTag) {
            this.roomTag = roomTag;
        }

        public void setShowStatus(int showStatus) {
            this.showStatus = showStatus;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotalNum(long totalNum) {
            this.totalNum = totalNum;
        }

        public void setTreasureCharge(boolean treasureCharge) {
            this.treasureCharge = treasureCharge;
        }

        public void setTurnplateStatus(String turnplateStatus) {
            this.turnplateStatus = turnplateStatus;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }
}
