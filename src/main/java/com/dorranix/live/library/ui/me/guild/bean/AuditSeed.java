/*
 * Holds one salary or coin application as one row of a president's audit list, read through
 * getters after parsing. Because it implements MultiItemEntity, a multi-type list adapter calls
 * getItemType to choose the row layout. Only id, avatar, nick, status and itemType have setters;
 * the other fields stay as parsed.
 */
package com.dorranix.live.library.ui.me.guild.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A salary or coin application a guild president reviews: the applicant, the month, the amounts, the way it is paid and its review state (Gson, fields of the same names).
 */
public class AuditSeed implements Serializable, MultiItemEntity {

    private long id;
    private String avatar;
    private String nick;
    private int gender;
    /**
     * erban_no, give_month and apply_time are longs, so values beyond int range are kept whole.
     */
    private long erban_no;
    private String country_code;
    private int receive_detail_way;
    private long give_month;
    private int status;
    private int president_handled_status;
    private String handlerNick;
    /**
     * Both amounts stay strings exactly as received; nothing in this class parses, rounds or
     * formats them.
     */
    private String gold_amount;
    private String salary_amount;
    private int op_type;
    private long apply_time;
    private String refuse_reason;
    /** The audit list's row kind: 1 a withdrawal, 2 a salary payment. */
    private int itemType;

    /**
     * Required by MultiItemEntity. It returns 0, the int default, unless the parsed data or
     * setItemType supplies a value.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getGender() {
        return gender;
    }

    public long getErban_no() {
        return erban_no;
    }

    public String getCountry_code() {
        return country_code;
    }

    public int getReceive_detail_way() {
        return receive_detail_way;
    }

    public long getGive_month() {
        return give_month;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Only status can be changed in place after loading; president_handled_status has no setter.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getPresident_handled_status() {
        return president_handled_status;
    }

    public String getHandlerNick() {
        return handlerNick;
    }

    public String getGold_amount() {
        return gold_amount;
    }

    public String getSalary_amount() {
        return salary_amount;
    }

    public int getOp_type() {
        return op_type;
    }

    public long getApply_time() {
        return apply_time;
    }

    public String getRefuse_reason() {
        return refuse_reason;
    }
}
