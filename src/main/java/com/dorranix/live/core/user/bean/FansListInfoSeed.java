/*
 * Wraps a list of fan entries, a total count and an UplimitInfoSeed as a Serializable bean. total
 * is stored on its own, and nothing ties it to the list size.
 */
package com.dorranix.live.core.user.bean;

import java.io.Serializable;
import java.util.List;

public class FansListInfoSeed implements Serializable {
    private List<FansInfoSeed> fansList;
    private int total;
    private UplimitInfoSeed uplimit;

    /**
     * Returns the held list reference itself, so changes a caller makes to it show here; it is
     * null until setFansList runs.
     */
    public List<FansInfoSeed> getFansList() {
        return this.fansList;
    }

    public int getTotal() {
        return this.total;
    }

    public UplimitInfoSeed getUplimit() {
        return this.uplimit;
    }

    public void setFansList(List<FansInfoSeed> fansList) {
        this.fansList = fansList;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUplimit(UplimitInfoSeed uplimit) {
        this.uplimit = uplimit;
    }
}
