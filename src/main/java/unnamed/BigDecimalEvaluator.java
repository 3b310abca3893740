package unnamed;

import android.animation.TypeEvaluator;

import java.math.BigDecimal;

/**
 * Animates a BigDecimal from the start value to the end value in proportion to the fraction.
 */
public final class BigDecimalEvaluator implements TypeEvaluator<BigDecimal> {

    @Override
    public BigDecimal evaluate(float fraction, BigDecimal startValue, BigDecimal endValue) {
        return startValue.add(endValue.subtract(startValue).multiply(new BigDecimal(String.valueOf(fraction))));
    }
}
