package com.dorranix.live.library.ui.me.guild.bean;

import java.io.Serializable;

/**
 * A host's salary from /union/anchorSalary (v2): the total and its parts, in dollars.
 * givedCharmSalary is the charm salary already handed over, shown as a deduction.
 */
public class AnchorSalaryBeanSeed implements Serializable {
    private long totalSalary;
    private long charmSalary;
    private long diamondSalary;
    private long agentSalary;
    private long givedCharmSalary;

    public long getTotalSalary() {
        return totalSalary;
    }

    public long getCharmSalary() {
        return charmSalary;
    }

    public long getDiamondSalary() {
        return diamondSalary;
    }

    public long getAgentSalary() {
        return agentSalary;
    }

    public long getGivedCharmSalary() {
        return givedCharmSalary;
    }
}
