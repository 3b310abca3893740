package com.dorranix.live.library.ui.me.guild.bean;

import java.io.Serializable;

import unnamed.MicStatistics;

/**
 * Reply of /union/getUnionData: code, message and the guild member's mic and income statistics.
 */
public class MyGuildHomeBeanRepSeed implements Serializable {
    private int code;
    private String message;
    private MicStatistics data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public MicStatistics getData() {
        return data;
    }
}
