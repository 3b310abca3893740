package unnamed;

/**
 * EventBus event posted when the user's gold balance changes; amount is the balance as
 * NumberFormatter.format writes it.
 */
public final class GoldUpdateEvent {
    public final String amount;

    public GoldUpdateEvent(String amount) {
        this.amount = amount;
    }
}
