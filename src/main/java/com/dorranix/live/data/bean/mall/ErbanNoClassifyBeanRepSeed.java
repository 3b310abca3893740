/*
 * Represents one classification entry with an id, a rule string, a seq and create/update audit
 * fields. Identity is the id alone: equals and hashCode both use only getId(). Two entries with
 * the same id therefore count as equal in sets and maps even if their rule or seq differ.
 */
package com.dorranix.live.data.bean.mall;

import java.io.Serializable;
import java.util.Objects;

/**
 * 靓号分区
 */
public class ErbanNoClassifyBeanRepSeed implements Serializable {
    /**
     * createName and updateName are typed Object, so an assigned value is stored as is with no
     * conversion.
     */
    private Object createName;
    private int createOperator;
    private long createTime;
    private String id;
    private String rule;
    private int seq;
    private Object updateName;
    private int updateOperator;
    private long updateTime;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof rejects null and admits subclasses, so equals(null) returns false without an
        // explicit null check.
        if (!(o instanceof ErbanNoClassifyBeanRepSeed)) return false;
        ErbanNoClassifyBeanRepSeed that = (ErbanNoClassifyBeanRepSeed) o;
        // Objects.equals treats two null ids as equal, so two entries that both lack an id compare
        // equal.
        return Objects.equals(getId(), that.getId());
    }

    public Object getCreateName() {
        return createName;
    }

    public int getCreateOperator() {
        return createOperator;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getRule() {
        return rule;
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
        // Must stay in step with equals. Hashing only the id keeps equal objects producing the
        // same hash.
        return Objects.hash(getId());
    }

    public void setCreateName(Object createName) {
        this.createName = createName;
    }

    public void setCreateOperator(int createOperator) {
        this.createOperator = createOperator;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRule(String rule) {
        this.rule = rule;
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
        // Prints only id and rule, so two entries that differ in seq or audit fields can print
        // identically.
        return "ErbanNoClassifyBean{" +
                "id='" + id + '\'' +
                ", rule='" + rule + '\'' +
                '}';
    }
}
