package com.allevo.appframework.util.util;

/**
 * The app stores the package is published through; each channel's name is what an APK's
 * "META-INF/xxmchannel_NAME" entry carries and what the channel checks compare against, ignoring
 * case.
 */
public enum ChannelCherry {
    GOOGLE_Cherry("google"),
    HUAWEI_Cherry("huawei"),
    XIAOMI_Cherry("xiaomi"),
    SAMSUNG_Cherry("samsung"),
    OFFICIAL_Cherry("official");

    private final String channel;

    ChannelCherry(String channel) {
        this.channel = channel;
    }

    public String getChannelCherry() {
        return channel;
    }
}
