package com.dorranix.live.library.ui.me.guild.bean;

import java.io.Serializable;

/**
 * A host's salary from /union/v3/anchorSalary: how much may be withdrawn now, the coins one unit
 * of salary converts to, and whether the settlement is running (no withdrawal then).
 */
public class AnchorSalaryV3BeanSeed implements Serializable {
    private Long extractable;
    private Long multiple;
    private boolean nearSettlement;

    public Long getExtractable() {
        return extractable;
    }

    public Long getMultiple() {
        return multiple;
    }

    public boolean isNearSettlement() {
        return nearSettlement;
    }
}
