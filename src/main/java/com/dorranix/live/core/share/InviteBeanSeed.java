/*
 * Serializable holder for an invitation summary: an int gold amount, an invite code string and an
 * int invited count, each read and written through plain accessors with no validation or defaults
 * beyond Java's.
 */
package com.dorranix.live.core.share;

import java.io.Serializable;

public class InviteBeanSeed implements Serializable {

    private int gold;
    private String inviteCode;
    private int invitedNum;

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public int getInvitedNum() {
        return invitedNum;
    }

    public void setInvitedNum(int invitedNum) {
        this.invitedNum = invitedNum;
    }
}
