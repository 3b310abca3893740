package unnamed;

import androidx.lifecycle.ViewModel;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.data.bean.StoreGiftListBeanSeed;
import com.dorranix.live.library.ui.me.shopping.fragment.ApproachGivePineappleActionKt;
import com.dorranix.live.library.ui.me.shopping.fragment.GiftCarUseKt;
import com.dorranix.live.library.ui.me.shopping.fragment.HeadWearGiveKt;
import com.dorranix.live.library.ui.me.shopping.fragment.HeadWearPurseKt;
import com.dorranix.live.library.ui.me.shopping.fragment.HeadwearUseKt;
import com.dorranix.live.library.ui.me.shopping.fragment.StoreViewModel;
import com.dorranix.live.library.ui.me.shopping.fragment.StoreViewModelPineappleKt;
import com.dorranix.live.library.ui.me.shopping.utils.StoreTypeSeed;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * State of the store screen (StoreActivityMango): the open tab, the item chosen in it, the gift
 * receiver the screen was opened for, and the buy / send / use requests of the chosen item.
 * storeType, selectedType and type all hold the open tab's StoreTypeSeed ordinal (the screen's
 * helpers read it under each name); selectTab sets them together.
 */
public final class StoreActivityViewModel extends ViewModel {
    public int storeType;
    public int selectedType;
    public int type;
    /** While true, paging leaves the tabs' red-dot counters alone. */
    public boolean locked;
    /** The receiver the screen was opened for; 0 when none is fixed. */
    public long userId;
    public int targetType;
    public String nickName;
    public String extra;
    public StoreGiftListBeanSeed selectedGift;
    public int selectedGiftId;
    public int giftId;
    public long totalPrice;
    /** The list requests of the store tabs, which send the purse, give and use calls. */
    public StoreViewModel requests;

    public void selectTab(int tab) {
        storeType = tab;
        selectedType = tab;
        type = tab;
    }

    public void select(StoreGiftListBeanSeed gift) {
        selectedGift = gift;
        selectedGiftId = itemId(storeType, gift);
        giftId = selectedGiftId;
    }

    /** The id of the chosen item under the key of its store type, -1 without one. */
    public static int itemId(int storeType, StoreGiftListBeanSeed gift) {
        Integer id = null;
        if (gift != null) {
            if (storeType == StoreTypeSeed.VEHICLE.ordinal()) {
                id = gift.getCarId();
            } else if (storeType == StoreTypeSeed.HEADWEAR.ordinal()) {
                id = gift.getHeadwearId();
            } else if (storeType == StoreTypeSeed.ENTERY.ordinal()) {
                id = gift.getApproachId();
            } else {
                id = gift.getId();
            }
        }
        return id == null ? -1 : id;
    }

    /** Buys count days of the chosen item for the user; callback gets the purchase reply. */
    public void buyGoods(int storeType, int count, Function1 callback) {
        int id = itemId(storeType, selectedGift);
        if (storeType == StoreTypeSeed.VEHICLE.ordinal()) {
            requests.fetchGiftCarPurse(id, count, callback);
        } else if (storeType == StoreTypeSeed.ENTERY.ordinal()) {
            requests.fetchApproachPurse(id, count, callback);
        } else if (storeType == StoreTypeSeed.HEADWEAR.ordinal()) {
            HashMap params = itemParams("headwearId", id, count);
            Map header = MiscUtils.getSignHeader(MiscUtils2.baseUrl, "/headwear/v2/purse", OkHttpManagerCherry.getInstance(), null, params);
            HeadWearPurseKt.headWearPursePineapple(requests, params, header, callback);
        }
    }

    /** Gives count days of the chosen item to userId; callback gets the reply. */
    public void sendGoods(int storeType, int count, Function1 callback) {
        int id = itemId(storeType, selectedGift);
        if (storeType == StoreTypeSeed.VEHICLE.ordinal()) {
            requests.giveGiftCar(id, count, userId, seed -> (Unit) callback.invoke(seed));
        } else if (storeType == StoreTypeSeed.HEADWEAR.ordinal()) {
            HashMap params = itemParams("headwearId", id, count);
            OkHttpManagerCherry client = CommonUtils2.putBuilderCombined(userId, params, "targetUid");
            Map header = MiscUtils.getSignHeader(MiscUtils2.baseUrl, "/headwear/v2/give", client, null, params);
            CoroutineLauncher.launch(ViewModelScopeProvider.getViewModelScope(requests), null, null,
                    (scope, continuation) -> HeadWearGiveKt.headWearGivePineapple(requests, params, header, callback, continuation), 3);
        } else if (storeType == StoreTypeSeed.ENTERY.ordinal()) {
            HashMap params = itemParams("approachId", id, count);
            OkHttpManagerCherry client = CommonUtils2.putBuilderCombined(userId, params, "targetUid");
            Map header = MiscUtils.getSignHeader(MiscUtils2.baseUrl, "/approach/v2/give", client, null, params);
            CoroutineLauncher.launch(ViewModelScopeProvider.getViewModelScope(requests), null, null,
                    (scope, continuation) -> ApproachGivePineappleActionKt.approachGivePineappleAction(requests, params, header, callback, continuation), 3);
        }
    }

    /** Buys the chosen item and, once bought, puts it on (the "use" request of its type). */
    public void useGoods(int storeType, int count, Function1 callback) {
        int id = itemId(storeType, selectedGift);
        buyGoods(storeType, count, reply -> {
            use(storeType, id);
            return callback.invoke(reply);
        });
    }

    private void use(int storeType, int id) {
        if (storeType == StoreTypeSeed.VEHICLE.ordinal()) {
            HashMap params = itemParams("carId", id, -1);
            Map header = MiscUtils.getSignHeader(MiscUtils2.baseUrl, "/giftCar/use", OkHttpManagerCherry.getInstance(), null, params);
            CoroutineLauncher.launch(ViewModelScopeProvider.getViewModelScope(requests), null, null,
                    (scope, continuation) -> GiftCarUseKt.giftCarUsePineapple(requests, params, header, continuation), 3);
        } else if (storeType == StoreTypeSeed.HEADWEAR.ordinal()) {
            HashMap params = itemParams("headwearId", id, -1);
            Map header = MiscUtils.getSignHeader(MiscUtils2.baseUrl, "/headwear/use", OkHttpManagerCherry.getInstance(), null, params);
            HeadwearUseKt.headwearUsePineapple(requests, params, header);
        } else if (storeType == StoreTypeSeed.ENTERY.ordinal()) {
            HashMap params = itemParams("approachId", id, -1);
            Map header = MiscUtils.getSignHeader(MiscUtils2.baseUrl, "/approach/use", OkHttpManagerCherry.getInstance(), null, params);
            StoreViewModelPineappleKt.approachUsePineapple(requests, params, header);
        }
    }

    /** The id under its key, and the days unless day is negative. */
    private static HashMap itemParams(String key, int id, int day) {
        HashMap params = ParamMapFactory.createParams();
        params.put(key, String.valueOf(id));
        if (day >= 0) {
            params.put("day", String.valueOf(day));
        }
        return params;
    }
}
