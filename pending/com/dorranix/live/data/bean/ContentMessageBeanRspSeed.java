package com.dorranix.live.data.bean;

import java.io.Serializable;

/**
 * The data of a purchase answer (LiveRoomApi.buyErbanNo and the goods purchases): a business code that
 * the callers act on (2103 not enough gold, 1333 a message that needs a follow-up) and its message.
 */
public class ContentMessageBeanRspSeed implements Serializable {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
