package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Filters and consumers that hold one long: kind 0 keeps the gift receivers other than the user
 * with that uid (GiftPanelRepository.getGiftList); kind 2 caches the home country panel for the
 * session with that id (CountryViewModel's loader).
 */
public final class CountryListConsumer implements Function1<Object, Boolean> {
    public final long value;
    public final int kind;

    public CountryListConsumer(long value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object item) {
        switch (kind) {
            case 0:
                return ((GiftItem) item).uid != value;
            case 2:
                // The home country panel just loaded is kept for the session (value) it was loaded
                // for, where CountryListLoader reads it back first next time; a cache that can't
                // be written is skipped, as the reader skips one it can't read.
                if (UserIdStore.enabled && Long.valueOf(value).equals(UserIdStore.instance.getCurrentUserId())) {
                    try {
                        UserIdStore.createCountryDao().saveCountryList((com.dorranix.live.core.home.CountryListBean) item);
                    } catch (Exception e) {
                        return false;
                    }
                }
                return true;
            default:
                throw new IllegalArgumentException("CountryListConsumer kind " + kind + " has no body yet");
        }
    }
}
