/*
 * Holds static FIFO queues of image URLs grouped by star tier. Each next method polls one URL and
 * preloads it through Glide at low priority with full disk caching. When a tier's queue is empty,
 * that method instead stores a boolean flag named after the tier through SpUtils.
 * ResourceLoadListener receives a tier code and a crop flag. The tier codes are 1 for four-star, 2
 * for three-star, 3 for two-star and 4 for one-star, and the crop flag is 1 for cropped loads and
 * 0 for plain ones. fetchTreasureReward is a separate request to RewardApiClient.
 */
package unnamed;

import com.bumptech.glide.load.engine.DiskCacheStrategy;


import io.reactivex.schedulers.Schedulers;
import com.bumptech.glide.Priority;
import com.dorranix.live.library.ApplicationApp;

import java.util.concurrent.LinkedBlockingQueue;

public abstract class StarImageQueues {

    public static final LinkedBlockingQueue pendingUrls = new LinkedBlockingQueue();

    public static final LinkedBlockingQueue fourStarCroppedUrls = new LinkedBlockingQueue();

    public static final LinkedBlockingQueue fourStarUrls = new LinkedBlockingQueue();

    public static final LinkedBlockingQueue reserveUrls = new LinkedBlockingQueue();

    public static final LinkedBlockingQueue threeStarUrls = new LinkedBlockingQueue();

    public static final LinkedBlockingQueue twoStarUrls = new LinkedBlockingQueue();

    public static final LinkedBlockingQueue oneStarUrls = new LinkedBlockingQueue();

    public static final LinkedBlockingQueue queuedUrls;
    public static final boolean enabled;

    static {
        new LinkedBlockingQueue();
        queuedUrls = new LinkedBlockingQueue();
        new LinkedBlockingQueue();
        enabled = true;
    }

    public static void preloadCropped(int i, String str) {
        // Center-crops and then circle-crops the image. submit() starts the load without a view,
        // so the result only fills Glide's caches.
        com.bumptech.glide.Glide.with(ApplicationApp.instance).load(SdkBridge.normalizeUrl(str)).centerCrop().priority(Priority.LOW).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new com.bumptech.glide.load.resource.bitmap.CircleCrop()).listener(new ResourceLoadListener(i, 1)).submit();
    }

    public static void fetchTreasureReward(androidx.fragment.app.FragmentActivity tKQTgxTx, int i) {
        // The request runs on the io scheduler, and TreasureRewardObserver receives its result on
        // the scheduler returned by MainScheduler.get().
        RewardApiClient.instance.findTreasureReward(i).subscribeOn(Schedulers.io()).observeOn(MainScheduler.get()).subscribe(new TreasureRewardObserver(tKQTgxTx));
    }

    public static void nextThreeStar() {
        if (enabled) {
            LinkedBlockingQueue linkedBlockingQueue = threeStarUrls;
            // LinkedBlockingQueue rejects null elements, so a null from poll means only that the
            // queue is empty.
            String str = (String) linkedBlockingQueue.poll();
            if (str != null) {
                // Three-star URLs are loaded uncropped, with tier code 2.
                preloadPlain(2, str);
                return;
            }
            SpUtils.getInstance("").putBoolean2("threeStar", true, false);
        }
    }

    public static void preloadPlain(int i, String str) {
        com.bumptech.glide.Glide.with(ApplicationApp.instance).load(SdkBridge.normalizeUrl(str)).priority(Priority.LOW).diskCacheStrategy(DiskCacheStrategy.ALL).listener(new ResourceLoadListener(i, 0)).submit();
    }

    public static void nextOneStar() {
        if (enabled) {
            LinkedBlockingQueue linkedBlockingQueue = oneStarUrls;
            String str = (String) linkedBlockingQueue.poll();
            if (str != null) {
                // One-star URLs are the only tier loaded with a circle crop alone, under tier code
                // 4.
                preloadCropped(4, str);
                return;
            }
            SpUtils.getInstance("").putBoolean2("oneStar", true, false);
        }
    }

    public static void nextFourStar() {
        if (enabled) {
            // Cropped four-star URLs are drained before plain ones. The fourStar flag is written
            // only after both queues are empty, so one call preloads at most one URL.
            LinkedBlockingQueue linkedBlockingQueue = fourStarCroppedUrls;
            String str = (String) linkedBlockingQueue.poll();
            if (str != null) {
                preloadCropped(1, str);
                return;
            }
            LinkedBlockingQueue linkedBlockingQueue2 = fourStarUrls;
            String str2 = (String) linkedBlockingQueue2.poll();
            if (str2 != null) {
                preloadPlain(1, str2);
                return;
            }
            SpUtils.getInstance("").putBoolean2("fourStar", true, false);
        }
    }

    public static void nextTwoStar() {
        if (enabled) {
            LinkedBlockingQueue linkedBlockingQueue = twoStarUrls;
            String str = (String) linkedBlockingQueue.poll();
            if (str != null) {
                // Two-star URLs are loaded uncropped, with tier code 3.
                preloadPlain(3, str);
                return;
            }
            SpUtils.getInstance("").putBoolean2("twoStar", true, false);
        }
    }
}
