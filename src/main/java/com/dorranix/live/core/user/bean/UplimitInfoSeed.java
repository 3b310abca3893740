/*
 * Stores a member level, a member status string, a second member level and an upper limit as a
 * mutable Serializable bean. toString renders all four fields as one line of text.
 */
package com.dorranix.live.core.user.bean;

import java.io.Serializable;

import unnamed.CommonUtils2;

public class UplimitInfoSeed implements Serializable {
    private int memberLevel;
    private String memberStatus;
    private int upMemberLevel;
    private int upperLimit;

    public int getMemberLevel() {
        return this.memberLevel;
    }

    public String getMemberStatus() {
        return this.memberStatus;
    }

    public int getUpMemberLevel() {
        return this.upMemberLevel;
    }

    public int getUpperLimit() {
        return this.upperLimit;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public void setMemberStatus(String memberStatus) {
        this.memberStatus = memberStatus;
    }

    public void setUpMemberLevel(int upMemberLevel) {
        this.upMemberLevel = upMemberLevel;
    }

    public void setUpperLimit(int upperLimit) {
        this.upperLimit = upperLimit;
    }

    /**
     * Builds the text with a StringBuilder, listing upperLimit before upMemberLevel. It then
     * passes the builder, upMemberLevel and the closing brace to CommonUtils2.appendIntChar and
     * returns that call's result. A null memberStatus is appended as "null" inside the quotes.
     */
    @Override
    public String toString() {
        return CommonUtils2.appendIntChar(new StringBuilder("UplimitInfo{memberLevel=").append(this.memberLevel)
                .append(", memberStatus='").append(this.memberStatus).append("', upperLimit=").append(this.upperLimit)
                .append(", upMemberLevel="), this.upMemberLevel, '}');
    }
}
