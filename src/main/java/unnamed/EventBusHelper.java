package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * Tells the open room that a special-effect switch changed: the room clears gift (1), car (2) or
 * entry (3) effects that are now off when it gets the IndexHolder; banners are cleared here.
 */
public final class EventBusHelper {
    private EventBusHelper() {
    }

    public static void enableCarEffect(boolean enabled) {
        EventBus.getDefault().post(new IndexHolder(2));
    }

    public static void setGiftEffects(boolean enabled) {
        EventBus.getDefault().post(new IndexHolder(1));
    }

    public static void setBannerEffects(boolean enabled) {
        if (!enabled) {
            AppUtils.utils.clearBanners();
        }
    }

    public static void setEntryEffects(boolean enabled) {
        EventBus.getDefault().post(new IndexHolder(3));
    }
}
