/*
 * Holds one page of income results: a page count and a list of maps from string keys to
 * IncomeInfoSeed lists.
 */
package com.dorranix.live.core.bills.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class IncomeListInfoKeep implements Serializable {

    private int pageCount;
    private List<Map<String, List<IncomeInfoSeed>>> billList;

    public List<Map<String, List<IncomeInfoSeed>>> getBillList() {
        return billList;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setBillList(List<Map<String, List<IncomeInfoSeed>>> billList) {
        this.billList = billList;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    @Override
    public String toString() {
        // Logs print the label IncomeListInfo followed by pageCount and billList; billList is
        // printed through its collections' own toString.
        return "IncomeListInfo{" +
                "pageCount=" + pageCount +
                ", billList=" + billList +
                '}';
    }
}
