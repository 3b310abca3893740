/*
 * Wraps a list of BillRecordActivityBeanSeed groups, which gives a two-level structure: an outer
 * list of dated groups, each holding its own earnings records.
 */
package com.dorranix.live.core.bills.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 活动流水
 */
public class EventEarningsInfoBean implements Serializable {

    private static final long serialVersionUID = -3841298975700241894L;

    private List<BillRecordActivityBeanSeed> list;

    public List<BillRecordActivityBeanSeed> getList() {
        return list;
    }

    public void setList(List<BillRecordActivityBeanSeed> list) {
        this.list = list;
    }
}
