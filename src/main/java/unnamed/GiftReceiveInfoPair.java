/*
 * Immutable holder tying a single-gift receive seed to a multi-gift receive seed, plus a
 * motionbill flag, all fixed at construction.
 */
package unnamed;

import com.dorranix.live.core.gift.GiftReceiveInfoSeed;
import com.dorranix.live.core.gift.MultiGiftReceiveInfoSeed;

public final class GiftReceiveInfoPair {

    public final GiftReceiveInfoSeed giftInfo;
    public final boolean motionbillEnabled;

    public final MultiGiftReceiveInfoSeed multiGiftInfo;

    public GiftReceiveInfoPair(
            GiftReceiveInfoSeed giftReceiveInfoSeed,
            MultiGiftReceiveInfoSeed multiGiftReceiveInfoSeed,
            boolean z) {
        this.giftInfo = giftReceiveInfoSeed;
        this.multiGiftInfo = multiGiftReceiveInfoSeed;
        this.motionbillEnabled = z;
    }
}
