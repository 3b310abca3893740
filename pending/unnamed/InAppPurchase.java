/*
 * Immutable record of a purchase event made of a required event name, an amount and a currency,
 * with value equality over all three and a matching hash.
 */
package unnamed;

import java.util.Currency;
import java.util.Objects;

public final class InAppPurchase {

    public final String eventName;
    public final double amount;
    public final Currency currency;

    public InAppPurchase(String eventName, double amount, Currency currency) {
        Objects.requireNonNull(eventName);
        this.eventName = eventName;
        this.amount = amount;
        this.currency = currency;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof InAppPurchase) {
            InAppPurchase q = (InAppPurchase) other;
            // Double.compare treats NaN as equal to NaN and keeps 0.0 and -0.0 distinct, unlike
            // ==.
            return ObjectsUtil.areEqual(this.eventName, q.eventName)
                    && Double.compare(this.amount, q.amount) == 0
                    && this.currency.equals(q.currency);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The event name's hash times 31 is mixed with the amount by CommonHelper.hashMix, and the
        // currency hash is added last.
        return this.currency.hashCode() + ((CommonHelper.hashMix(this.amount, this.eventName.hashCode() * 31, 31)));
    }

    @Override
    public String toString() {
        return "InAppPurchase(" +
                "eventName=" + this.eventName
                + ", amount=" + this.amount
                + ", currency=" + this.currency
                + ")"
                ;
    }
}
