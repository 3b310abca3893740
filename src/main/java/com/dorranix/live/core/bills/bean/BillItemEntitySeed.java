package com.dorranix.live.core.bills.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of a bill list: type 1 is a date header, type 2 a bill, which carries the record of its
 * list. time is the day the row belongs to, as numeric text (milliseconds).
 */
public class BillItemEntitySeed implements MultiItemEntity {
    private final int itemType;
    public String time;
    public ExpendInfoSeed mGiftExpendInfo;
    public ExpendInfoSeed mChargeExpendInfo;
    public IncomeInfoSeed mGiftInComeInfo;
    public IncomeInfoSeed mWithdrawInfo;
    public RedBagInfoSeed mRedBagInfo;
    public ExpandOtherBean mExpandOtherBean;
    public EventEarningsBeanSeed mEventEarningsBean;

    public BillItemEntitySeed(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
