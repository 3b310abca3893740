package unnamed;

import com.dorranix.live.data.bean.GiftPurchaseInfoSeed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What StoreViewModel.giveGiftCar hands the give request: called with the purchase reply once the
 * car was given.
 */
public interface GiftCarCallback extends Function1<GiftPurchaseInfoSeed, Unit> {
}
