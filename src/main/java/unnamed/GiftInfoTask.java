/*
 * A Runnable whose mode picks the work. Mode 0 saves the name and path as a GiftDbInfo through the
 * shared gift DAO, and does nothing when no DAO is set. Any other mode passes the name and path to
 * DownloadPool.download with an empty float array.
 */
package unnamed;

import com.dorranix.live.core.gift.GiftDbInfo;

import java.util.HashSet;

public final class GiftInfoTask implements Runnable {
    public final String name;
    public final String path;
    public final int mode;

    public GiftInfoTask(String name, String path, int mode) {
        this.mode = mode;
        this.name = name;
        this.path = path;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                GiftCacheContract c = ConfigRequests.giftDao;
                if (c != null) {
                    GiftDbInfo gift = new GiftDbInfo(this.name, this.path);
                    c.insertGift(gift);
                }
                break;
            }
            default: {
                String path = this.path;
                HashSet<String> set = DownloadCache.pendingNames;
                DownloadPool.download(this.name, path, new float[0]);
                break;
            }
        }
    }
}
