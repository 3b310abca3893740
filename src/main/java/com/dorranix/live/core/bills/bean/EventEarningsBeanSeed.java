/*
 * Carries one activity earnings record as plain serializable fields with getters and setters and
 * no logic of its own. The fields are identifiers, an amount, a creation time, an integer type
 * code with English, Arabic and keyed localized names, and a free-text remark. Lists of these
 * records sit inside BillRecordActivityBeanSeed.
 */
package com.dorranix.live.core.bills.bean;

import java.io.Serializable;
import java.util.Map;

/**
 * 活动收益流水
 */
public class EventEarningsBeanSeed implements Serializable {

    /**
     * Changing this fixed id makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -2278396636301091386L;

    private long id;
    private String orderId;
    /**
     * Both flowType here and type below are raw int codes; this class accepts any value and maps
     * none of them to names itself.
     */
    private int flowType;
    private long createTime;
    private long amount;
    private int type;
    private String typeEnName;
    private String typeArName;
    /**
     * The setter stores the given map reference and the getter returns that same reference, so
     * changes made through either side show up in this record.
     */
    private Map<String, String> typeI18N;
    private long uid;
    private String remark;

    public long getAmount() {
        return amount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getFlowType() {
        return flowType;
    }

    public long getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getRemark() {
        return remark;
    }

    public int getType() {
        return type;
    }

    public String getTypeArName() {
        return typeArName;
    }

    public String getTypeEnName() {
        return typeEnName;
    }

    public Map<String, String> getTypeI18N() {
        return typeI18N;
    }

    public long getUid() {
        return uid;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFlowType(int flowType) {
        this.flowType = flowType;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeArName(String typeArName) {
        this.typeArName = typeArName;
    }

    public void setTypeEnName(String typeEnName) {
        this.typeEnName = typeEnName;
    }

    public void setTypeI18N(Map<String, String> typeI18N) {
        this.typeI18N = typeI18N;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
