/*
 * Holds one page of bill results: a page count and a list of maps from string keys to
 * ExpandOtherBean lists.
 */
package com.dorranix.live.core.bills.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ExpandOtherInfoBeanSeed implements Serializable {

    private int pageCount;
    private List<Map<String, List<ExpandOtherBean>>> billList;

    public List<Map<String, List<ExpandOtherBean>>> getBillList() {
        return billList;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setBillList(List<Map<String, List<ExpandOtherBean>>> billList) {
        this.billList = billList;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    @Override
    public String toString() {
        // Prints billList through its collections' toString; ExpandOtherBean overrides nothing
        // here, so its entries print in Object's default form.
        return "ExpandOtherInfoBean{" +
                "pageCount=" + pageCount +
                ", billList=" + billList +
                '}';
    }
}
