/*
 * Serializable holder for one named configuration entry: its id, name, value, namespace and an int
 * status. Every value except the status is a string, and each is stored exactly as passed to its
 * setter. None of the setters converts, trims or checks input, so reading a flag or number out of
 * configValue is left to the caller.
 */
package com.dorranix.live.core.room.bean;

import java.io.Serializable;

public class OneSwitchInfoSeed implements Serializable {

    private String configId;
    private String configName;
    /**
     * Kept as raw text; an unset value is null rather than an empty string.
     */
    private String configValue;
    private String nameSpace;
    /**
     * Defaults to 0 until set.
     */
    private int configStatus;

    public String getConfigId() {
        return configId;
    }

    public void setConfigId(String configId) {
        this.configId = configId;
    }

    public String getConfigName() {
        return configName;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    public String getConfigValue() {
        return configValue;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }

    public String getNameSpace() {
        return nameSpace;
    }

    public void setNameSpace(String nameSpace) {
        this.nameSpace = nameSpace;
    }

    public int getConfigStatus() {
        return configStatus;
    }

    public void setConfigStatus(int configStatus) {
        this.configStatus = configStatus;
    }


    /**
     * Prints the string fields in single quotes and the status bare, so nulls appear as 'null'.
     */
    @Override
    public String toString() {
        return "OneSwitchInfo{" +
                "configId='" + configId + '\'' +
                ", configName='" + configName + '\'' +
                ", configValue='" + configValue + '\'' +
                ", nameSpace='" + nameSpace + '\'' +
                ", configStatus=" + configStatus +
                '}';
    }
}
