package unnamed;

import com.allevo.appframework.util.config.BasicConfigApple;
import com.dorranix.live.core.auth.AccountInfoSeed;
import com.dorranix.live.core.auth.TicketInfoGrape;
import com.dorranix.live.core.gift.GiftListInfoSeed;

/**
 * The signed-in account, its ticket and the gift list, kept in the app's object cache
 * (StateHolder2) under "AccountInfo", "TicketInfo" and "GiftListInfo" so they outlive the process.
 */
public final class NumberFormatter {

    private NumberFormatter() {
    }

    private static StateHolder2 cache() {
        return StateHolder2.getInstance(BasicConfigApple.getAppContextApple());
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
    }

    /**
     * The gift list last saved by the client config sync, or null.
     */
    public static GiftListInfoSeed getGiftListInfo() {
        return (GiftListInfoSeed) cache().loadObject("GiftListInfo");
    }
}
