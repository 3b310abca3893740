package com.dorranix.live.library.ui.me.guild.activity;

import unnamed.BaseActivity2;

/**
 * Form where a guild member sets how their salary is received: payment method, payment term, country,
 * channel and the channel's form fields, or the agent who pays.
 */
public final class SalaryDistributionInputActivityFig extends BaseActivity2 {

    public static final int DEFAULT_ID = 0;
    public static final int DEFAULT_INDEX = 0;
    public static final int vvv = 0;
    public static final int initTrigger = 0;
    public static final int marker = 0;
}
