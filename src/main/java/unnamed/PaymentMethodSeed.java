/*
 * Value object pairing a payment method code with its text, with equality and hashing based on
 * both fields.
 */
package unnamed;

/**
 * 支付方式数据结构——种子
 */
public final class PaymentMethodSeed {

    public final int    paymentMethod;
    public final String paymentMethodText;

    public PaymentMethodSeed(int paymentMethod, String paymentMethodText) {
        this.paymentMethod = paymentMethod;
        this.paymentMethodText = paymentMethodText;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            // instanceof rejects null. paymentMethodText is dereferenced here and in hashCode, so
            // it must be non-null.
            return other instanceof PaymentMethodSeed &&
                    paymentMethod == ((PaymentMethodSeed) other).paymentMethod &&
                    paymentMethodText.equals(((PaymentMethodSeed) other).paymentMethodText);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Example: code 2 with text "a" hashes to 31 * 2 + 97 = 159.
        return (31 * Integer.hashCode(paymentMethod) + paymentMethodText.hashCode());
    }

    @Override
    public String toString() {
        return "PaymentMethodBeanSeed(paymentMethod=" + paymentMethod +
                ", paymentMethodText=" + paymentMethodText + ")";
    }
}
