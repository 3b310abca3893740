package com.dorranix.live.core.redpacket.bean;

import java.io.Serializable;

/**
 * A red packet announced to the main screen; an alerting packet of type 1 makes it load the
 * recommended room.
 */
public class RedPacketInfoV2Seed implements Serializable {
    private boolean needAlert;
    private int type;

    public boolean isNeedAlert() {
        return needAlert;
    }

    public void setNeedAlert(boolean needAlert) {
        this.needAlert = needAlert;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
