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
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.appevents.FlushReason;
import com.google.android.gms.internal.measurement.zzpc;
import com.google.android.gms.internal.measurement.zzqp;
import com.google.firebase.components.ComponentRegistrar;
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
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class ConfigDispatcher implements TypeResolver2, FileOpener, Marker7, ResultObserver, SingleListener, EmptyMarker22, DigestUpdater, Transformer, Identified, Stateful, ExtraMarker {
    public static AdapterHolder sAdapter;
    public static ConfigDispatcher sLastInstance;
    public static final ConfigDispatcher KIND_ZERO = new ConfigDispatcher(0);
    public static final long[] SESSION_QUANTA_BOUNDS = {};
    public static final ConfigDispatcher KIND_TWO = new ConfigDispatcher(2);
    public static final ConfigDispatcher KIND_THREE = new ConfigDispatcher(3);
    public static final ConfigDispatcher KIND_FOUR = new ConfigDispatcher(4);
    public static final ConfigDispatcher KIND_TWENTY_ONE = new ConfigDispatcher(21);
    public static final ConfigDispatcher KIND_TWENTY_TWO = new ConfigDispatcher(22);
    public static final ConfigDispatcher KIND_TWENTY_THREE = new ConfigDispatcher(23);
    public static final ConfigDispatcher KIND_TWENTY_FOUR = new ConfigDispatcher(24);
    public static final ConfigDispatcher KIND_TWENTY_FIVE = new ConfigDispatcher(25);
    public static final ConfigDispatcher KIND_TWENTY_SIX = new ConfigDispatcher(26);
    public final int kind;

    public ConfigDispatcher(int kind) {
        this.kind = kind;
    }

    public static ResultBase wrapValue(ValueContextImpl context, Object value) {
        if (value instanceof Byte) {
            return new ByteValue(((Number) value).byteValue());
        }
        if (value instanceof Short) {
            return new ShortConstant(((Number) value).shortValue());
        }
        if (value instanceof Integer) {
            return new IntTypeResolver(((Number) value).intValue());
        }
        if (value instanceof Long) {
            return new LongValue(((Number) value).longValue());
        }
        if (value instanceof Character) {
            return new CharValue((Character) value);
        }
        if (value instanceof Float) {
            return new PrimitiveValue(((Number) value).floatValue());
        }
        if (value instanceof Double) {
            return new PrimitiveValue(((Number) value).doubleValue());
        }
        if (value instanceof Boolean) {
            return new PrimitiveValue((Boolean) value);
        }
        if (value instanceof String) {
            return new StringValue((String) value);
        }
        if (value instanceof byte[]) {
            return buildArray(GameConfigRepository.asByteList((byte[]) value), context, PrimitiveType.BYTE);
        }
        if (value instanceof short[]) {
            return buildArray(GameConfigRepository.asShortList((short[]) value), context, PrimitiveType.SHORT);
        }
        boolean isIntArray = value instanceof int[];
        int i = 0;
        if (isIntArray) {
            int[] ints = (int[]) value;
            int length = ints.length;
            List list;
            if (length != 0) {
                if (length != 1) {
                    ArrayList boxed = new ArrayList<>(ints.length);
                    list = boxed;
                    int size = ints.length;
                    for (; i < size; i++) {
                        boxed.add(Integer.valueOf(ints[i]));
                    }
                } else {
                    list = SharedUtils.listOf(ints[0]);
                }
            } else {
                list = EmptyList.INSTANCE;
            }
            return buildArray(list, context, PrimitiveType.INT);
        }
        if (value instanceof long[]) {
            return buildArray(GameConfigRepository.asLongList((long[]) value), context, PrimitiveType.LONG);
        }
        if (value instanceof char[]) {
            char[] chars = (char[]) value;
            int length = chars.length;
            List list;
            if (length != 0) {
                if (length != 1) {
                    ArrayList boxed = new ArrayList<>(chars.length);
                    list = boxed;
                    int size = chars.length;
                    for (; i < size; i++) {
                        boxed.add(Character.valueOf(chars[i]));
                    }
                } else {
                    list = SharedUtils.listOf(chars[0]);
                }
            } else {
                list = EmptyList.INSTANCE;
            }
            return buildArray(list, context, PrimitiveType.CHAR);
        }
        if (value instanceof float[]) {
            return buildArray(GameConfigRepository.asFloatList((float[]) value), context, PrimitiveType.FLOAT);
        }
        if (value instanceof double[]) {
            return buildArray(GameConfigRepository.asDoubleList((double[]) value), context, PrimitiveType.DOUBLE);
        }
        if (value instanceof boolean[]) {
            boolean[] flags = (boolean[]) value;
            int length = flags.length;
            List list;
            if (length != 0) {
                if (length != 1) {
                    ArrayList boxed = new ArrayList<>(flags.length);
                    list = boxed;
                    int size = flags.length;
                    for (; i < size; i++) {
                        boxed.add(Boolean.valueOf(flags[i]));
                    }
                } else {
                    list = SharedUtils.listOf(flags[0]);
                }
            } else {
                list = EmptyList.INSTANCE;
            }
            return buildArray(list, context, PrimitiveType.BOOLEAN);
        }
        if (value == null) {
            return new ResolvedValueFactory(null);
        }
        return null;
    }

    public static final void logAppActivate(Context context, String pkg, String targetApp) {
        Set set = ExceptionGuard.ignored;
        if (!set.contains(ConfigDispatcher.class)) {
            try {
                Bundle bundle = new Bundle();
                bundle.putString("fb_mobile_launch_source", "Unclassified");
                BundleEventSender sender = new BundleEventSender(pkg, targetApp);
                AppConfig2 config = AppConfig2.INSTANCE;
                if (FeatureFlags.isEnabled()) {
                    sender.sendEvent(bundle, "fb_mobile_activate_app");
                }
                String tag = BundleEventSender.TAG;
                if (DialogUtils.getFlushBehavior() != AppEventsLogger.FlushBehavior.EXPLICIT_ONLY && !set.contains(sender)) {
                    try {
                        AppEventsFlusher.flush(FlushReason.EXPLICIT);
                    } catch (Throwable e) {
                        ExceptionGuard.report(e, sender);
                    }
                }
            } catch (Throwable e) {
                ExceptionGuard.report(e, ConfigDispatcher.class);
                return;
            }
        }
    }

    public static ValueResult buildArray(List value, ValueContext context, PrimitiveType elementType) {
        Iterable elements = kotlin.collections.CollectionsKt.toList(value);
        ArrayList wrapped = new ArrayList<>();
        for (Object element : elements) {
            ResultBase result = wrapValue(null, element);
            if (result != null) {
                wrapped.add(result);
            }
        }
        if (context != null) {
            return new TypedResult(wrapped, context.getBuiltIns().getPrimitiveArrayType(elementType));
        }
        return new ValueResult(wrapped, new ActionSheetCallback(elementType, 10));
    }

    public static String decodeChunk(StringBuilder sb) {
        int len = sb.length();
        if (len != 0) {
            int bits = (sb.charAt(0) << 18) + ((len >= 2 ? sb.charAt(1) : '\0') << 12)
                    + ((len >= 3 ? sb.charAt(2) : '\0') << 6) + (len >= 4 ? sb.charAt(3) : '\0');
            char c1 = (char) (bits >> 16 & 0xff);
            char c2 = (char) (bits >> 8 & 0xff);
            char c3 = (char) (bits & 0xff);
            StringBuilder builder = new StringBuilder(3);
            builder.append(c1);
            if (len >= 2) {
                builder.append(c2);
            }
            if (len >= 3) {
                builder.append(c3);
            }
            return builder.toString();
        }
        StateErrors.throwIllegalState("StringBuilder must not be empty");
        return null;
    }

    public static final void logAppDeactivate(String pkg, SessionInfo session, String targetApp) {
        Set set = ExceptionGuard.ignored;
        if (!set.contains(ConfigDispatcher.class) && session != null) {
            long interruptionMillis;
            try {
                Long storedInterruption = (Long) session.interruptionDuration;
                interruptionMillis = storedInterruption == null ? 0L : storedInterruption;
            } catch (Throwable e) {
                ExceptionGuard.report(e, ConfigDispatcher.class);
                return;
            }
            ConfigDispatcher logger = KIND_ZERO;
            try {
                if (interruptionMillis < 0L) {
                    logger.logClockSkew();
                    interruptionMillis = 0L;
                }
                Long startTime = (Long) session.sessionStartTime;
                Number lastEventTime;
                long sessionLength;
                if (startTime != null && (lastEventTime = (Long) session.lastEventTime) != null) {
                    sessionLength = lastEventTime.longValue() - startTime;
                } else {
                    sessionLength = 0L;
                }
                if (sessionLength < 0L) {
                    logger.logClockSkew();
                    sessionLength = 0L;
                }
                Bundle eventParameters = new Bundle();
                eventParameters.putInt("fb_mobile_app_interruptions", session.interruptionCount);
                Locale locale = Locale.ROOT;
                boolean contains = set.contains(ConfigDispatcher.class);
                int quantaIndex = 0;
                if (!contains) {
                    int index = 0;
                    try {
                        while (index < 19 && SESSION_QUANTA_BOUNDS[index] < interruptionMillis) {
                            index++;
                        }
                        quantaIndex = index;
                    } catch (Throwable e) {
                        ExceptionGuard.report(e, ConfigDispatcher.class);
                    }
                }
                eventParameters.putString("fb_mobile_time_between_sessions",
                        String.format(locale, "session_quanta_%d", Arrays.copyOf(new Object[]{Integer.valueOf(quantaIndex)}, 1)));
                LaunchSourceInfo source = (LaunchSourceInfo) session.sourceApplication;
                eventParameters.putString("fb_mobile_launch_source", source != null ? source.toString() : "Unclassified");
                Long lastEvent = (Long) session.lastEventTime;
                eventParameters.putLong("_logTime", (lastEvent != null ? lastEvent.longValue() : 0L) / 1000L);
                BundleEventSender appEvents = new BundleEventSender(pkg, targetApp);
                double sessionSeconds = sessionLength / 1000.0;
                AppConfig2 config = AppConfig2.INSTANCE;
                if (FeatureFlags.isEnabled() && !ExceptionGuard.ignored.contains(appEvents)) {
                    try {
                        BundleEventSender.logEventDetailed(appEvents, "fb_mobile_deactivate_app", sessionSeconds,
                                eventParameters, false, ActivityTracker.getCurrentActivity());
                    } catch (Throwable e) {
                        ExceptionGuard.report(e, appEvents);
                    }
                }
            } catch (Throwable e) {
                ExceptionGuard.report(e, ConfigDispatcher.class);
            }
        }
    }

    @Override
    public AnnotatedReconstruction resolve(TypeParameterAnnotated type) {
        return null;
    }

    @Override
    public void closeDescriptor(Object obj) throws IOException {
        ((ParcelFileDescriptor) obj).close();
    }

    public void logClockSkew() {
        if (ExceptionGuard.ignored.contains(this)) {
            return;
        }
        try {
            FeatureFlags3 logger = LoggerHolder.logger;
            FeatureFlags3.logDebug(LoggingBehavior.APP_EVENTS, "", "Clock skew detected");
        } catch (Throwable e) {
            ExceptionGuard.report(e, this);
        }
    }

    @Override
    public void updateDigest(byte[] primary, Object derivation, MessageDigest out) {}

    @Override
    public Object openFileDescriptor(File file) throws FileNotFoundException {
        // read-only mode
        return ParcelFileDescriptor.open(file, 0x10000000);
    }

    public com.facebook.appevents.internal.GvNgvgH getOrCreateInstance() {
        boolean contains = ExceptionGuard.ignored.contains(com.facebook.appevents.internal.GvNgvgH.class);
        com.facebook.appevents.internal.GvNgvgH quickInstance = null;
        com.facebook.appevents.internal.GvNgvgH sessionInstance;
        if (!contains) {
            try {
                sessionInstance = com.facebook.appevents.internal.GvNgvgH.GgG;
            } catch (Throwable e) {
                ExceptionGuard.report(e, com.facebook.appevents.internal.GvNgvgH.class);
                sessionInstance = null;
            }
        } else {
            sessionInstance = null;
        }
        if (sessionInstance == null) {
            synchronized (this) {
                if (AppConfig2.initialized.get()) {
                    if (!ExceptionGuard.ignored.contains(com.facebook.appevents.internal.GvNgvgH.class)) {
                        try {
                            quickInstance = com.facebook.appevents.internal.GvNgvgH.GgG;
                        } catch (Throwable e) {
                            ExceptionGuard.report(e, com.facebook.appevents.internal.GvNgvgH.class);
                        }
                    }
                    if (quickInstance == null) {
                        quickInstance = new com.facebook.appevents.internal.GvNgvgH();
                        if (!ExceptionGuard.ignored.contains(com.facebook.appevents.internal.GvNgvgH.class)) {
                            try {
                                com.facebook.appevents.internal.GvNgvgH.GgG = quickInstance;
                            } catch (Throwable e) {
                                ExceptionGuard.report(e, com.facebook.appevents.internal.GvNgvgH.class);
                            }
                        }
                    }
                    return quickInstance;
                }
            }
            return null;
        }
        return sessionInstance;
    }

    @Override
    public Object call(Object obj) {
        Payload payload = (Payload) obj;
        DefaultInstance.instance.session();
        return payload;
    }

    @Override
    public int getPrimaryCode() {
        return 55;
    }

    @Override
    public Class getDataClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public int getSecondaryCode() {
        return 56;
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onSuccess(Object obj) {
        switch (kind) {
            case 11:
                {
                    ServiceResultOrange orange = (ServiceResultOrange) obj;
                    if (orange.isSuccessOrange() && orange.getData() != null) {
                        SpUtils.getInstance("").putInt(orange.getSetting_version(), "setting_version");
                        ConfValInfoSeed data = (ConfValInfoSeed) orange.getData();
                        HashMap map = new HashMap<>();
                        StoreRedDotEntranceSeed store_red_dot_entrance = data.getStore_red_dot_entrance();
                        if (store_red_dot_entrance != null) {
                            int config_version = store_red_dot_entrance.getConfig_version();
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
                        StoreRedDotEntranceSeed streamer = data.getStreamer();
                        if (streamer != null) {
                            int config_version = streamer.getConfig_version();
                            if (config_version > SpUtils.getInstance("").prefs.getInt("old_streamer_num", 0)) {
                                SpUtils.getInstance("").putInt(config_version, "new_streamer_num");
                                map.put("streamer", String.valueOf(config_version));
                            }
                        }
                        StoreRedDotEntranceSeed gift_conf = data.getGift_conf();
                        boolean enabled = true;
                        if (gift_conf != null) {
                            int config_version = gift_conf.getConfig_version();
                            if (!SpUtils.getInstance("").prefs.getBoolean("clear_old_gift_conf_num_v3", false)) {
                                SpUtils.getInstance("").putBoolean("clear_old_gift_conf_num_v3", true, false);
                                SpUtils.getInstance("").putInt(0, "old_gift_conf_num");
                            }
                            if (config_version > SpUtils.getInstance("").prefs.getInt("old_gift_conf_num", 0)) {
                                SpUtils.getInstance("").putInt(config_version, "new_gift_conf_num");
                                map.put("gift_conf", String.valueOf(config_version));
                            } else {
                                ConnectivityManager systemService = (ConnectivityManager) ApplicationApp.instance.getSystemService("connectivity");
                                if (systemService != null) {
                                    Network activeNetwork = systemService.getActiveNetwork();
                                    if (activeNetwork != null) {
                                        NetworkCapabilities networkCapabilities = systemService.getNetworkCapabilities(activeNetwork);
                                        // only prefetch gift resources on Wi-Fi
                                        if (networkCapabilities != null && networkCapabilities.hasTransport(1)) {
                                            GiftListInfoSeed seed = SharedUtils.getCachedGiftList();
                                            if (seed != null && seed.getList() != null && seed.getList().size() > 0) {
                                                Iterable list = seed.getList();
                                                if (list != null) {
                                                    for (GiftInfoSeed gift : (Iterable<GiftInfoSeed>) list) {
                                                        if (gift != null) {
                                                            String vggUrl = gift.getVggUrl();
                                                            if (vggUrl != null) {
                                                                ((GiftAnimationLoader) ServiceLocator.get(GiftAnimationLoader.class))
                                                                        .prefetch(vggUrl);
                                                            }
                                                        }
                                                        if (gift != null) {
                                                            String giftMp4Url = gift.getGiftMp4Url();
                                                            if (giftMp4Url != null) {
                                                                VideoCacheCompanion companion = VideoCache.Companion;
                                                                VideoCache.prefetch(giftMp4Url);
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
                            if (!SpUtils.getInstance("").prefs.getBoolean("clear_old_car_conf_num_v2", false)) {
                                SpUtils.getInstance("").putBoolean("clear_old_car_conf_num_v2", true, false);
                                SpUtils.getInstance("").putInt(0, "old_gift_car_conf_num");
                            }
                            if (config_version > SpUtils.getInstance("").prefs.getInt("old_gift_car_conf_num", 0)) {
                                map.put("gift_car_conf", String.valueOf(config_version));
                            }
                        }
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
                        StoreRedDotEntranceSeed official_account_group = data.getOfficial_account_group();
                        if (official_account_group != null) {
                            SpUtils.getInstance("")
                                    .putString("official_account_group", official_account_group.getConfig_value());
                        }
                        StoreRedDotEntranceSeed home_weekly_act = data.getHome_weekly_act();
                        if (home_weekly_act != null) {
                            Object result;
                            try {
                                JSONObject object = JSON.parseObject(home_weekly_act.getConfig_value());
                                SpUtils.getInstance("")
                                        .putBoolean("home_weekly_act_is_start",
                                        object == null || object.getIntValue("isStart") != 1 ? false : enabled, false);
                                SpUtils store = SpUtils.getInstance("");
                                String string;
                                if (object == null || (string = object.getString("actUrl")) == null) {
                                    string = "";
                                }
                                store.putString("home_weekly_act_url", string);
                                result = Result.constructor_impl(Unit.INSTANCE);
                            } catch (Throwable e) {
                                result = ResultHelper.createFailure(e);
                            }
                            if (Result.exceptionOrNull_impl(result) != null) {
                                SpUtils.getInstance("").putBoolean("home_weekly_act_is_start", false, false);
                                SpUtils.getInstance("").putString2("home_weekly_act_url", "");
                            }
                            Result.box_impl(result);
                        }
                        CpRoomInfo cp_room_info = data.getCp_room_info();
                        if (cp_room_info != null) {
                            String actUrl = cp_room_info.getActUrl();
                            Object fallback = null;
                            resolveUrl: {
                                if (actUrl != null) {
                                    if (StringChecks.isBlank(actUrl)) {
                                        actUrl = null;
                                    }
                                    if (actUrl != null) {
                                        break resolveUrl;
                                    }
                                }
                                Object parsed;
                                try {
                                    JSONObject object = JSON.parseObject(cp_room_info.getConfig_value());
                                    parsed = Result.constructor_impl(object != null ? object.getString("actUrl") : null);
                                } catch (Throwable e) {
                                    parsed = ResultHelper.createFailure(e);
                                }
                                actUrl = (String) (!Result.isFailure_impl(parsed) ? parsed : fallback);
                            }
                            SpUtils.getInstance("").putString2("cp_room_act_url", actUrl == null ? "" : actUrl);
                        }
                        StoreRedDotEntranceSeed activity_gift_enable = data.getActivity_gift_enable();
                        if (activity_gift_enable != null) {
                            Object result;
                            try {
                                JSONObject object = JSON.parseObject(activity_gift_enable.getConfig_value());
                                result = Result.constructor_impl(object != null
                                        ? ObjectsUtil.areEqual(object.getBoolean("enable"), Boolean.TRUE) : false);
                            } catch (Throwable e) {
                                result = ResultHelper.createFailure(e);
                            }
                            Boolean disabled = Boolean.FALSE;
                            boolean booleanValue = (Boolean) (Result.isFailure_impl(result) ? disabled : result);
                            SpUtils.getInstance("").putBoolean("activity_gift_enable", booleanValue, false);
                        }
                        ConfigUpdater.update(map);
                        EventBus.getDefault().post(new ConfigUpdatedEvent());
                    }
                    return;
                }
            default:
                {
                    return;
                }
        }
    }

    public List wrapComponents(ComponentRegistrar registrar) {
        ArrayList list = new ArrayList<>();
        for (Component component : (List<Component>) registrar.getComponents()) {
            String name = component.name;
            if (name != null) {
                IndexedFactory factory = new IndexedFactory(5, name, component);
                component = new Component(name, component.interfaces, component.dependencies, component.instantiation,
                        component.type, factory, component.publishedEvents);
            }
            list.add(component);
        }
        return list;
    }

    @Override
    public Object flagValue() {
        switch (kind) {
            case 21:
                {
                    List flags = TriggerFlag.flags;
                    return zzpc.zzl();
                }
            case 22:
                {
                    List flags = TriggerFlag.flags;
                    return (int) zzpc.zzO();
                }
            case 23:
                {
                    List flags = TriggerFlag.flags;
                    return zzpc.zzap();
                }
            case 24:
                {
                    List flags = TriggerFlag.flags;
                    return (int) zzpc.zzaj();
                }
            case 25:
                {
                    List flags = TriggerFlag.flags;
                    return (int) zzpc.zzB();
                }
            default:
                {
                    List flags = TriggerFlag.flags;
                    return zzqp.zzc();
                }
        }
    }
}
