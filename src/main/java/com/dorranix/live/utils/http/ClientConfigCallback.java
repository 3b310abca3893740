/*
 * Handles the reply to a client-config request, and only acts when the result reports success and
 * carries data. onSuccess walks the reply's sections in a fixed order. First it gathers
 * gift-animation mp4 URLs from locally stored lists and from the reply and passes them to
 * VideoCacheUtils.cleanupCache. Next it preloads each streamer entry through ConfigRequests. Each
 * later section that is present is saved by a saver function launched on a coroutine scope built
 * on Dispatchers.Default, and the version that configMap holds for that section is stored in
 * SpUtils under an "old_" key. On Wi-Fi the gift list's resources are also fetched at once.
 */
package com.dorranix.live.utils.http;

import io.reactivex.disposables.Disposable;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.appframework.util.config.BasicConfig;
import com.dorranix.live.core.gift.GiftInfoSeed;
import com.dorranix.live.core.gift.GiftListInfoSeed;
import com.dorranix.live.core.reddot.ConfigDetailedInfoSeed;
import com.dorranix.live.core.reddot.ConfigDetailedSeedInfo;
import com.dorranix.live.data.bean.FloatingWindowInfoSeed;
import com.dorranix.live.data.bean.GiftCarBeanSeed;
import com.dorranix.live.data.bean.GiftCarInfoSeed;
import com.dorranix.live.data.bean.GiftEntranceInfoSeed;
import com.dorranix.live.data.bean.GiftHeadwearBeanSeed;
import com.dorranix.live.data.bean.GiftHeadwearInfoSeed;
import com.dorranix.live.data.bean.MicAnimationBeanSeed;
import com.dorranix.live.data.bean.RoomHearwearBeanSeed;
import com.dorranix.live.data.bean.RoomMicSkinConfBeanSeed;
import com.dorranix.live.data.bean.title.UserTitleBean;
import com.dorranix.live.data.bean.title.UserTitleRspBean;
import com.dorranix.live.library.ApplicationApp;
import com.dorranix.live.library.ui.me.medal.model.AchievementBeanSeed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;

import unnamed.CollectionUtils;
import unnamed.ConfigRequests;
import unnamed.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;
import unnamed.GiftApi;
import unnamed.ServiceLocator;
import unnamed.SingleListener;
import unnamed.SpUtils;
import unnamed.StateHolder2;
import unnamed.NumberFormatter;
import unnamed.VideoCacheUtils;

/**
 * The configMap given to the constructor is the same instance that every section of onSuccess
 * reads, and it is also handed to the gift-list saver coroutine, so this callback shares it with
 * background work instead of copying it.
 */
public final class ClientConfigCallback
        implements SingleListener<ServiceResultOrange<ConfigDetailedInfoSeed>> {

    /**
     * Maps a section key such as "streamer", "gift_car_conf" or "title_conf" to a version string;
     * onSuccess parses each value with Integer.parseInt, and a missing or null value counts as
     * version 0.
     */
    public final HashMap<String, String> configMap;

    public ClientConfigCallback(HashMap<String, String> configMap) {
        this.configMap = configMap;
    }

    @Override
    public void onError(Throwable throwable) {
        Handler mainHandler = ConfigRequests.mainHandler;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    /**
     * Sections run one after another, and only the cache-cleanup block and each single streamer
     * preload sit inside a try. A non-numeric version in configMap for any later section makes
     * parseInt throw out of this method, so every section after it is skipped. Example:
     * "headwear_conf" mapped to "x" still launches the headwear save, then throws before the room
     * headwear section.
     */
    @Override
    public void onSuccess(ServiceResultOrange<ConfigDetailedInfoSeed> result) {
        HashMap<String, String> configMap = this.configMap;

        Handler mainHandler = ConfigRequests.mainHandler;
        // Either a failed result or a null payload ends the method here, so no section is saved,
        // cached or recorded.
        if (!result.isSuccessOrange() || result.getData() == null) {
            return;
        }

        /* Gift video cache */
        try {
            // This whole block runs only when the reply has a gift list with a non-null inner
            // list, and that inner list supplies the priority URLs at the end. Any exception
            // inside it, such as a ClassCastException from the unchecked casts of stored objects,
            // is printed and the streamer section still runs.
            GiftListInfoSeed giftListInfoSeed = result.getData().getGift_conf();
            if (giftListInfoSeed != null) {
                List<GiftInfoSeed> list = giftListInfoSeed.getList();
                if (list != null) {
                    // The mp4 URLs of this list become the first argument of cleanupCache, kept
                    // apart from both the priority URLs and the merged list.
                    GiftListInfoSeed giftListInfoSeed2 = NumberFormatter.getGiftListInfo();
                    ArrayList cacheUrls;

                    // Collects URLs in a set order: stored cars, stored headwear, stored room
                    // headwear, stored mystery gifts, then the reply's cars, headwear and room
                    // headwear. Example: 2 stored cars, 1 stored headwear, none else stored, and 3
                    // reply cars give 6 entries.
                    ListBuilder builder = new ListBuilder();
                    // Each stored list is read through StateHolder2 with the application context
                    // and a fixed key; a key with nothing stored yields null, which becomes an
                    // empty list so the loop simply adds nothing.
                    StateHolder2 cache = StateHolder2.getInstance(BasicConfig.INSTANCE_Apple.getAppContextApple());

                    ArrayList<GiftCarBeanSeed> cachedCars =
                            (ArrayList<GiftCarBeanSeed>) cache.loadObject("gift_car_list_info");
                    if (cachedCars == null) cachedCars = new ArrayList<>();

                    // The number passed with the source only sizes the new list, and a null item
                    // adds a null URL, so stored cars [A with "a.mp4", null] give ["a.mp4", null].
                    cacheUrls = new ArrayList(CollectionUtils.collectionSizeOrDefault(cachedCars, 10));
                    for (GiftCarBeanSeed item : cachedCars) {
                        cacheUrls.add(item != null ? item.getCarMp4Url() : null);
                    }
                    builder.addAll(cacheUrls);

                    StateHolder2 cache2 = StateHolder2.getInstance(BasicConfig.INSTANCE_Apple.getAppContextApple());
                    ArrayList<GiftHeadwearBeanSeed> cachedHeadwear =
                            (ArrayList<GiftHeadwearBeanSeed>) cache2.loadObject("gift_headwear_list_info");
                    if (cachedHeadwear == null) cachedHeadwear = new ArrayList<>();

                    cacheUrls = new ArrayList(CollectionUtils.collectionSizeOrDefault(cachedHeadwear, 10));
                    for (GiftHeadwearBeanSeed item : cachedHeadwear) {
                        cacheUrls.add(item != null ? item.getHeadwearMp4Url() : null);
                    }
                    builder.addAll(cacheUrls);

                    StateHolder2 cache3 = StateHolder2.getInstance(BasicConfig.INSTANCE_Apple.getAppContextApple());
                    ArrayList<RoomHearwearBeanSeed> cachedRoomHeadwear =
                            (ArrayList<RoomHearwearBeanSeed>) cache3.loadObject("room_headwear_list_info");
                    if (cachedRoomHeadwear == null) cachedRoomHeadwear = new ArrayList<>();

                    cacheUrls = new ArrayList(CollectionUtils.collectionSizeOrDefault(cachedRoomHeadwear, 10));
                    for (RoomHearwearBeanSeed item : cachedRoomHeadwear) {
                        cacheUrls.add(item != null ? item.getHeadwearMp4Url() : null);
                    }
                    builder.addAll(cacheUrls);

                    // The mystery list is stored as a whole GiftListInfoSeed, so both a missing
                    // object and a missing inner list fall back to EmptyList.
                    GiftListInfoSeed mysteryInfoSeed = (GiftListInfoSeed) StateHolder2
                            .getInstance(BasicConfig.INSTANCE_Apple.getAppContextApple())
                            .loadObject("MysteryGiftListInfo");

                    Iterable mysteryList = mysteryInfoSeed != null ? mysteryInfoSeed.getList() : null;
                    if (mysteryList == null) mysteryList = EmptyList.INSTANCE;

                    cacheUrls = new ArrayList(CollectionUtils.collectionSizeOrDefault(mysteryList, 10));
                    for (GiftInfoSeed item : (Iterable<GiftInfoSeed>) mysteryList) {
                        cacheUrls.add(item != null ? item.getGiftMp4Url() : null);
                    }
                    builder.addAll(cacheUrls);

                    // From here on the URLs come from the current reply, and a section absent from
                    // it contributes nothing to the merged list.
                    GiftCarInfoSeed carConf = result.getData().getGift_car_conf();
                    Iterable carList2 = carConf != null ? carConf.getList() : null;
                    if (carList2 == null) carList2 = EmptyList.INSTANCE;

                    cacheUrls = new ArrayList(CollectionUtils.collectionSizeOrDefault(carList2, 10));
                    for (GiftCarBeanSeed item : (Iterable<GiftCarBeanSeed>) carList2) {
                        cacheUrls.add(item != null ? item.getCarMp4Url() : null);
                    }
                    builder.addAll(cacheUrls);

                    GiftHeadwearInfoSeed headwearConf = result.getData().getHeadwear_conf();
                    Iterable headwearList2 = headwearConf != null ? headwearConf.getList() : null;
                    if (headwearList2 == null) headwearList2 = EmptyList.INSTANCE;

                    cacheUrls = new ArrayList(CollectionUtils.collectionSizeOrDefault(headwearList2, 10));
                    for (GiftHeadwearBeanSeed item : (Iterable<GiftHeadwearBeanSeed>) headwearList2) {
                        cacheUrls.add(item != null ? item.getHeadwearMp4Url() : null);
                    }
                    builder.addAll(cacheUrls);

                    // Room headwear arrives as a bare list with no wrapper object, so only the
                    // list itself is checked for null.
                    Iterable roomHeadwearConf = result.getData().getRoom_headwear_conf();
                    if (roomHeadwearConf == null) roomHeadwearConf = EmptyList.INSTANCE;

                    cacheUrls = new ArrayList(CollectionUtils.collectionSizeOrDefault(roomHeadwearConf, 10));
                    for (RoomHearwearBeanSeed item : (Iterable<RoomHearwearBeanSeed>) roomHeadwearConf) {
                        cacheUrls.add(item != null ? item.getHeadwearMp4Url() : null);
                    }
                    builder.addAll(cacheUrls);

                    // The merged list is fixed at this point, before the other two URL lists are
                    // built.
                    List cacheUrlsList = builder.build();
                    Iterable giftList2 = giftListInfoSeed2 != null ? giftListInfoSeed2.getList() : null;
                    if (giftList2 == null) giftList2 = EmptyList.INSTANCE;

                    cacheUrls = new ArrayList(CollectionUtils.collectionSizeOrDefault(giftList2, 10));
                    for (GiftInfoSeed item : (Iterable<GiftInfoSeed>) giftList2) {
                        cacheUrls.add(item != null ? item.getGiftMp4Url() : null);
                    }

                    // Priority URLs come from the reply's gift list, one entry per gift in list
                    // order, with null for a null gift.
                    ArrayList priorityUrls = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
                    for (GiftInfoSeed item : list) {
                        priorityUrls.add(item != null ? item.getGiftMp4Url() : null);
                    }

                    // Receives three lists: the NumberFormatter gift URLs, the reply's gift URLs
                    // and the merged list from the builder.
                    VideoCacheUtils.cleanupCache(cacheUrls, priorityUrls, cacheUrlsList);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        /* Streamer config */
        List<ConfigDetailedSeedInfo> streamerList = result.getData().getStreamer();
        if (streamerList != null) {
            Handler mainHandler2 = ConfigRequests.mainHandler;
            // The count is set to the full list size before any preload starts, so entries whose
            // preload throws are still counted.
            ConfigRequests.remainingStreamers = streamerList.size();
            for (ConfigDetailedSeedInfo item : streamerList) {
                try {
                    Handler handler = ConfigRequests.mainHandler;
                    // The version is looked up and parsed again for each entry; "12" gives 12, a
                    // missing key gives 0, and a non-numeric value throws inside the try, so that
                    // entry is skipped and the loop goes on.
                    String versionStr = configMap.get("streamer");
                    int version = versionStr != null ? Integer.parseInt(versionStr) : 0;
                    ConfigRequests.preloadSvga(item, version);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /* Gift config */
        GiftListInfoSeed giftListInfoSeed = result.getData().getGift_conf();
        if (giftListInfoSeed != null) {
            // The dot version and configMap travel with the gift list into the saver, which runs
            // on the default dispatcher and may finish after onSuccess has returned.
            String version = giftListInfoSeed.getGiftDotVersion();

            CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.getDefault()),
                    null, null,
                    (scope, continuation) -> {
                        GiftListSaverKt.saveGiftList(version, giftListInfoSeed, configMap);
                        return Unit.INSTANCE;
                    },
                    3);

            // The string "connectivity" is the Context.CONNECTIVITY_SERVICE name; if the service,
            // the active network or its capabilities are null, the gift save still runs but
            // nothing is fetched.
            ConnectivityManager cm = (ConnectivityManager) ApplicationApp.appContext.getSystemService("connectivity");

            if (cm != null) {
                Network activeNetwork = cm.getActiveNetwork();
                if (activeNetwork != null) {
                    NetworkCapabilities caps = cm.getNetworkCapabilities(activeNetwork);
                    // Transport 1 is NetworkCapabilities.TRANSPORT_WIFI, so eager downloads happen
                    // only when the active network uses Wi-Fi.
                    if (caps != null && caps.hasTransport(1)) {
                        Iterable list = giftListInfoSeed.getList();
                        if (list != null) {
                            // The two fetches are separate steps: a gift with a vgg URL but no mp4
                            // URL still has its vgg resource downloaded, and a null gift is
                            // skipped by both.
                            for (GiftInfoSeed gift : (Iterable<GiftInfoSeed>) list) {
                                if (gift != null) {
                                    String vggUrl = gift.getVggUrl();
                                    if (vggUrl != null) {
                                        ((GiftApi) ServiceLocator.get(GiftApi.class)).downloadGiftResource(vggUrl);
                                    }
                                }

                                if (gift != null) {
                                    String giftMp4Url = gift.getGiftMp4Url();
                                    if (giftMp4Url != null) {
                                        VideoCacheUtils.prefetch(giftMp4Url);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        /* Car config */
        GiftCarInfoSeed giftCarInfoSeed = result.getData().getGift_car_conf();
        // From here on each section follows one pattern: launch its saver in the background, then
        // record the configMap version, so the SpUtils write can happen before the save has
        // finished.
        if (giftCarInfoSeed != null) {
            CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.getDefault()),
                    null, null,
                    (scope, continuation) -> {
                        GiftCarListSaverKt.saveGiftCarList(giftCarInfoSeed);
                        return Unit.INSTANCE;
                    },
                    3);

            // The version is stored only when configMap has this key, and putInt takes the value
            // first and the key second.
            if (configMap.containsKey("gift_car_conf")) {
                SpUtils spUtils = SpUtils.getInstance("");
                String versionStr = configMap.get("gift_car_conf");
                int version = versionStr != null ? Integer.parseInt(versionStr) : 0;
                spUtils.putInt(version, "old_gift_car_conf_num");
            }
        }

        /* Headwear config */
        GiftHeadwearInfoSeed headwearInfoSeed = result.getData().getHeadwear_conf();
        // The headwear list is saved whenever the wrapper is non-null, even if its inner list is
        // empty or null.
        if (headwearInfoSeed != null) {
            CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.getDefault()),
                    null, null,
                    (scope, continuation) -> {
                        GiftHeadwearListSaverKt.saveGiftHeadwearList(headwearInfoSeed);
                        return Unit.INSTANCE;
                    },
                    3);

            if (configMap.containsKey("headwear_conf")) {
                SpUtils spUtils = SpUtils.getInstance("");
                String versionStr = configMap.get("headwear_conf");
                int version = versionStr != null ? Integer.parseInt(versionStr) : 0;
                spUtils.putInt(version, "old_headwear_conf_num");
            }
        }

        /* Room headwear config */
        List<RoomHearwearBeanSeed> roomHeadwearConf = result.getData().getRoom_headwear_conf();
        // An empty list still passes this check, so the saver is launched and the version is
        // stored.
        if (roomHeadwearConf != null) {
            CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.getDefault()),
                    null, null,
                    (scope, continuation) -> {
                        RoomHeadwearListSaverKt.saveRoomHeadwearList(roomHeadwearConf);
                        return Unit.INSTANCE;
                    },
                    3);

            if (configMap.containsKey("room_headwear_conf")) {
                SpUtils spUtils = SpUtils.getInstance("");
                String versionStr = configMap.get("room_headwear_conf");
                int version = versionStr != null ? Integer.parseInt(versionStr) : 0;
                spUtils.putInt(version, "old_room_headwear_conf_num");
            }
        }

        /* Gift entrance config */
        GiftEntranceInfoSeed entranceInfoSeed = result.getData().getEntrance_conf();
        // Follows the same save-then-record pattern, keyed on "entrance_conf" and stored under
        // "old_entrance_conf_num".
        if (entranceInfoSeed != null) {
            CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.getDefault()),
                    null, null,
                    (scope, continuation) -> {
                        GiftEntranceListSaverKt.saveGiftEntranceList(entranceInfoSeed);
                        return Unit.INSTANCE;
                    },
                    3);

            if (configMap.containsKey("entrance_conf")) {
                SpUtils spUtils = SpUtils.getInstance("");
                String versionStr = configMap.get("entrance_conf");
                int version = versionStr != null ? Integer.parseInt(versionStr) : 0;
                spUtils.putInt(version, "old_entrance_conf_num");
            }
        }

        /* Achievement config */
        List<AchievementBeanSeed> achieveList = result.getData().getAchieve_conf();
        // Unlike the car, headwear and entrance sections, an empty achievement list counts as
        // absent, so neither the save nor the version write happens.
        if (achieveList != null && achieveList.size() > 0) {
            CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.getDefault()),
                    null, null,
                    (scope, continuation) -> {
                        AchievementListSaverKt.saveAchievementList(achieveList);
                        return Unit.INSTANCE;
                    },
                    3);

            if (configMap.containsKey("achieve_conf")) {
                SpUtils spUtils = SpUtils.getInstance("");
                String versionStr = configMap.get("achieve_conf");
                int version = versionStr != null ? Integer.parseInt(versionStr) : 0;
                spUtils.putInt(version, "old_achieve_conf_num");
            }

            for (AchievementBeanSeed achievementBeanSeed : achieveList) {
            }
        }

        /* Room mic skin config */
        List<RoomMicSkinConfBeanSeed> roomMicSkinConf = result.getData().getRoom_mic_skin_conf();
        // Only a non-empty list is saved, and its version goes under "old_room_mic_skin_conf", a
        // key that does not end in "_num" like the others.
        if (roomMicSkinConf != null && roomMicSkinConf.size() > 0) {
            CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.getDefault()),
                    null, null,
                    (scope, continuation) -> {
                        RoomMicSkinConfSaverKt.saveRoomMicSkinConf(roomMicSkinConf);
                        return Unit.INSTANCE;
                    },
                    3);

            if (configMap.containsKey("room_mic_skin_conf")) {
                SpUtils spUtils = SpUtils.getInstance("");
                String versionStr = configMap.get("room_mic_skin_conf");
                int version = versionStr != null ? Integer.parseInt(versionStr) : 0;
                spUtils.putInt(version, "old_room_mic_skin_conf");
            }
        }

        /* Floating window config */
        FloatingWindowInfoSeed floatingInfo = result.getData().getFloating_window_conf();
        // The floating-window info is a single object, so any non-null value is saved and its
        // version stored.
        if (floatingInfo != null) {
            CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.getDefault()),
                    null, null,
                    (scope, continuation) -> {
                        FloatingWindowInfoSaverKt.saveFloatingWindowInfo(floatingInfo);
                        return Unit.INSTANCE;
                    },
                    3);

            if (configMap.containsKey("floating_window_conf")) {
                SpUtils spUtils = SpUtils.getInstance("");
                String versionStr = configMap.get("floating_window_conf");
                int version = versionStr != null ? Integer.parseInt(versionStr) : 0;
                spUtils.putInt(version, "old_floating_window_conf_num");
            }
        }

        /* Mic effect config */
        List<MicAnimationBeanSeed> micEffectConf = result.getData().getMic_effect_conf();
        // Same non-empty rule as achievements: an empty list skips both the save and the
        // "old_mic_effect_conf_num" write.
        if (micEffectConf != null && micEffectConf.size() > 0) {
            CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.getDefault()),
                    null, null,
                    (scope, continuation) -> {
                        MicEffectConfigSaverKt.saveMicEffectConfig(micEffectConf);
                        return Unit.INSTANCE;
                    },
                    3);

            if (configMap.containsKey("mic_effect_conf")) {
                SpUtils spUtils = SpUtils.getInstance("");
                String versionStr = configMap.get("mic_effect_conf");
                int version = versionStr != null ? Integer.parseInt(versionStr) : 0;
                spUtils.putInt(version, "old_mic_effect_conf_num");
            }
        }

        /* User title config */
        UserTitleRspBean userTitleRspBean = result.getData().getTitle_conf();
        // Both the response object and its inner list must be non-null before anything runs; an
        // empty list is still saved.
        if (userTitleRspBean != null) {
            List<UserTitleBean> titleList = userTitleRspBean.getList();
            if (titleList != null) {
                CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.getDefault()),
                        null, null,
                        (scope, continuation) -> {
                        UserTitleListSaverKt.saveUserTitleList(titleList);
                        return Unit.INSTANCE;
                    },
                        3);

                // Last section; its version goes under "old_user_title_conf_num" and a non-numeric
                // value here throws after the title save has been launched.
                if (configMap.containsKey("title_conf")) {
                    SpUtils spUtils2 = SpUtils.getInstance("");
                    String versionStr = configMap.get("title_conf");
                    int version = versionStr != null ? Integer.parseInt(versionStr) : 0;
                    spUtils2.putInt(version, "old_user_title_conf_num");
                }
            }
        }
    }
}
