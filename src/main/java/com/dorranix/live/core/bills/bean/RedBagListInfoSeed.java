/*
 * Holds one page of results as pageCount plus a list of maps from string keys to RedBagInfoSeed
 * lists. The setters store the given references as they are, without copying.
 */
package com.dorranix.live.core.bills.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class RedBagListInfoSeed implements Serializable {
    private int pageCount;
    private List<Map<String, List<RedBagInfoSeed>>> billList;

    public List<Map<String, List<RedBagInfoSeed>>> getBillList() {
        return billList;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setBillList(List<Map<String, List<RedBagInfoSeed>>> billList) {
        this.billList = billList;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }
}
