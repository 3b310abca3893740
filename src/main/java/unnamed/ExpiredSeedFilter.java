/*
 * A predicate that accepts InitInfoPicSeed elements whose end time lies strictly before the
 * threshold given at construction.
 */
package unnamed;

import com.dorranix.live.core.initial.InitInfoPicSeed;
import com.dorranix.live.library.ui.launch.activity.SplashAdActivity;

import java.util.function.Predicate;

public final class ExpiredSeedFilter implements Predicate {
    public final long mThreshold;

    public ExpiredSeedFilter(long threshold) {
        mThreshold = threshold;
    }

    @Override
    public final boolean test(Object _element) {
        InitInfoPicSeed seed = (InitInfoPicSeed) _element;
        int state = SplashAdActivity.INDEX_START;
        // An element that ends exactly at the threshold is rejected; with threshold 100, end time
        // 99 passes and 100 fails.
        return seed.getEndTime() < mThreshold;
    }
}
