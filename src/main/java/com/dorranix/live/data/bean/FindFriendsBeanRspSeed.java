/*
 * Holds one user record as a plain Serializable bean with no logic of its own; Lombok's
 * class-level @Getter and @Setter generate a getter and setter for every field, so each value is
 * read and written through those generated methods.
 */
package com.dorranix.live.data.bean;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * Lombok names accessors from the field type: int, long, double, String and Object fields get getX
 * and setX, while the primitive boolean hasPrettyErbanNo gets isHasPrettyErbanNo().
 */
@Getter
@Setter
public class FindFriendsBeanRspSeed implements Serializable {
    private int followPower;
    private String channel;
    private double akira;
    /**
     * Fields typed Object accept a value of any type with no check, so callers must test and cast
     * what they read.
     */
    private Object defaultTag;
    private int uid;
    private Object roomUid;
    private Object rankNum;
    private int followNum;
    private Object wxOpenid;
    private Object isProxy;
    private int fansNum;
    private long createTime;
    private Object wxPubFansGender;
    private int preventNoTailing;
    private int onlineStatus;
    private Object datingJoinState;
    private int gender;
    private Object linkedmeChannel;
    private int ignoreLockMic;
    private Object userVoice;
    private int cloakingPower;
    private Object star;
    private Object shareCode;
    private Object wxPubFansOpenid;
    private int memberLevel;
    private Object signture;
    private Object shareChannel;
    private Object shareUid;
    private String deviceId;
    private Object voiceDura;
    private int erbanNoLevel;
    private Object weight;
    private String avatar;
    private String os;
    private Object medalType;
    private Object region;
    private int withdrawStatus;
    private String model;
    private Object liked;
    private String netType;
    private int erbanNo;
    private String phone;
    private Object birth;
    private int roomPreventKick;
    private Object imei;
    private Object userDesc;
    private Object ranking;
    private long updateTime;
    private String ispType;
    private boolean hasPrettyErbanNo;
    private Object fortune;
    private Object lastLoginIp;
    private Object rankTag;
    private String countryCode;
    private String nick;
    private Object icon;
    private int power;
    private Object lastLoginTime;
    private Object height;
    private int defUser;
    private int channelType;
    private int inviteCode;
    private String appVersion;
    private int drawFrequency;
    private Object app;
    private String osversion;
    private int nobleId;
    private Object accompanyType;
    private Object email;
    private Object nobleName;
    private Object alipayAccountName;
    private Object alipayAccount;
}
