package com.dorranix.live.core.user.bean;

import java.io.Serializable;

/**
 * Server data, parsed by Gson from fields of the same names: the version offered, what it
 * changes, where to get it, and whether the user must take it; and the room face set.
 */
public class CheckUpdateBeanSeed implements Serializable {
    public String version;
    public String updateVersionDesc;
    public String updateUrl;
    public boolean forceUpdate;
    /** The room face set (FaceListInfoSeed's JSON, encrypted or plain), read by FaceManager.showMessage. */
    public String faceJson;
}
