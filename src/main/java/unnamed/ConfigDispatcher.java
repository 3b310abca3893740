/*
 * Reacts to the result of a config request: only a dispatcher whose kind is 11 does any work, and
 * only for a successful response that carries data. In that case onSuccess stores the settings
 * version, red-dot versions and plain config strings in SpUtils preferences, compares the server's
 * config versions with the locally stored "old_*" values, and collects the newer ones into a map.
 * That map goes to ConfigRequests.postConfigData, and a ConfigUpdatedEvent is then posted on the
 * default EventBus. The other callbacks and the digest hook do nothing, so the outcome depends
 * only on the constructor's kind and the payload passed to onSuccess.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.dorranix.live.core.gift.GiftInfoSeed;
import com.dorranix.live.core.gift.GiftListInfoSeed;
import com.dorranix.live.core.reddot.ConfValInfoSeed;
import com.dorranix.live.core.reddot.CpRoomInfo;
import com.dorranix.live.core.reddot.StoreRedDotEntranceSeed;
import com.dorranix.live.library.ApplicationApp;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Result;
import kotlin.collections.EmptyList;

public final class ConfigDispatcher implements Marker7, SingleListener, DigestUpdater, Stateful {
    public static ConfigDispatcher sLastInstance;
    /**
     * Shared instances, each fixed to one kind at construction; the kind alone selects the branch
     * in onSuccess.
     */
    public static final ConfigDispatcher KIND_ZERO = new ConfigDispatcher(0);
    public static final ConfigDispatcher KIND_TWO = new ConfigDispatcher(2);
    public static final ConfigDispatcher KIND_THREE = new ConfigDispatcher(3);
    public static final ConfigDispatcher KIND_FOUR = new ConfigDispatcher(4);
    public static final ConfigDispatcher KIND_TWENTY_ONE = new ConfigDispatcher(21);
    public static final ConfigDispatcher KIND_TWENTY_TWO = new ConfigDispatcher(22);
    public static final ConfigDispatcher KIND_TWENTY_THREE = new ConfigDispatcher(23);
    public static final ConfigDispatcher KIND_TWENTY_FOUR = new ConfigDispatcher(24);
    public static final ConfigDispatcher KIND_TWENTY_FIVE = new ConfigDispatcher(25);
    public static final ConfigDispatcher KIND_TWENTY_SIX = new ConfigDispatcher(26);
    /**
     * Immutable selector read by the switch in onSuccess; any value other than 11 makes the
     * success callback return without side effects.
     */
    public final int kind;

    public ConfigDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Empty implementation: nothing is fed into the digest, so the digest's contents do not depend
     * on this object.
     */
    @Override
    public void updateDigest(byte[] primary, Object derivation, MessageDigest out) {}

    public int getPrimaryCode() {
        return 55;
    }

    public int getSecondaryCode() {
        return 56;
    }

    /**
     * Errors are swallowed here; no preference is touched and no event is posted when the request
     * fails.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    /**
     * Handles the response for kind 11 by processing every config section independently and in
     * order, with each section guarded by its own null check, so any section missing from the
     * payload is simply skipped.
     */
    @Override
    public void onSuccess(Object obj) {
        switch (kind) {
            case 11:
                {
                    ServiceResultOrange orange = (ServiceResultOrange) obj;
                    // Both a success flag and non-null data are required; otherwise nothing is
                    // written and neither postConfigData nor the event fires.
                    if (orange.isSuccessOrange() && orange.getData() != null) {
                        // The settings version is saved before any section is processed, so it is
                        // stored even if a later section throws outside its own try block.
                        SpUtils.getInstance("").putInt(orange.getSetting_version(), "setting_version");
                        ConfValInfoSeed data = (ConfValInfoSeed) orange.getData();
                        // Collects section name to version string for every section whose server
                        // version is newer than the stored one; it is sent even when empty.
                        HashMap map = new HashMap<>();
                        StoreRedDotEntranceSeed store_red_dot_entrance = data.getStore_red_dot_entrance();
                        if (store_red_dot_entrance != null) {
                            int config_version = store_red_dot_entrance.getConfig_version();
                            // A red dot is flagged by saving the server version under the "new_"
                            // key when it exceeds the "old_" key, which defaults to 1000 when
                            // absent; e.g. a version of 1005 with no stored old value gives 1005 >
                            // 1000, so 1005 is written, while 900 writes nothing.
                            if (config_version > SpUtils.getInstance("").prefs.getInt("old_store_red_dot_entrance", 1000)) {
                                SpUtils.getInstance("").putInt(config_version, "new_store_red_dot_entrance");
                            }
                        }
                        StoreRedDotEntranceSeed store_red_dot_gift_car = data.getStore_red_dot_gift_car();
                        if (store_red_dot_gift_car != null) {
                            int config_version = store_red_dot_gift_car.getConfig_version();
                            if (config_version > SpUtils.getInstance("").prefs.getInt("old_store_red_dot_gift_car", 1000)) {
                                SpUtils.getInstance("").putInt(config_version, "new_store_red_dot_gift_car");
                            }
                        }
                        StoreRedDotEntranceSeed store_red_dot_headwear = data.getStore_red_dot_headwear();
                        if (store_red_dot_headwear != null) {
                            int config_version = store_red_dot_headwear.getConfig_version();
                            if (config_version > SpUtils.getInstance("").prefs.getInt("old_store_red_dot_headwear", 1000)) {
                                SpUtils.getInstance("").putInt(config_version, "new_store_red_dot_headwear");
                            }
                        }
                        StoreRedDotEntranceSeed store_red_dot_pretty_num = data.getStore_red_dot_pretty_num();
                        if (store_red_dot_pretty_num != null) {
                            int config_version = store_red_dot_pretty_num.getConfig_version();
                            if (config_version > SpUtils.getInstance("").prefs.getInt("old_store_red_dot_pretty_num", 1000)) {
                                SpUtils.getInstance("").putInt(config_version, "new_store_red_dot_pretty_num");
                            }
                        }
                        // Unlike the store red dots, the streamer comparison defaults to 0, and a
                        // newer version is also added to the map under "streamer".
                        StoreRedDotEntranceSeed streamer = data.getStreamer();
                        if (streamer != null) {
                            int config_version = streamer.getConfig_version();
                            if (config_version > SpUtils.getInstance("").prefs.getInt("old_streamer_num", 0)) {
                                SpUtils.getInstance("").putInt(config_version, "new_streamer_num");
                                map.put("streamer", String.valueOf(config_version));
                            }
                        }
                        StoreRedDotEntranceSeed gift_conf = data.getGift_conf();
                        // Never reassigned below, so the weekly-activity start flag ends up true
                        // exactly when its JSON has isStart equal to 1.
                        boolean enabled = true;
                        if (gift_conf != null) {
                            int config_version = gift_conf.getConfig_version();
                            // One-time reset guarded by a flag: on the first run the flag is set
                            // and the stored old gift version is zeroed, so any positive server
                            // version then counts as newer; later runs skip this block.
                            if (!SpUtils.getInstance("").prefs.getBoolean("clear_old_gift_conf_num_v3", false)) {
                                SpUtils.getInstance("").putBoolean("clear_old_gift_conf_num_v3", true, false);
                                SpUtils.getInstance("").putInt(0, "old_gift_conf_num");
                            }
                            // A newer gift version is both stored and reported in the map; the
                            // prefetch below runs only when the version is not newer.
                            if (config_version > SpUtils.getInstance("").prefs.getInt("old_gift_conf_num", 0)) {
                                SpUtils.getInstance("").putInt(config_version, "new_gift_conf_num");
                                map.put("gift_conf", String.valueOf(config_version));
                            } else {
                                // Every link in the chain from ConnectivityManager to
                                // NetworkCapabilities may be null, and any null simply skips the
                                // prefetch without error.
                                ConnectivityManager systemService = (ConnectivityManager) ApplicationApp.instance.getSystemService("connectivity");
                                if (systemService != null) {
                                    Network activeNetwork = systemService.getActiveNetwork();
                                    if (activeNetwork != null) {
                                        NetworkCapabilities networkCapabilities = systemService.getNetworkCapabilities(activeNetwork);
                                        // only prefetch gift resources on Wi-Fi
                                        if (networkCapabilities != null && networkCapabilities.hasTransport(1)) {
                                            // Prefetch needs a non-empty locally available gift
                                            // list; a null or empty list leaves nothing to fetch.
                                            GiftListInfoSeed seed = NumberFormatter.getGiftListInfo();
                                            if (seed != null && seed.getList() != null && seed.getList().size() > 0) {
                                                Iterable list = seed.getList();
                                                if (list != null) {
                                                    // For each gift, the VGG resource is requested
                                                    // through GiftApi and the MP4 is handed to
                                                    // VideoCacheUtils; null gifts and null URLs are
                                                    // skipped individually, so one bad entry does not
                                                    // stop the loop.
                                                    for (GiftInfoSeed gift : (Iterable<GiftInfoSeed>) list) {
                                                        if (gift != null) {
                                                            String vggUrl = gift.getVggUrl();
                                                            if (vggUrl != null) {
                                                                ((GiftApi) ServiceLocator.get(GiftApi.class))
                                                                        .downloadGiftResource(vggUrl);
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
                            }
                        }
                        // These sections carry a string value rather than a version, so their
                        // config value is stored as-is with no comparison.
                        StoreRedDotEntranceSeed contact_way = data.getContact_way();
                        if (contact_way != null) {
                            SpUtils.getInstance("").putString2("contact_way", contact_way.getConfig_value());
                        }
                        StoreRedDotEntranceSeed contact_way2 = data.getContact_way2();
                        if (contact_way2 != null) {
                            SpUtils.getInstance("").putString2("contact_way2", contact_way2.getConfig_value());
                        }
                        StoreRedDotEntranceSeed anchor_salary_contact = data.getAnchor_salary_contact();
                        if (anchor_salary_contact != null) {
                            SpUtils.getInstance("").putString2("anchor_salary_contact", anchor_salary_contact.getConfig_value());
                        }
                        StoreRedDotEntranceSeed welcome_new = data.getWelcome_new();
                        if (welcome_new != null) {
                            SpUtils.getInstance("").putString2("welcome_new", welcome_new.getConfig_value());
                        }
                        StoreRedDotEntranceSeed gift_car_conf = data.getGift_car_conf();
                        if (gift_car_conf != null) {
                            int config_version = gift_car_conf.getConfig_version();
                            // Same one-time zeroing as for the gift config but under its own flag,
                            // so each reset runs independently of the other.
                            if (!SpUtils.getInstance("").prefs.getBoolean("clear_old_car_conf_num_v2", false)) {
                                SpUtils.getInstance("").putBoolean("clear_old_car_conf_num_v2", true, false);
                                SpUtils.getInstance("").putInt(0, "old_gift_car_conf_num");
                            }
                            // Here a newer version is only reported in the map; no "new_" key is
                            // written for this section or the ones that follow.
                            if (config_version > SpUtils.getInstance("").prefs.getInt("old_gift_car_conf_num", 0)) {
                                map.put("gift_car_conf", String.valueOf(config_version));
                            }
                        }
                        // Each of these sections follows one pattern: the server version is
                        // compared with its own "old_" key (default 0), and if larger, the section
                        // name and version are added to the map.
                        StoreRedDotEntranceSeed headwear_conf = data.getHeadwear_conf();
                        if (headwear_conf != null) {
                            int config_version = headwear_conf.getConfig_version();
                            if (config_version > SpUtils.getInstance("").prefs.getInt("old_headwear_conf_num", 0)) {
                                map.put("headwear_conf", String.valueOf(config_version));
                            }
                        }
                        StoreRedDotEntranceSeed room_headwear_conf = data.getRoom_headwear_conf();
                        if (room_headwear_conf != null) {
                            int config_version = room_headwear_conf.getConfig_version();
                            if (config_version > SpUtils.getInstance("").prefs.getInt("old_room_headwear_conf_num", 0)) {
                                map.put("room_headwear_conf", String.valueOf(config_version));
                            }
                        }
                        StoreRedDotEntranceSeed entrance_conf = data.getEntrance_conf();
                        if (entrance_conf != null) {
                            int config_version = entrance_conf.getConfig_version();
                            if (config_version > SpUtils.getInstance("").prefs.getInt("old_entrance_conf_num", 0)) {
                                map.put("entrance_conf", String.valueOf(config_version));
                            }
                        }
                        StoreRedDotEntranceSeed achieve_conf = data.getAchieve_conf();
                        if (achieve_conf != null) {
                            int config_version = achieve_conf.getConfig_version();
                            if (config_version > SpUtils.getInstance("").prefs.getInt("old_achieve_conf_num", 0)) {
                                map.put("achieve_conf", String.valueOf(config_version));
                            }
                        }
                        StoreRedDotEntranceSeed floating_window_conf = data.getFloating_window_conf();
                        if (floating_window_conf != null) {
                            int config_version = floating_window_conf.getConfig_version();
                            if (config_version > SpUtils.getInstance("").prefs.getInt("old_floating_window_conf_num", 0)) {
                                map.put("floating_window_conf", String.valueOf(config_version));
                            }
                        }
                        StoreRedDotEntranceSeed room_mic_skin_conf = data.getRoom_mic_skin_conf();
                        if (room_mic_skin_conf != null) {
                            int config_version = room_mic_skin_conf.getConfig_version();
                            if (config_version > SpUtils.getInstance("").prefs.getInt("old_room_mic_skin_conf", 0)) {
                                map.put("room_mic_skin_conf", String.valueOf(config_version));
                            }
                        }
                        StoreRedDotEntranceSeed mic_effect_conf = data.getMic_effect_conf();
                        if (mic_effect_conf != null) {
                            int config_version = mic_effect_conf.getConfig_version();
                            if (config_version > SpUtils.getInstance("").prefs.getInt("old_mic_effect_conf_num", 0)) {
                                map.put("mic_effect_conf", String.valueOf(config_version));
                            }
                        }
                        StoreRedDotEntranceSeed title_conf = data.getTitle_conf();
                        if (title_conf != null) {
                            int config_version = title_conf.getConfig_version();
                            if (config_version > SpUtils.getInstance("").prefs.getInt("old_user_title_conf_num", 0)) {
                                map.put("title_conf", String.valueOf(config_version));
                            }
                        }
                        // Plain string sections again, stored by their config value without
                        // version checks.
                        StoreRedDotEntranceSeed mall_seq_conf = data.getMall_seq_conf();
                        if (mall_seq_conf != null) {
                            SpUtils.getInstance("").putString2("mall_seq_conf", mall_seq_conf.getConfig_value());
                        }
                        StoreRedDotEntranceSeed invite_h5_version = data.getInvite_h5_version();
                        if (invite_h5_version != null) {
                            SpUtils.getInstance("").putString2("invite_h5_version", invite_h5_version.getConfig_value());
                        }
                        StoreRedDotEntranceSeed img_level_limit = data.getImg_level_limit();
                        if (img_level_limit != null) {
                            SpUtils.getInstance("").putString2("img_level_limit", img_level_limit.getConfig_value());
                        }
                        // Stored through putString instead of putString2, the same way the
                        // weekly-activity URL is stored on success.
                        StoreRedDotEntranceSeed official_account_group = data.getOfficial_account_group();
                        if (official_account_group != null) {
                            SpUtils.getInstance("")
                                    .putString("official_account_group", official_account_group.getConfig_value());
                        }
                        // The config value is JSON; parsing and storing run inside a try, so
                        // malformed JSON cannot abort the remaining sections.
                        StoreRedDotEntranceSeed home_weekly_act = data.getHome_weekly_act();
                        if (home_weekly_act != null) {
                            Object result;
                            try {
                                // A null parse result is treated like isStart not being 1, so the
                                // start flag is stored as false.
                                JSONObject object = JSON.parseObject(home_weekly_act.getConfig_value());
                                SpUtils.getInstance("")
                                        .putBoolean("home_weekly_act_is_start",
                                        object == null || object.getIntValue("isStart") != 1 ? false : enabled, false);
                                SpUtils store = SpUtils.getInstance("");
                                String string;
                                // A missing object or missing "actUrl" both fall back to an empty
                                // string, so the stored URL is never null.
                                if (object == null || (string = object.getString("actUrl")) == null) {
                                    string = "";
                                }
                                store.putString("home_weekly_act_url", string);
                                result = ResultHelper.constructor_impl(Unit.INSTANCE);
                            } catch (Throwable e) {
                                result = ResultHelper.createFailure(e);
                            }
                            // When parsing or storing failed, both keys are reset, so a broken
                            // payload leaves the weekly activity off with an empty URL instead of
                            // keeping stale values.
                            if (ResultHelper.exceptionOrNull_impl(result) != null) {
                                SpUtils.getInstance("").putBoolean("home_weekly_act_is_start", false, false);
                                SpUtils.getInstance("").putString2("home_weekly_act_url", "");
                            }
                            // The boxed result is discarded; only the side effects above matter.
                            ResultHelper.box_impl(result);
                        }
                        // The activity URL is taken from the field actUrl if it is non-blank;
                        // otherwise it is read from the "actUrl" key of the JSON config value.
                        CpRoomInfo cp_room_info = data.getCp_room_info();
                        if (cp_room_info != null) {
                            String actUrl = cp_room_info.getActUrl();
                            Object fallback = null;
                            // Breaking out of this labeled block keeps a usable actUrl and skips
                            // the JSON fallback entirely.
                            resolveUrl: {
                                if (actUrl != null) {
                                    // Blank text counts as absent; e.g. an actUrl of "   " is set
                                    // to null, so the JSON config value is consulted instead.
                                    if (kotlin.text.StringsKt.isBlank(actUrl)) {
                                        actUrl = null;
                                    }
                                    if (actUrl != null) {
                                        break resolveUrl;
                                    }
                                }
                                Object parsed;
                                try {
                                    // A null parse result yields a null URL rather than a failure.
                                    JSONObject object = JSON.parseObject(cp_room_info.getConfig_value());
                                    parsed = ResultHelper.constructor_impl(object != null ? object.getString("actUrl") : null);
                                } catch (Throwable e) {
                                    parsed = ResultHelper.createFailure(e);
                                }
                                // On a parse failure the fallback, which is null, is used, so bad
                                // JSON ends with an empty stored URL.
                                actUrl = (String) (!ResultHelper.isFailure_impl(parsed) ? parsed : fallback);
                            }
                            // The stored value is never null; an absent URL becomes an empty
                            // string.
                            SpUtils.getInstance("").putString2("cp_room_act_url", actUrl == null ? "" : actUrl);
                        }
                        // The flag is true only when the JSON holds "enable" equal to
                        // Boolean.TRUE; a missing key, another value, a null object or a parse
                        // failure all store false.
                        StoreRedDotEntranceSeed activity_gift_enable = data.getActivity_gift_enable();
                        if (activity_gift_enable != null) {
                            Object result;
                            try {
                                JSONObject object = JSON.parseObject(activity_gift_enable.getConfig_value());
                                result = ResultHelper.constructor_impl(object != null
                                        ? ObjectsUtil.areEqual(object.getBoolean("enable"), Boolean.TRUE) : false);
                            } catch (Throwable e) {
                                result = ResultHelper.createFailure(e);
                            }
                            Boolean disabled = Boolean.FALSE;
                            // A failed parse is replaced by Boolean.FALSE, so the unboxing cast
                            // always sees a Boolean.
                            boolean booleanValue = (Boolean) (ResultHelper.isFailure_impl(result) ? disabled : result);
                            SpUtils.getInstance("").putBoolean("activity_gift_enable", booleanValue, false);
                        }
                        // Sent only after every section has been processed, so the map holds all
                        // newer versions from this response.
                        ConfigRequests.postConfigData(map);
                        // Posted last, after every preference write above, so subscribers read the
                        // values from this response.
                        EventBus.getDefault().post(new ConfigUpdatedEvent());
                    }
                    return;
                }
            // Every kind other than 11 ends here, ignoring the payload.
            default:
                {
                    return;
                }
        }
    }

}
