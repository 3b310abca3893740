/*
 * Holds the store page state and starts its signed requests. Gift lists from the list requests
 * pass through buildSections, which groups them by tag type into header and item rows in sections
 * and then posts an empty or has-data state. onItemSelected marks one item row of those sections,
 * so row positions only mean something after sections has been built. The request methods build a
 * fresh param map with ids and days as strings, pick a client, sign a header over the base URL and
 * path, then hand this view model, the params and the header to a request function. Some of them
 * run inside a coroutine on the view model scope.
 */
package com.dorranix.live.library.ui.me.shopping.fragment;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.data.bean.StoreGifSectionSeed;
import com.dorranix.live.data.bean.StoreGiftListBeanSeed;
import com.dorranix.live.library.ui.me.shopping.utils.StoreLevelNameSeed;
import com.dorranix.live.library.ui.me.shopping.utils.StoreShowTypeSeed;
import com.dorranix.live.library.ui.me.shopping.utils.StoreTagTypeSeed;
import com.dorranix.live.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import unnamed.WalletView;
import unnamed.GiftPanelAction;
import unnamed.GiftCarCallback;
import unnamed.JsonParser;
import unnamed.UserSession;
import unnamed.AppContextHolder;
import unnamed.GiftPurchaseCallback;
import unnamed.ServiceLocator;
import unnamed.ObservableData;
import unnamed.CoroutineLauncher;
import unnamed.ParamMapFactory;
import unnamed.ViewModelScopeProvider;
import unnamed.MiscUtils;
import unnamed.MiscUtils2;
import unnamed.ObjectsUtil;
import unnamed.CommonUtils2;
import unnamed.ClipboardHelper;
import unnamed.SpUtils;

public final class StoreViewModel extends BaseViewModel {
   /**
    * Set by onItemSelected to the item it last marked; nothing in this class clears it.
    */
   public StoreGiftListBeanSeed selectedGift;
   public long currentUid;
   /**
    * Compared against StoreShowTypeSeed ordinals, and it decides which three tag groups
    * buildSections keeps; any value other than SELL takes the qualify/resident/vip path.
    */
   public int showType = StoreShowTypeSeed.SELL.ordinal();
   /**
    * Holds a list of StoreGifSectionSeed rows, or null when the last input list was null or empty.
    */
   public final ObservableData sections = new ObservableData();
   public final ObservableData resultData = new ObservableData();
   public final ObservableData pendingData = new ObservableData();
   /** Observed by the headwear and mine tabs beside their section/result lists; nothing in the store writes it. */
   public final ObservableData listData = new ObservableData();
   /**
    * Position in sections of the marked item row, so the old mark can be cleared on the next pick.
    */
   public int lastTab = -1;
   /** Price times count of the purchase being made, set by the store page before it buys. */
   public long totalPrice;
   /** The vehicle that carUpCherry put on, posted once /giftCar/use answers. */
   public final ObservableData<StoreGiftListBeanSeed> giftCarPutOnLiveData = new ObservableData<>();
   /** (row position, StoreItemUpdateSeed kind) of a store row to redraw in place. */
   public final ObservableData<kotlin.Pair<Integer, Integer>> itemsLiveData = new ObservableData<>();
   /** Empty or has-data state of the last section list that buildSections made. */
   public final ObservableData<StoreViewState> viewStateLiveData = new ObservableData<>();

   // Groups the gifts by tag type into header + item sections
   public static final void access$buildSections(StoreViewModel viewModel, List data) {
      // Null and empty input both clear the sections to null rather than to an empty list.
      if (data != null && !data.isEmpty()) {
         if (viewModel.showType == StoreShowTypeSeed.SELL.ordinal()) {
            // Each group is a separate pass over the whole input that keeps input order. Null
            // items and items with a null tag type are dropped, as are items whose tag type
            // matches none of the three groups.
            ArrayList gold = new ArrayList();
            Iterator iterator = data.iterator();
            while (iterator.hasNext()) {
               Object element = iterator.next();
               StoreGiftListBeanSeed item = (StoreGiftListBeanSeed) element;
               if (item != null) {
                  Integer tagType = item.getTagType();
                  int type = StoreTagTypeSeed.GOLD.getType();
                  if (tagType != null && tagType.intValue() == type) {
                     gold.add(element);
                  }
               }
            }

            ArrayList legend = new ArrayList();
            iterator = data.iterator();
            while (iterator.hasNext()) {
               Object element = iterator.next();
               StoreGiftListBeanSeed item = (StoreGiftListBeanSeed) element;
               if (item != null) {
                  Integer tagType = item.getTagType();
                  int type = StoreTagTypeSeed.LEGEND.getType();
                  if (tagType != null && tagType.intValue() == type) {
                     legend.add(element);
                  }
               }
            }

            ArrayList superior = new ArrayList();
            iterator = data.iterator();
            while (iterator.hasNext()) {
               Object element = iterator.next();
               StoreGiftListBeanSeed item = (StoreGiftListBeanSeed) element;
               if (item != null) {
                  Integer tagType = item.getTagType();
                  int type = StoreTagTypeSeed.SUPERIOR.getType();
                  if (tagType != null && tagType.intValue() == type) {
                     superior.add(element);
                  }
               }
            }

            ArrayList list = new ArrayList();
            // Lazily creates the shared preferences wrapper once, under the class lock with a
            // second lookup, so concurrent callers share one instance in the map under the
            // "spUtils" key.
            HashMap instances = SpUtils.instances;
            SpUtils spUtils = (SpUtils) instances.get("spUtils");
            if (spUtils == null) {
               synchronized (SpUtils.class) {
                  spUtils = (SpUtils) instances.get("spUtils");
                  if (spUtils == null) {
                     spUtils = new SpUtils();
                     spUtils.preferences = AppContextHolder.getAppContext().getSharedPreferences("spUtils", 0);
                     instances.put("spUtils", spUtils);
                  }
               }
            }
            // Section order comes from the stored mall sequence config, default order otherwise
            String mallLevel = spUtils.preferences.getString("mall_seq_conf", "");
            // With a stored config, sections follow the config's level names in order. A group
            // whose name is missing from the config is left out, and a name listed twice repeats
            // its section. For example, a config of [superior, gold] with gold [A, B] and superior
            // [C] gives header, C, header, A, B. A config that parses to an empty list yields an
            // empty row list.
            if (mallLevel != null && mallLevel.length() != 0) {
               List result = (List) new JsonParser().fromJson(mallLevel, new com.google.gson.reflect.TypeToken<List<String>>() { }.getType());
               if (!result.isEmpty()) {
                  for (String level : (List<String>) result) {
                     if (ObjectsUtil.isEqual(level, StoreLevelNameSeed.GOLD.getStrName()) && !gold.isEmpty()) {
                        StoreGiftListBeanSeed first = (StoreGiftListBeanSeed) gold.get(0);
                        // The header text is the group's tag type number as a string, taken from
                        // its first item; that item is never null, since null items were not added
                        // to the group.
                        list.add(new StoreGifSectionSeed(true, String.valueOf(first != null ? first.getTagType() : null)));
                        for (StoreGiftListBeanSeed item : (ArrayList<StoreGiftListBeanSeed>) gold) {
                           if (item != null) {
                              list.add(new StoreGifSectionSeed(item));
                           }
                        }
                     }

                     if (ObjectsUtil.isEqual(level, StoreLevelNameSeed.LEGEND.getStrName()) && !legend.isEmpty()) {
                        StoreGiftListBeanSeed first = (StoreGiftListBeanSeed) legend.get(0);
                        list.add(new StoreGifSectionSeed(true, String.valueOf(first != null ? first.getTagType() : null)));
                        for (StoreGiftListBeanSeed item : (ArrayList<StoreGiftListBeanSeed>) legend) {
                           if (item != null) {
                              list.add(new StoreGifSectionSeed(item));
                           }
                        }
                     }

                     if (ObjectsUtil.isEqual(level, StoreLevelNameSeed.SUPERIOR.getStrName()) && !superior.isEmpty()) {
                        StoreGiftListBeanSeed first = (StoreGiftListBeanSeed) superior.get(0);
                        list.add(new StoreGifSectionSeed(true, String.valueOf(first != null ? first.getTagType() : null)));
                        for (StoreGiftListBeanSeed item : (ArrayList<StoreGiftListBeanSeed>) superior) {
                           if (item != null) {
                              list.add(new StoreGifSectionSeed(item));
                           }
                        }
                     }
                  }
               }
            } else {
               // Without a config the order is gold, legend, superior, skipping empty groups. Gold
               // [A, B] and superior [C] give five rows: header, A, B, header, C.
               if (!gold.isEmpty()) {
                  StoreGiftListBeanSeed first = (StoreGiftListBeanSeed) gold.get(0);
                  list.add(new StoreGifSectionSeed(true, String.valueOf(first != null ? first.getTagType() : null)));
                  for (StoreGiftListBeanSeed item : (ArrayList<StoreGiftListBeanSeed>) gold) {
                     if (item != null) {
                        list.add(new StoreGifSectionSeed(item));
                     }
                  }
               }

               if (!legend.isEmpty()) {
                  StoreGiftListBeanSeed first = (StoreGiftListBeanSeed) legend.get(0);
                  list.add(new StoreGifSectionSeed(true, String.valueOf(first != null ? first.getTagType() : null)));
                  for (StoreGiftListBeanSeed item : (ArrayList<StoreGiftListBeanSeed>) legend) {
                     if (item != null) {
                        list.add(new StoreGifSectionSeed(item));
                     }
                  }
               }

               if (!superior.isEmpty()) {
                  StoreGiftListBeanSeed first = (StoreGiftListBeanSeed) superior.get(0);
                  list.add(new StoreGifSectionSeed(true, String.valueOf(first != null ? first.getTagType() : null)));
                  for (StoreGiftListBeanSeed item : (ArrayList<StoreGiftListBeanSeed>) superior) {
                     if (item != null) {
                        list.add(new StoreGifSectionSeed(item));
                     }
                  }
               }
            }

            // An empty list is posted here, not null, when every item was filtered out.
            viewModel.sections.setValue(list);
         } else {
            // Non-SELL show types group by qualify, resident and VIP exclusive tags instead, with
            // the same filtering rules.
            ArrayList qualify = new ArrayList();
            Iterator iterator = data.iterator();
            while (iterator.hasNext()) {
               Object element = iterator.next();
               StoreGiftListBeanSeed item = (StoreGiftListBeanSeed) element;
               if (item != null) {
                  Integer tagType = item.getTagType();
                  int type = StoreTagTypeSeed.QUALIFY.getType();
                  if (tagType != null && tagType.intValue() == type) {
                     qualify.add(element);
                  }
               }
            }

            ArrayList resident = new ArrayList();
            iterator = data.iterator();
            while (iterator.hasNext()) {
               Object element = iterator.next();
               StoreGiftListBeanSeed item = (StoreGiftListBeanSeed) element;
               if (item != null) {
                  Integer tagType = item.getTagType();
                  int type = StoreTagTypeSeed.RESIDENT.getType();
                  if (tagType != null && tagType.intValue() == type) {
                     resident.add(element);
                  }
               }
            }

            ArrayList vip = new ArrayList();
            iterator = data.iterator();
            while (iterator.hasNext()) {
               Object element = iterator.next();
               StoreGiftListBeanSeed item = (StoreGiftListBeanSeed) element;
               if (item != null) {
                  Integer tagType = item.getTagType();
                  int type = StoreTagTypeSeed.VIP_EXCLUSIVE.getType();
                  if (tagType != null && tagType.intValue() == type) {
                     vip.add(element);
                  }
               }
            }

            // These three sections always use this fixed order; the stored config applies only to
            // the SELL branch.
            ArrayList list = new ArrayList();
            if (!qualify.isEmpty()) {
               StoreGiftListBeanSeed first = (StoreGiftListBeanSeed) qualify.get(0);
               list.add(new StoreGifSectionSeed(true, String.valueOf(first != null ? first.getTagType() : null)));
               for (StoreGiftListBeanSeed item : (ArrayList<StoreGiftListBeanSeed>) qualify) {
                  if (item != null) {
                     list.add(new StoreGifSectionSeed(item));
                  }
               }
            }

            if (!resident.isEmpty()) {
               StoreGiftListBeanSeed first = (StoreGiftListBeanSeed) resident.get(0);
               list.add(new StoreGifSectionSeed(true, String.valueOf(first != null ? first.getTagType() : null)));
               for (StoreGiftListBeanSeed item : (ArrayList<StoreGiftListBeanSeed>) resident) {
                  if (item != null) {
                     list.add(new StoreGifSectionSeed(item));
                  }
               }
            }

            if (!vip.isEmpty()) {
               StoreGiftListBeanSeed first = (StoreGiftListBeanSeed) vip.get(0);
               list.add(new StoreGifSectionSeed(true, String.valueOf(first != null ? first.getTagType() : null)));
               for (StoreGiftListBeanSeed item : (ArrayList<StoreGiftListBeanSeed>) vip) {
                  if (item != null) {
                     list.add(new StoreGifSectionSeed(item));
                  }
               }
            }

            viewModel.sections.setValue(list);
         }
      } else {
         viewModel.sections.setValue(null);
      }
   }

   /** Instance form of the section grouping, which the Kotlin list requests call on success. */
   public final void buildSections(List data) {
      // The static grouping sets sections first, so the state below reflects the rows just built.
      access$buildSections(this, data);
      List list = (List) sections.getValue();
      boolean empty = list == null || list.isEmpty();
      // Null and empty rows both count as empty. An empty input gives StoreViewState(true, false),
      // and any row at all gives (false, true).
      viewStateLiveData.setValue(new StoreViewState(empty, !empty));
   }

   /**
    * Moves the selection to the item row at position of sections: the old row is unmarked and
    * the new one marked, each posted to itemsLiveData for a SELECT_STAT redraw; selectedGift and
    * lastTab follow. Tapping the selected row again changes nothing.
    */
   public final void onItemSelected(int position) {
      Object value = sections.getValue();
      // A null or non-list value has no rows to select. Repeating the current position returns
      // early, so no redraw is posted.
      if (!(value instanceof List) || position == lastTab) {
         return;
      }
      List list = (List) value;
      if (position < 0 || position >= list.size()) {
         return;
      }
      // The old row is unmarked only when the new position holds an item, not a header. The range
      // check covers a lastTab left over from a longer list. For example, with lastTab 2 and a tap
      // on item row 4, (2, SELECT_STAT) is posted and then (4, SELECT_STAT).
      if (((StoreGifSectionSeed) list.get(position)).t != null && lastTab >= 0 && lastTab < list.size()) {
         StoreGiftListBeanSeed old = ((StoreGifSectionSeed) list.get(lastTab)).t;
         if (old != null) {
            old.setSelect(false);
            itemsLiveData.setValue(new kotlin.Pair<>(lastTab, StoreItemUpdateSeed.SELECT_STAT));
         }
      }
      // Tapping a header row leaves lastTab, selectedGift and every mark unchanged.
      StoreGiftListBeanSeed item = ((StoreGifSectionSeed) list.get(position)).t;
      if (item != null) {
         item.setSelect(true);
         lastTab = position;
         selectedGift = item;
         itemsLiveData.setValue(new kotlin.Pair<>(position, StoreItemUpdateSeed.SELECT_STAT));
      }
   }

   public final void refreshCarUsage() {
      long sdkUid = ((UserSession) ServiceLocator.get(UserSession.class)).getUid();
      // A uid of zero or below skips the countdown call entirely.
      if (sdkUid > 0L) {
         ((WalletView) ServiceLocator.get(WalletView.class)).setCountdown(sdkUid);
      }
   }

   public final void giveGiftCar(int carId, int day, long targetUid, GiftCarCallback purchaseCallback) {
      HashMap params = ParamMapFactory.createParams();
      // Ids and days are sent as decimal strings; targetUid is added by the helper below, which
      // also returns the client used to sign.
      params.put("carId", String.valueOf(carId));
      params.put("day", String.valueOf(day));
      OkHttpManagerCherry client = CommonUtils2.putBuilderCombined(targetUid, params, "targetUid");
      Map requestParams = MiscUtils.getSignHeader(MiscUtils2.baseUrl, "/giftCar/v2/give", client, null, params);
      CoroutineLauncher.launch(ViewModelScopeProvider.getViewModelScope(this), null, null,
            (scope, continuation) -> GiftCarGiveLoadKt.loadGiftCarGive(this, params, requestParams, purchaseCallback, continuation), 3);
   }

   public final void queryFloatingUsing(String queryUid) {
      // No request is built unless the helper reports seeds; otherwise the call does nothing.
      if (((ClipboardHelper) ServiceLocator.get(ClipboardHelper.class)).hasSeeds()) {
         HashMap params = ParamMapFactory.createParams();
         params.put("queryUid", queryUid);
         OkHttpManagerCherry client = OkHttpManagerCherry.getInstance();
         Map requestParams = MiscUtils.getSignHeader(MiscUtils2.baseUrl, "/floating/using", client, null, params);
         StoreViewModelPineappleKt.floatingUsingPineapple(this, params, requestParams);
      }
   }

   public final void buyErbanNo(int type, String buyToUid, long erbanNo, Function1 itemFunction) {
      HashMap params = ParamMapFactory.createParams();
      params.put("type", String.valueOf(type));
      // giveUid is sent only for a non-null, non-empty buyToUid; for null or "" the key is left
      // out of the request.
      if (buyToUid != null && buyToUid.length() != 0) {
         params.put("giveUid", buyToUid);
      }
      OkHttpManagerCherry client = CommonUtils2.putBuilderCombined(erbanNo, params, "erbanNo");
      Map requestParams = MiscUtils.getSignHeader(MiscUtils2.baseUrl, "/prettyErbanNo/buyErbanNo", client, null, params);
      StoreViewModelPineappleKt.buyErbanNoPineapple(this, params, requestParams, itemFunction);
   }

   /**
    * Purse lookups use the default client from getInstance, while the give methods use the
    * client returned by putLongParam. Both send the id and day as strings.
    */
   public final void fetchHeadwearPurse(int headWearId, int day, GiftPanelAction action) {
      HashMap params = ParamMapFactory.createParams();
      params.put("headwearId", String.valueOf(headWearId));
      params.put("day", String.valueOf(day));
      // The default client is used here because no extra parameter needs a builder.
      OkHttpManagerCherry client = OkHttpManagerCherry.getInstance();
      Map requestParams = MiscUtils.getSignHeader(MiscUtils2.baseUrl, "/headwear/v2/purse", client, null, params);
      // Unlike the approach and vehicle purse lookups, this request function is called directly
      // rather than inside a launched coroutine.
      HeadWearPurseKt.headWearPursePineapple(this, params, requestParams, action);
   }

   public final void giveApproach(int approachId, int day, long targetUid, GiftPurchaseCallback purchaseCallback) {
      HashMap params = ParamMapFactory.createParams();
      params.put("approachId", String.valueOf(approachId));
      params.put("day", String.valueOf(day));
      OkHttpManagerCherry client = CommonUtils2.putBuilderCombined(targetUid, params, "targetUid");
      Map requestParams = MiscUtils.getSignHeader(MiscUtils2.baseUrl, "/approach/v2/give", client, null, params);
      // purchaseCallback is cast to Function1 when the coroutine body runs, so the object passed
      // in must implement Function1 or that cast throws ClassCastException.
      CoroutineLauncher.launch(ViewModelScopeProvider.getViewModelScope(this), null, null,
            (scope, continuation) -> ApproachGivePineappleActionKt.approachGivePineappleAction(this, params, requestParams, (kotlin.jvm.functions.Function1) purchaseCallback, continuation), 3);
   }

   public final void fetchApproachPurse(int approachId, int day, Function1 itemFunction) {
      HashMap params = ParamMapFactory.createParams();
      params.put("approachId", String.valueOf(approachId));
      params.put("day", String.valueOf(day));
      OkHttpManagerCherry client = OkHttpManagerCherry.getInstance();
      Map requestParams = MiscUtils.getSignHeader(MiscUtils2.baseUrl, "/approach/v2/purse", client, null, params);
      // itemFunction is passed through to the request function, which is launched on the view
      // model scope and so runs only while that scope is active.
      CoroutineLauncher.launch(ViewModelScopeProvider.getViewModelScope(this), null, null,
            (scope, continuation) -> ApproachPursePineappleActionKt.approachPursePineappleAction(this, params, requestParams, itemFunction, continuation), 3);
   }

   public final void giveHeadwear(int headWearId, int day, long targetUid, GiftPurchaseCallback purchaseCallback) {
      HashMap params = ParamMapFactory.createParams();
      params.put("headwearId", String.valueOf(headWearId));
      params.put("day", String.valueOf(day));
      OkHttpManagerCherry client = CommonUtils2.putBuilderCombined(targetUid, params, "targetUid");
      Map requestParams = MiscUtils.getSignHeader(MiscUtils2.baseUrl, "/headwear/v2/give", client, null, params);
      CoroutineLauncher.launch(ViewModelScopeProvider.getViewModelScope(this), null, null,
            (scope, continuation) -> HeadWearGiveKt.headWearGivePineapple(this, params, requestParams, (kotlin.jvm.functions.Function1) purchaseCallback, continuation), 3);
   }

   public final void fetchGiftCarPurse(int carId, int day, Function1 itemFunction) {
      HashMap params = ParamMapFactory.createParams();
      params.put("carId", String.valueOf(carId));
      params.put("day", String.valueOf(day));
      OkHttpManagerCherry client = OkHttpManagerCherry.getInstance();
      Map requestParams = MiscUtils.getSignHeader(MiscUtils2.baseUrl, "/giftCar/v2/purse", client, null, params);
      CoroutineLauncher.launch(ViewModelScopeProvider.getViewModelScope(this), null, null,
            (scope, continuation) -> GiftCarPurseKt.giftCarPursePineapple(this, params, requestParams, itemFunction, continuation), 3);
   }

   /** The row picked on the mine tabs (entry, headwear, vehicle); -1 before any pick. */
   public int selectedPosition = -1;
}
