package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Filters and consumers that hold one long: kind 0 keeps the gift receivers other than the user
 * with that uid (GiftPanelRepository.getGiftList).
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
            default:
                throw new IllegalArgumentException("CountryListConsumer kind " + kind + " has no body yet");
        }
    }
}
