/*
 * Holds one page of results in the same paged shape as the other bill list holders, with
 * ExpendInfoSeed as the element type: pageCount plus a list of maps from string keys to entry
 * lists.
 */
package com.dorranix.live.core.bills.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ExpendListInfoSeed implements Serializable {

    private int pageCount;
    private List<Map<String, List<ExpendInfoSeed>>> billList;

    public List<Map<String, List<ExpendInfoSeed>>> getBillList() {
        return billList;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setBillList(List<Map<String, List<ExpendInfoSeed>>> billList) {
        this.billList = billList;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }
}
