package unnamed;

import com.dorranix.live.core.gift.GiftDbInfo;

/**
 * Records a streamer resource the config sync has just downloaded (kind 0), so that the next sync
 * finds it cached under its key with the same address and does not fetch it again.
 */
public final class ConfigResourceTask implements Runnable {
    public final String streamerKey;
    public final String svgaUrl;
    public final int kind;

    public ConfigResourceTask(String streamerKey, String svgaUrl, int kind) {
        this.streamerKey = streamerKey;
        this.svgaUrl = svgaUrl;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (ConfigRequests.giftDao == null) {
            ConfigRequests.giftDao = ServiceLocator.get(GiftCacheContract.class);
        }
        ConfigRequests.giftDao.insertGift(new GiftDbInfo(streamerKey, svgaUrl));
    }
}
