/*
 * Serializable holder of feature switches read from a response. Most are strings that default to
 * "false", and gift_num_switch is a boolean that defaults to true. The hand-written accessors read
 * and write the fields directly, alongside those Lombok's @Getter generates. toString renders the
 * switches as text for logging.
 */
package com.dorranix.live.data.bean;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class ActivityDialogInfoRspSeed implements Serializable {
    /**
     * 转盘
     */
    private String activity_turntable_switch = "false";
    /**
     * 红包弹窗
     */
    private String activity_redpack_switch = "false";
    /**
     * 捕鱼
     */
    private String activity_catchfish_switch = "false";

    /**
     * Camel-cased unlike the other switches, so its accessors are getLiveGameSwitch and
     * setLiveGameSwitch.
     */
    private String liveGameSwitch = "false";
    /**
     * 水果机
     */
    private String activity_fruit_machine = "false";

    private String audit_find_switch = "false";

    private String activity_kingdom_switch = "false";

    /**
     * The only boolean switch here; it starts on while the string switches start at "false", and
     * its getter is named isGift_num_switch.
     */
    private boolean gift_num_switch = true;

    // Written out beside Lombok's @Getter, since Kotlin callers compile before Lombok runs.
    public String getActivity_turntable_switch() {
        return activity_turntable_switch;
    }

    public String getActivity_redpack_switch() {
        return activity_redpack_switch;
    }

    public String getActivity_catchfish_switch() {
        return activity_catchfish_switch;
    }

    public String getLiveGameSwitch() {
        return liveGameSwitch;
    }

    public String getActivity_fruit_machine() {
        return activity_fruit_machine;
    }

    public String getAudit_find_switch() {
        return audit_find_switch;
    }

    public String getActivity_kingdom_switch() {
        return activity_kingdom_switch;
    }

    public boolean isGift_num_switch() {
        return gift_num_switch;
    }

    /**
     * Setters store whatever string they receive, including null; nothing limits it to "true" or
     * "false".
     */
    public void setActivity_turntable_switch(String activity_turntable_switch) {
        this.activity_turntable_switch = activity_turntable_switch;
    }

    public void setActivity_redpack_switch(String activity_redpack_switch) {
        this.activity_redpack_switch = activity_redpack_switch;
    }

    public void setActivity_catchfish_switch(String activity_catchfish_switch) {
        this.activity_catchfish_switch = activity_catchfish_switch;
    }

    public void setLiveGameSwitch(String liveGameSwitch) {
        this.liveGameSwitch = liveGameSwitch;
    }

    public void setActivity_fruit_machine(String activity_fruit_machine) {
        this.activity_fruit_machine = activity_fruit_machine;
    }

    public void setAudit_find_switch(String audit_find_switch) {
        this.audit_find_switch = audit_find_switch;
    }

    public void setActivity_kingdom_switch(String activity_kingdom_switch) {
        this.activity_kingdom_switch = activity_kingdom_switch;
    }

    public void setGift_num_switch(boolean gift_num_switch) {
        this.gift_num_switch = gift_num_switch;
    }

    @Override
    public String toString() {
        // The boolean is quoted like the string fields, so a default object prints
        // gift_num_switch='true'.
        return "ActivityDialogInfo{" +
                "activity_turntable_switch='" + activity_turntable_switch + '\'' +
                ", activity_redpack_switch='" + activity_redpack_switch + '\'' +
                ", activity_catchfish_switch='" + activity_catchfish_switch + '\'' +
                ", liveGameSwitch='" + liveGameSwitch + '\'' +
                ", activity_fruit_machine='" + activity_fruit_machine + '\'' +
                ", audit_find_switch='" + audit_find_switch + '\'' +
                ", gift_num_switch='" + gift_num_switch + '\'' +
                '}';
    }
}
