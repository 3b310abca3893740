/*
 * Carries one payment request in final fields set once by the constructor: a BigDecimal amount,
 * its Currency, an extras Bundle and RequestOptions.
 */
package unnamed;

import android.os.Bundle;

import java.math.BigDecimal;
import java.util.Currency;

public final class PaymentRequest {
    public final BigDecimal amount;
    public final RequestOptions options;
    public final Bundle extras;
    public final Currency currency;


    public PaymentRequest(BigDecimal amount, Currency currency, Bundle extras, RequestOptions options) {
        this.amount = amount;
        this.currency = currency;
        this.extras = extras;
        this.options = options;
    }
}
