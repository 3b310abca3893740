package unnamed;

import com.allevo.appframework.util.config.BasicConfig;
import com.dorranix.live.core.auth.AccountInfoSeed;
import com.dorranix.live.core.auth.TicketInfoGrape;
import com.dorranix.live.core.gift.GiftListInfoSeed;
import com.dorranix.live.library.ui.me.wallet.activity.WalletActivityApple;

import android.content.Context;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * The signed-in account, its ticket and the gift list, kept in the app's object cache
 * (StateHolder2) under "AccountInfo", "TicketInfo" and "GiftListInfo" so they outlive the process;
 * and the display of amounts: format gives at most two decimals without trailing zeros (1500.5 is
 * "1500.5", 3.0 is "3"), formatNumber the same with thousands separators ("1,500.5").
 */
public final class NumberFormatter {

    private NumberFormatter() {
    }

    private static StateHolder2 cache() {
        return StateHolder2.getInstance(BasicConfig.getAppContextApple());
    }

    public static void saveAccountInfo(AccountInfoSeed accountInfo) {
        cache().saveObject(accountInfo, "AccountInfo");
    }

    /**
     * The stored account, or null.
     */
    public static AccountInfoSeed loadAccountInfo() {
        return (AccountInfoSeed) cache().loadObject("AccountInfo");
    }

    public static AccountInfoSeed getAccountInfo() {
        return loadAccountInfo();
    }

    public static void saveTicketInfo(TicketInfoGrape ticketInfo) {
        cache().saveObject(ticketInfo, "TicketInfo");
        // The ticket names the user and device that each request's trace parameters carry
        // (TraceParamUtil reads them); an empty ticket removes them.
        SpUtils.put(BasicConfig.getAppContextApple(), ticketInfo.getRuid(), "trace_ruid");
        SpUtils.put(BasicConfig.getAppContextApple(), ticketInfo.getRdevice_id(), "trace_rdevice_id");
    }

    /**
     * The gift list last saved by the client config sync, or null.
     */
    public static GiftListInfoSeed getGiftListInfo() {
        return (GiftListInfoSeed) cache().loadObject("GiftListInfo");
    }

    public static String format(double value) {
        return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }

    public static String format(long value) {
        return format((double) value);
    }

    public static String format(int value) {
        return format((double) value);
    }

    public static String formatNumber(double value) {
        return new DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }

    public static String formatNumber(long value) {
        return formatNumber((double) value);
    }

    public static String formatNumber(int value) {
        return formatNumber((double) value);
    }

    /** Large values shortened with K (thousands) or M (millions): 1500 is "1.5K", 2300000 is "2.3M". */
    public static String formatCompact(double value) {
        double size = Math.abs(value);
        if (size >= 1_000_000) {
            return format(value / 1_000_000) + "M";
        }
        return size >= 1_000 ? format(value / 1_000) + "K" : format(value);
    }

    /**
     * A recharge prompt's confirm: opens the wallet, where the user tops up.
     */
    public static void refresh(Context context) {
        WalletActivityApple.start(context);
    }

    /** Request-queue tracing (progress, delivery); verbose log only. */
    public static void trace(String message) {
        android.util.Log.v("RequestQueue", message);
    }

    /** Request-queue debug notes (intermediate responses, parsing); arguments fill a format. */
    public static void debug(String message, Object... args) {
        android.util.Log.d("RequestQueue", args.length == 0 ? message : String.format(java.util.Locale.US, message, args));
    }

    /** Opens this app's page in the system settings, where a refused permission can be granted. */
    public static void openSettings(android.content.Context context) {
        android.content.Intent intent = new android.content.Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                android.net.Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The room mic skins that saveRoomMicSkinConf stored ("key_room_mic_skin_conf"); empty before any. */
    public static java.util.List<com.dorranix.live.data.bean.RoomMicSkinConfBeanSeed> getAll() {
        Object stored = StateHolder2.getInstance(BasicConfig.getAppContextApple()).loadObject("key_room_mic_skin_conf");
        java.util.List<com.dorranix.live.data.bean.RoomMicSkinConfBeanSeed> skins = new java.util.ArrayList<>();
        if (stored instanceof java.util.List) {
            for (Object item : (java.util.List<?>) stored) {
                if (item instanceof com.dorranix.live.data.bean.RoomMicSkinConfBeanSeed) {
                    skins.add((com.dorranix.live.data.bean.RoomMicSkinConfBeanSeed) item);
                }
            }
        }
        return skins;
    }

    /** Opens the profile page of the user with this uid. */
    public static void openUserProfile(Context context, long uid) {
        android.content.Intent intent = new android.content.Intent(context, com.dorranix.live.ui.page.me.UserInfoActivityApple.class);
        intent.putExtra("userId", uid);
        context.startActivity(intent);
    }
}
