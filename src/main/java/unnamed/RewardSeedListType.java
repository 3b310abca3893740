/*
 * Gson type token capturing List<RewardSeed> so the element type survives erasure.
 */
package unnamed;

import com.dorranix.live.core.gift.RewardSeed;

import java.util.List;

final class RewardSeedListType extends com.google.gson.reflect.TypeToken<List<RewardSeed>> {
   public RewardSeedListType() {
   }
}
