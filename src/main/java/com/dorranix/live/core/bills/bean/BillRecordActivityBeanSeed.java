/*
 * Pairs a date value with the list of EventEarningsBeanSeed records grouped under it, as a
 * serializable holder.
 */
package com.dorranix.live.core.bills.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 活动流水
 */
public class BillRecordActivityBeanSeed implements Serializable {

    /**
     * Changing this fixed id makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -4450043743664254355L;
    private long date;
    private List<EventEarningsBeanSeed> list;

    public long getDate() {
        return date;
    }

    public List<EventEarningsBeanSeed> getList() {
        return list;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setList(List<EventEarningsBeanSeed> list) {
        this.list = list;
    }
}
