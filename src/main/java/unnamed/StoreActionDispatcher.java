/*
 * Acts as a Kotlin one-argument callback tied to a store activity, where caseId picks which store
 * action invoke performs. Case 0 sends a gift to the view model's target or, when there is none,
 * opens the send screen. Case 1 shows a PurchaseSuccessDialog, and case 2 shows an
 * HttpApiException's message. Case 3 opens the VIP or web page that the selected item points to,
 * and any other caseId opens a purchase dialog matched to the current store type. Every branch
 * reads its data from the activity's view model, mainly selectedGift, and every branch returns
 * Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.dorranix.live.data.bean.GiftPurchaseInfoSeed;
import com.dorranix.live.data.bean.StoreGiftListBeanSeed;
import com.dorranix.live.http.HttpApiException;
import com.dorranix.live.library.ui.me.shopping.activity.StoreActivityMango;
import com.dorranix.live.library.ui.me.shopping.utils.StoreTagTypeSeed;
import com.dorranix.live.library.ui.me.shopping.utils.StoreTypeSeed;
import com.dorranix.live.library.ui.web.WebCommonWebViewActivityMango;
import com.dorranix.live.ui.page.rc_room.activity.RcStoreSendActivityExplorePineapple;
import com.dorranix.live.v2.business.ui.commonpage.vip.VipLevelEnumSeed;
import com.dorranix.live.v2.business.ui.commonpage.vip.openmember.VipActivityApple;

/**
 * Holds no state beyond its two final fields, so each invoke reads fresh view-model values instead
 * of values captured at construction.
 */
public final class StoreActionDispatcher implements Function1 {
    /**
     * Chooses the switch branch in invoke: 0 through 3 select fixed actions, and every other
     * value, negatives included, falls to the default purchase-dialog branch.
     */
    public final int caseId;
    /**
     * Supplies the view model and fragment manager that every branch uses, and serves as the
     * Context for every Intent built here.
     */
    public final StoreActivityMango storeActivity;

    public StoreActionDispatcher(StoreActivityMango storeActivity, int i) {
        this.caseId = i;
        this.storeActivity = storeActivity;
    }

    /**
     * Only cases 1 and 2 use obj. Case 1 checks it for null as a GiftPurchaseInfoSeed and case 2
     * casts it to HttpApiException; the other cases ignore it.
     */
    @Override
    public final Object invoke(Object obj) {
        int stringValue = this.caseId;
        StoreActivityMango activity = this.storeActivity;
        // Returned by every branch, so callers always receive Unit.
        Unit unit = Unit.INSTANCE;
        switch (stringValue) {
            case 0:
                stringValue = StoreActivityMango.requestCode;
                // A zero userId or a zero targetType counts as no recipient. For example, userId 0
                // with targetType 3 opens the send screen carrying storeType, while userId 42 with
                // targetType 3 calls sendGift directly.
                if (activity.getViewModel().userId == 0 || activity.getViewModel().targetType == 0) {
                    int storeType = activity.getViewModel().storeType;
                    Intent intent = new Intent(activity, RcStoreSendActivityExplorePineapple.class);
                    intent.putExtra("storeType", storeType);
                    activity.startActivity(intent);
                } else {
                    // Null nickName and extra become empty strings, so sendGift never receives
                    // null for them; targetType and userId are passed unchanged.
                    long userId = activity.getViewModel().userId;
                    String str = activity.getViewModel().nickName;
                    if (str == null) {
                        str = "";
                    }
                    String str2 = activity.getViewModel().extra;
                    if (str2 == null) {
                        str2 = "";
                    }
                    activity.sendGift(activity.getViewModel().targetType, str, userId, str2);
                }
                return unit;
            case 1:
                stringValue = StoreActivityMango.requestCode;
                // The cast throws ClassCastException for a non-null obj of another type. A null
                // obj shows nothing, and no field of obj is read, only its presence.
                if (((GiftPurchaseInfoSeed) obj) != null) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    int i = activity.getViewModel().storeType;
                    StoreGiftListBeanSeed storeGiftListBeanSeed = activity.getViewModel().selectedGift;
                    // -1 marks a missing selected gift or a missing erbanNo. Under these rules a
                    // gift with erbanNo 123 and no ruleLevel yields mallNumber 123 and level -1.
                    long j = -1;
                    if (storeGiftListBeanSeed != null) {
                        Long erbanNo = storeGiftListBeanSeed.getErbanNo();
                        if (erbanNo != null) {
                            j = erbanNo.longValue();
                        }
                    }
                    StoreGiftListBeanSeed storeGiftListBeanSeed2 = activity.getViewModel().selectedGift;
                    // stringValue is reused here to hold the ruleLevel, with the same -1 fallback.
                    stringValue = -1;
                    if (storeGiftListBeanSeed2 != null) {
                        Integer ruleLevel = storeGiftListBeanSeed2.getRuleLevel();
                        if (ruleLevel != null) {
                            stringValue = ruleLevel.intValue();
                        }
                    }
                    // Dialog fields are set by direct assignment before show: type takes the store
                    // type, picUrl is always null here and days is always -1.
                    PurchaseSuccessDialog resultDialog = new PurchaseSuccessDialog();
                    resultDialog.type = i;
                    resultDialog.picUrl = null;
                    resultDialog.mallNumber = j;
                    resultDialog.level = stringValue;
                    resultDialog.days = -1;
                    resultDialog.show(fragmentManager, PurchaseSuccessDialog.class.getSimpleName());
                }
                return unit;
            case 2:
                // obj must be an HttpApiException. A null obj fails at getErrorMessage.
                HttpApiException httpApiException = (HttpApiException) obj;
                stringValue = StoreActivityMango.requestCode;
                ToastHelper.showToast(httpApiException.getErrorMessage());
                // Every error first shows its message as a toast; only error code 2103 also shows
                // a BottomDialog built from the activity's purchase-info giftId, added with a null
                // tag.
                if (httpApiException.getErrorCode() == 2103) {
                    BottomDialog create = BottomDialog.create(activity.getPurchaseInfo().giftId);
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    create.show(supportFragmentManager, null);
                }
                return unit;
            case 3:
                stringValue = StoreActivityMango.requestCode;
                // Nothing happens when no gift is selected.
                StoreGiftListBeanSeed storeGiftListBeanSeed3 = activity.getViewModel().selectedGift;
                if (storeGiftListBeanSeed3 != null) {
                    Integer tagType = storeGiftListBeanSeed3.getTagType();
                    // The VIP_EXCLUSIVE tag is checked first, so such an item opens the VIP page
                    // at VIP1_Seed even if it also carries an action URL.
                    if (tagType != null && tagType.intValue() == StoreTagTypeSeed.VIP_EXCLUSIVE.getType()) {
                        VipLevelEnumSeed vipLevel = VipLevelEnumSeed.VIP1_Seed;
                        Intent intent2 = new Intent(activity, VipActivityApple.class);
                        intent2.putExtra("vipLevel", vipLevel);
                        activity.startActivity(intent2);
                    } else if (TextUtils2.isNotEmpty(storeGiftListBeanSeed3.getActionUrl())) {
                        Integer actionType = storeGiftListBeanSeed3.getActionType();
                        if (actionType != null && actionType.intValue() == 2) {
                            WebCommonWebViewActivityMango.start(activity, storeGiftListBeanSeed3.getActionUrl());
                        }
                    }
                }
                return unit;
            default:
                stringValue = StoreActivityMango.requestCode;
                // storeType is compared against StoreTypeSeed ordinals, so its numbering must
                // follow that enum's declaration order. A type matching none of the four checks
                // leaves this case without showing anything.
                int i2 = activity.getViewModel().storeType;
                if (i2 == StoreTypeSeed.VEHICLE.ordinal()) {
                    StoreGiftListBeanSeed storeGiftListBeanSeed4 = activity.getViewModel().selectedGift;
                    long j2 = 0;
                    Long discountPrice;
                    // Unit price rule: a discountPrice of exactly 0 falls back to goldPriceNew,
                    // any other discountPrice is used as is, and a null discount or null gift
                    // leaves 0. For example, discount 0 with goldPriceNew 500 gives 500, discount
                    // 300 gives 300, and discount null gives 0.
                    if (storeGiftListBeanSeed4 != null && (discountPrice = storeGiftListBeanSeed4.getDiscountPrice()) != null
                            && discountPrice.longValue() == 0) {
                        StoreGiftListBeanSeed storeGiftListBeanSeed = activity.getViewModel().selectedGift;
                        if (storeGiftListBeanSeed != null) {
                            Long goldPriceNew = storeGiftListBeanSeed.getGoldPriceNew();
                            if (goldPriceNew != null) {
                                j2 = goldPriceNew.longValue();
                            }
                        }
                    } else {
                        StoreGiftListBeanSeed storeGiftListBeanSeed = activity.getViewModel().selectedGift;
                        if (storeGiftListBeanSeed != null) {
                            Long discountPrice1 = storeGiftListBeanSeed.getDiscountPrice();
                            if (discountPrice1 != null) {
                                j2 = discountPrice1.longValue();
                            }
                        }
                    }
                    FragmentManager supportFragmentManager2 = activity.getSupportFragmentManager();
                    // Each detail re-reads selectedGift from the view model with its own null
                    // check. A missing gift gives an empty name, id -1, an empty picture URL and
                    // zero effective time.
                    StoreGiftListBeanSeed storeGiftListBeanSeed5 = activity.getViewModel().selectedGift;
                    String carNameStr = storeGiftListBeanSeed5 != null ? storeGiftListBeanSeed5.getCarNameStr() : null;
                    if (carNameStr == null) {
                        carNameStr = "";
                    }
                    int storeType = activity.getViewModel().storeType;
                    StoreGiftListBeanSeed storeGiftListBeanSeed6 = activity.getViewModel().selectedGift;
                    int carIdValue = -1;
                    if (storeGiftListBeanSeed6 != null) {
                        Integer carId = storeGiftListBeanSeed6.getCarId();
                        if (carId != null) {
                            carIdValue = carId.intValue();
                        }
                    }
                    StoreGiftListBeanSeed storeGiftListBeanSeed7 = activity.getViewModel().selectedGift;
                    String picUrl = storeGiftListBeanSeed7 != null ? storeGiftListBeanSeed7.getPicUrl() : null;
                    if (picUrl == null) {
                        picUrl = "";
                    }
                    StoreGiftListBeanSeed storeGiftListBeanSeed8 = activity.getViewModel().selectedGift;
                    Long effectiveTime = storeGiftListBeanSeed8 != null ? storeGiftListBeanSeed8.getEffectiveTime() : null;
                    // effectiveTime is narrowed from long to int by a cast, so values outside the
                    // int range wrap; null becomes 0.
                    Integer expireDay = effectiveTime != null ? Integer.valueOf((int) effectiveTime.longValue()) : null;
                    int intValue2 = expireDay != null ? expireDay : 0;
                    // The third constructor argument is 0 here, 1 in the headwear branch and 2 in
                    // the entry branch. The price passed is the same unit price given to the
                    // dialog.
                    TabSpecRegistrationStrategy purchaseCallback = new TabSpecRegistrationStrategy(activity, j2, 0);
                    StorePurchaseDialog purchaseDialog = new StorePurchaseDialog();
                    // Fields are filled by assignment: tipText takes the car name, maxStep the
                    // store type, rootLayoutId the car id and imageUrl the picture URL.
                    purchaseDialog.tipText = carNameStr;
                    purchaseDialog.maxStep = storeType;
                    purchaseDialog.rootLayoutId = carIdValue;
                    purchaseDialog.imageUrl = picUrl;
                    purchaseDialog.unitPrice = j2;
                    purchaseDialog.purchaseCallback = purchaseCallback;
                    // A zero effective time, including a missing one, becomes quantity 1. For
                    // example, 30 stays 30, null gives 1, and negative values pass through
                    // unchanged.
                    if (intValue2 == 0) {
                        intValue2 = 1;
                    }
                    purchaseDialog.quantity = intValue2;
                    // The fragment tag is ProductPreviewDialog's simple name, which all four
                    // purchase branches use, not StorePurchaseDialog's own.
                    purchaseDialog.show(supportFragmentManager2, ProductPreviewDialog.class.getSimpleName());
                } else if (i2 == StoreTypeSeed.HEADWEAR.ordinal()) {
                    StoreGiftListBeanSeed storeGiftListBeanSeed7 = activity.getViewModel().selectedGift;
                    long longValue = 0;
                    Long discountPrice;
                    // Same price rule as the vehicle branch: a zero discount uses goldPriceNew,
                    // otherwise discountPrice is used, and the default is 0.
                    if (storeGiftListBeanSeed7 != null && (discountPrice = storeGiftListBeanSeed7.getDiscountPrice()) != null
                            && discountPrice.longValue() == 0) {
                        StoreGiftListBeanSeed storeGiftListBeanSeed8 = activity.getViewModel().selectedGift;
                        if (storeGiftListBeanSeed8 != null) {
                            Long goldPriceNew2 = storeGiftListBeanSeed8.getGoldPriceNew();
                            if (goldPriceNew2 != null) {
                                longValue = goldPriceNew2.longValue();
                            }
                        }
                    } else {
                        StoreGiftListBeanSeed storeGiftListBeanSeed9 = activity.getViewModel().selectedGift;
                        if (storeGiftListBeanSeed9 != null) {
                            Long discountPrice2 = storeGiftListBeanSeed9.getDiscountPrice();
                            if (discountPrice2 != null) {
                                longValue = discountPrice2.longValue();
                            }
                        }
                    }
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    StoreGiftListBeanSeed headwearGift = activity.getViewModel().selectedGift;
                    String headwearNameStr = headwearGift != null ? headwearGift.getHeadwearNameStr() : null;
                    if (headwearNameStr == null) {
                        headwearNameStr = "";
                    }
                    int i = activity.getViewModel().storeType;
                    StoreGiftListBeanSeed storeGiftListBeanSeed10 = activity.getViewModel().selectedGift;
                    int headwearIdValue = -1;
                    if (storeGiftListBeanSeed10 != null) {
                        Integer headwearId = storeGiftListBeanSeed10.getHeadwearId();
                        if (headwearId != null) {
                            headwearIdValue = headwearId.intValue();
                        }
                    }
                    StoreGiftListBeanSeed storeGiftListBeanSeed = activity.getViewModel().selectedGift;
                    String picUrl2 = storeGiftListBeanSeed != null ? storeGiftListBeanSeed.getPicUrl() : null;
                    if (picUrl2 == null) {
                        picUrl2 = "";
                    }
                    StoreGiftListBeanSeed timeGift = activity.getViewModel().selectedGift;
                    Long effectiveTime = timeGift != null ? timeGift.getEffectiveTime() : null;
                    Integer expireDay = effectiveTime != null ? Integer.valueOf((int) effectiveTime.longValue()) : null;
                    int intValue = expireDay != null ? expireDay : 0;
                    // Apart from the price, passing 1 instead of 0 is the only difference from the
                    // vehicle branch's callback.
                    TabSpecRegistrationStrategy purchaseCallback = new TabSpecRegistrationStrategy(activity, longValue, 1);
                    StorePurchaseDialog purchaseDialog = new StorePurchaseDialog();
                    purchaseDialog.tipText = headwearNameStr;
                    purchaseDialog.maxStep = i;
                    purchaseDialog.rootLayoutId = headwearIdValue;
                    purchaseDialog.imageUrl = picUrl2;
                    purchaseDialog.unitPrice = longValue;
                    purchaseDialog.purchaseCallback = purchaseCallback;
                    // Same zero-to-one quantity rule as the vehicle branch.
                    if (intValue == 0) {
                        intValue = 1;
                    }
                    purchaseDialog.quantity = intValue;
                    purchaseDialog.show(fragmentManager, ProductPreviewDialog.class.getSimpleName());
                } else if (i2 == StoreTypeSeed.ENTERY.ordinal()) {
                    StoreGiftListBeanSeed storeGiftListBeanSeed11 = activity.getViewModel().selectedGift;
                    long longValue = 0;
                    Long discountPrice;
                    if (storeGiftListBeanSeed11 != null && (discountPrice = storeGiftListBeanSeed11.getDiscountPrice()) != null
                            && discountPrice.longValue() == 0) {
                        StoreGiftListBeanSeed storeGiftListBeanSeed = activity.getViewModel().selectedGift;
                        if (storeGiftListBeanSeed != null) {
                            Long goldPriceNew3 = storeGiftListBeanSeed.getGoldPriceNew();
                            if (goldPriceNew3 != null) {
                                longValue = goldPriceNew3.longValue();
                            }
                        }
                    } else {
                        StoreGiftListBeanSeed storeGiftListBeanSeed = activity.getViewModel().selectedGift;
                        if (storeGiftListBeanSeed != null) {
                            Long discountPrice3 = storeGiftListBeanSeed.getDiscountPrice();
                            if (discountPrice3 != null) {
                                longValue = discountPrice3.longValue();
                            }
                        }
                    }
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    StoreGiftListBeanSeed approachGift = activity.getViewModel().selectedGift;
                    String approachNameStr = approachGift != null ? approachGift.getApproachNameStr() : null;
                    if (approachNameStr == null) {
                        approachNameStr = "";
                    }
                    int i = activity.getViewModel().storeType;
                    StoreGiftListBeanSeed storeGiftListBeanSeed12 = activity.getViewModel().selectedGift;
                    int approachIdValue = -1;
                    if (storeGiftListBeanSeed12 != null) {
                        Integer approachId = storeGiftListBeanSeed12.getApproachId();
                        if (approachId != null) {
                            approachIdValue = approachId.intValue();
                        }
                    }
                    StoreGiftListBeanSeed storeGiftListBeanSeed = activity.getViewModel().selectedGift;
                    String picUrl3 = storeGiftListBeanSeed != null ? storeGiftListBeanSeed.getPicUrl() : null;
                    if (picUrl3 == null) {
                        picUrl3 = "";
                    }
                    StoreGiftListBeanSeed storeGiftListBeanSeed7 = activity.getViewModel().selectedGift;
                    Long effectiveTime = storeGiftListBeanSeed7 != null ? storeGiftListBeanSeed7.getEffectiveTime() : null;
                    // Same int narrowing of effectiveTime as in the vehicle branch.
                    Integer expireDay = effectiveTime != null ? Integer.valueOf((int) effectiveTime.longValue()) : null;
                    int intValue = expireDay != null ? expireDay : 0;
                    TabSpecRegistrationStrategy purchaseCallback = new TabSpecRegistrationStrategy(activity, longValue, 2);
                    StorePurchaseDialog purchaseDialog = new StorePurchaseDialog();
                    purchaseDialog.tipText = approachNameStr;
                    purchaseDialog.maxStep = i;
                    purchaseDialog.rootLayoutId = approachIdValue;
                    purchaseDialog.imageUrl = picUrl3;
                    purchaseDialog.unitPrice = longValue;
                    purchaseDialog.purchaseCallback = purchaseCallback;
                    if (intValue == 0) {
                        intValue = 1;
                    }
                    purchaseDialog.quantity = intValue;
                    purchaseDialog.show(fragmentManager, ProductPreviewDialog.class.getSimpleName());
                } else if (i2 == StoreTypeSeed.UNIQUEID.ordinal()) {
                    StoreGiftListBeanSeed storeGiftListBeanSeed13 = activity.getViewModel().selectedGift;
                    long longValue = 0;
                    Long discountPrice;
                    if (storeGiftListBeanSeed13 != null && (discountPrice = storeGiftListBeanSeed13.getDiscountPrice()) != null
                            && discountPrice.longValue() == 0) {
                        StoreGiftListBeanSeed storeGiftListBeanSeed = activity.getViewModel().selectedGift;
                        if (storeGiftListBeanSeed != null) {
                            Long gold = storeGiftListBeanSeed.getGold();
                            if (gold != null) {
                                longValue = gold.longValue();
                            }
                        }
                    } else {
                        StoreGiftListBeanSeed storeGiftListBeanSeed = activity.getViewModel().selectedGift;
                        if (storeGiftListBeanSeed != null) {
                            Long discountPrice4 = storeGiftListBeanSeed.getDiscountPrice();
                            if (discountPrice4 != null) {
                                longValue = discountPrice4.longValue();
                            }
                        }
                    }
                    FragmentManager supportFragmentManager3 = activity.getSupportFragmentManager();
                    StoreGiftListBeanSeed storeGiftListBeanSeed14 = activity.getViewModel().selectedGift;
                    Integer id;
                    int idValue;
                    // A missing gift or id gives uniqueId -1; erbanNo and ruleLevel below also
                    // default to -1 when absent.
                    if (storeGiftListBeanSeed14 == null || (id = storeGiftListBeanSeed14.getId()) == null) {
                        idValue = -1;
                    } else {
                        idValue = id.intValue();
                    }
                    StoreGiftListBeanSeed storeGiftListBeanSeed15 = activity.getViewModel().selectedGift;
                    long j2 = -1;
                    if (storeGiftListBeanSeed15 != null) {
                        Long erbanNo2 = storeGiftListBeanSeed15.getErbanNo();
                        if (erbanNo2 != null) {
                            j2 = erbanNo2.longValue();
                        }
                    }
                    StoreGiftListBeanSeed storeGiftListBeanSeed16 = activity.getViewModel().selectedGift;
                    int intValue = -1;
                    if (storeGiftListBeanSeed16 != null) {
                        Integer ruleLevel2 = storeGiftListBeanSeed16.getRuleLevel();
                        if (ruleLevel2 != null) {
                            intValue = ruleLevel2.intValue();
                        }
                    }
                    // The listener receives the activity and the same price that is shown as
                    // uniqueIdBuyDialog.price.
                    UniqueIdPurchaseListener purchaseListener = new UniqueIdPurchaseListener(activity, longValue);
                    UniqueIdBuyDialog uniqueIdBuyDialog = new UniqueIdBuyDialog();
                    uniqueIdBuyDialog.uniqueId = idValue;
                    uniqueIdBuyDialog.erbanNo = j2;
                    uniqueIdBuyDialog.ruleLevel = intValue;
                    uniqueIdBuyDialog.price = longValue;
                    uniqueIdBuyDialog.purchaseListener = purchaseListener;
                    // Uses the same ProductPreviewDialog tag as the other purchase branches.
                    uniqueIdBuyDialog.show(supportFragmentManager3, ProductPreviewDialog.class.getSimpleName());
                }
                // Reached for every default storeType, including those that none of the four
                // branches matched.
                return unit;
        }
    }
}
