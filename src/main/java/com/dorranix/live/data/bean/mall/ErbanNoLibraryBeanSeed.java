/*
 * Represents one number entry: erbanNo as a string, gold and discountGold values, the int flags
 * discountFlag, hasLimit and hasUse, a pid, a ruleLevel and audit fields. It also carries a local
 * isSelect flag that marks whether the item is selected. That flag takes part in equals and
 * hashCode together with id and erbanNo, so the object's identity shifts with its selection state.
 */
package com.dorranix.live.data.bean.mall;

import java.io.Serializable;
import java.util.Objects;

public class ErbanNoLibraryBeanSeed implements Serializable {

    private Object createName;
    private int createOperator;
    private Object createRule;
    private long createTime;
    /**
     * discountFlag, hasLimit and hasUse are plain ints rather than booleans. Their values are not
     * checked here, and each defaults to 0.
     */
    private int discountFlag;
    private int discountGold;
    private String erbanNo;
    private int gold;
    private int hasLimit;
    private int hasUse;
    private int id;
    private int pid;
    private int ruleLevel;
    private Object updateName;
    private int updateOperator;
    private long updateTime;

    /**
     * isSelect 为自定义的字段，用于标识当前item是否被选择
     */
    private boolean isSelect;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ErbanNoLibraryBeanSeed)) return false;
        ErbanNoLibraryBeanSeed that = (ErbanNoLibraryBeanSeed) o;
        // Compares id with ==, then isSelect, then erbanNo with Objects.equals. Because isSelect
        // is included, the same number before and after setSelect(true) is no longer equal. List
        // lookups such as indexOf or contains therefore match only an element in the same
        // selection state.
        return getId() == that.getId() &&
                isSelect() == that.isSelect() &&
                Objects.equals(getErbanNo(), that.getErbanNo());
    }

    public Object getCreateName() {
        return createName;
    }

    public int getCreateOperator() {
        return createOperator;
    }

    public Object getCreateRule() {
        return createRule;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getDiscountFlag() {
        return discountFlag;
    }

    public int getDiscountGold() {
        return discountGold;
    }

    public String getErbanNo() {
        return erbanNo;
    }

    public int getGold() {
        return gold;
    }

    public int getHasLimit() {
        return hasLimit;
    }

    public int getHasUse() {
        return hasUse;
    }

    public int getId() {
        return id;
    }

    public int getPid() {
        return pid;
    }

    public int getRuleLevel() {
        return ruleLevel;
    }

    public Object getUpdateName() {
        return updateName;
    }

    public int getUpdateOperator() {
        return updateOperator;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares, so toggling isSelect changes the
        // hash. An instance stored in a HashSet, or used as a HashMap key, can no longer be found
        // by lookup once its selection is toggled.
        return Objects.hash(getId(), getErbanNo(), isSelect());
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCreateName(Object createName) {
        this.createName = createName;
    }

    public void setCreateOperator(int createOperator) {
        this.createOperator = createOperator;
    }

    public void setCreateRule(Object createRule) {
        this.createRule = createRule;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDiscountFlag(int discountFlag) {
        this.discountFlag = discountFlag;
    }

    public void setDiscountGold(int discountGold) {
        this.discountGold = discountGold;
    }

    public void setErbanNo(String erbanNo) {
        this.erbanNo = erbanNo;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setHasLimit(int hasLimit) {
        this.hasLimit = hasLimit;
    }

    public void setHasUse(int hasUse) {
        this.hasUse = hasUse;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setRuleLevel(int ruleLevel) {
        this.ruleLevel = ruleLevel;
    }

    /**
     * Changes a field used by equals and hashCode, so calling it on an instance already held in a
     * hash-based collection changes how that collection sees it.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setUpdateName(Object updateName) {
        this.updateName = updateName;
    }

    public void setUpdateOperator(int updateOperator) {
        this.updateOperator = updateOperator;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        // gold is an int but is printed inside quotes, so 500 shows as gold='500'. createRule, an
        // Object, prints through its own toString, or as null.
        return "ErbanNoLibraryBean{" +
                "id=" + id +
                ", erbanNo='" + erbanNo + '\'' +
                ", pid=" + pid +
                ", createRule=" + createRule +
                ", ruleLevel=" + ruleLevel +
                ", gold='" + gold + '\'' +
                ",isSelect=" + isSelect +
                '}';
    }
}
