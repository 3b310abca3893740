package com.dorranix.live.library.ui.me.guild.bean;

import java.io.Serializable;

/**
 * Reply with no payload (join or leave a guild): the server's code, 200 on success, and its message.
 */
public class BaseBeanRepSeed implements Serializable {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
