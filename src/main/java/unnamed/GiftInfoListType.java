/*
 * Gives Gson the full generic type ArrayList<GiftInfoSeed> for parsing JSON lists.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import com.dorranix.live.core.gift.GiftInfoSeed;

import java.util.ArrayList;

final class GiftInfoListType extends TypeToken<ArrayList<GiftInfoSeed>> {
    public GiftInfoListType() {

    }
}
