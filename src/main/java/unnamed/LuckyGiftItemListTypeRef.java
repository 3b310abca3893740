package unnamed;

import com.dorranix.live.core.gift.RewardSeed;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** The type of the "items" of a lucky gift win push: the rewards won. */
public final class LuckyGiftItemListTypeRef extends TypeToken<List<RewardSeed>> {
}
