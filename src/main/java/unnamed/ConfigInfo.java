package unnamed;

import com.dorranix.live.core.reddot.ConfigDetailedSeedInfo;

/** Tries a failed streamer resource download of the config sync again (kind 1). */
public final class ConfigInfo implements Runnable {
    public final ConfigDetailedSeedInfo config;
    public final int streamerNum;
    public final int kind;

    public ConfigInfo(ConfigDetailedSeedInfo config, int streamerNum, int kind) {
        this.config = config;
        this.streamerNum = streamerNum;
        this.kind = kind;
    }

    @Override
    public void run() {
        ConfigRequests.preloadSvga(config, streamerNum);
    }
}
