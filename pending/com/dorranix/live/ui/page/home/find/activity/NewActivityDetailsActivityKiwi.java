package com.dorranix.live.ui.page.home.find.activity;

import unnamed.BaseActivity2;

/**
 * Details of one room activity (event): its poster, time, room and the users who subscribed.
 */
public final class NewActivityDetailsActivityKiwi extends BaseActivity2 {

    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_INSTANT = 0;
    public static final int DEFAULT_TYPE = 0;
    public static final int DEFAULT_STATE = 0;
    public static final int REQUEST_CODE = 0;
}
