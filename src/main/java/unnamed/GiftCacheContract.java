package unnamed;

import com.dorranix.live.core.gift.GiftDbInfoBanana;

/**
 * The gift cache core (GiftCacheDao): gifts stored by name.
 */
public interface GiftCacheContract {
    void insertGift(GiftDbInfoBanana giftDbInfo);

    GiftDbInfoBanana findGiftByName(String giftName);
}
