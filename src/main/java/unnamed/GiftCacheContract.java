package unnamed;

import com.dorranix.live.core.gift.GiftDbInfo;

/**
 * The gift cache core (GiftCacheDao): gifts stored by name.
 */
public interface GiftCacheContract {
    void insertGift(GiftDbInfo giftDbInfo);

    GiftDbInfo findGiftByName(String giftName);
}
