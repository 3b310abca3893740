package com.dorranix.live.core.reddot;

import java.io.Serializable;

/**
 * The settings version a response carries (Gson, field of the same name).
 */
public class BaseResultInfoSeed implements Serializable {

    private int setting_version;

    public int getSetting_version() {
        return setting_version;
    }
}
