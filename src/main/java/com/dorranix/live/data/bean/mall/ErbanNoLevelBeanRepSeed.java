/*
 * Represents one level entry carrying a cid, a classifyName, a ruleLevel, a createRule, a seq and
 * create/update audit fields. Equality uses the pair of id and cid, so entries are distinct when
 * either value differs. hashCode hashes the same two values to stay consistent with equals.
 */
package com.dorranix.live.data.bean.mall;

import java.io.Serializable;
import java.util.Objects;

/**
 * 靓号级别
 */
public class ErbanNoLevelBeanRepSeed implements Serializable {

    /**
     * cid is half of the equality key, together with id. Changing it on an object already stored
     * in a HashSet, or used as a HashMap key, leaves the object under a hash that no longer
     * matches its contents.
     */
    private String cid;
    private Object classifyName;
    private Object createName;
    private int createOperator;
    private String createRule;
    private long createTime;
    private String id;
    private int ruleLevel;
    private int seq;
    private Object updateName;
    private int updateOperator;
    private long updateTime;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ErbanNoLevelBeanRepSeed)) return false;
        ErbanNoLevelBeanRepSeed that = (ErbanNoLevelBeanRepSeed) o;
        // Both fields must match, and Objects.equals allows either to be null. For example, id "3"
        // with cid null equals another id "3" with cid null, but not one with cid "1".
        return Objects.equals(getId(), that.getId()) &&
                Objects.equals(getCid(), that.getCid());
    }

    public String getCid() {
        return cid;
    }

    public Object getClassifyName() {
        return classifyName;
    }

    public Object getCreateName() {
        return createName;
    }

    public int getCreateOperator() {
        return createOperator;
    }

    public String getCreateRule() {
        return createRule;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public int getRuleLevel() {
        return ruleLevel;
    }

    public int getSeq() {
        return seq;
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
        // Uses exactly the fields that equals compares. Adding a field to one of these methods but
        // not the other would break hash-based lookups.
        return Objects.hash(getId(), getCid());
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setClassifyName(Object classifyName) {
        this.classifyName = classifyName;
    }

    public void setCreateName(Object createName) {
        this.createName = createName;
    }

    public void setCreateOperator(int createOperator) {
        this.createOperator = createOperator;
    }

    public void setCreateRule(String createRule) {
        this.createRule = createRule;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRuleLevel(int ruleLevel) {
        this.ruleLevel = ruleLevel;
    }

    public void setSeq(int seq) {
        this.seq = seq;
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
        // Prints only id, cid, createRule and seq. cid is printed without quotes, unlike id and
        // createRule.
        return "ErbanNoLevelBean{" +
                "id='" + id + '\'' +
                ", cid=" + cid +
                ", createRule='" + createRule + '\'' +
                ", seq=" + seq +
                '}';
    }
}
