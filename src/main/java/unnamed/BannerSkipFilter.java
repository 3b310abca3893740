/*
 * Matches RoomBannerInfoRspSeed items whose skip type is 3. Any other object type fails with
 * ClassCastException.
 */
package unnamed;

import com.dorranix.live.data.bean.room.RoomBannerInfoRspSeed;

import java.util.function.Predicate;

public final class BannerSkipFilter implements Predicate {
    @Override
    public final boolean test(Object obj) {
        return ((RoomBannerInfoRspSeed) obj).getSkipType() == 3;
    }
}
