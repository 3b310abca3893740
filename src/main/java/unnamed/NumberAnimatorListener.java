package unnamed;

import android.animation.ValueAnimator;

import com.dorranix.live.ui.widget.NumberRunningTextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Drives the count-up animation of {@link NumberRunningTextView}.
 *
 * <p>Each frame the animated {@link BigDecimal} value is set on the owner text view: in mode 0
 * formatted by the owner's format (with separators when the owner asks for them), otherwise as a
 * whole number rounded down.</p>
 */
public final class NumberAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final int mode;
    public final NumberRunningTextView view;

    public NumberAnimatorListener(NumberRunningTextView view, int mode) {
        super();
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (mode) {
            case 0 -> {
                // The animator must produce BigDecimal values. Any other type makes this cast
                // throw ClassCastException.
                BigDecimal frame = (BigDecimal) animation.getAnimatedValue();
                NumberRunningTextView owner = view;
                int defaultValue = NumberRunningTextView.DEFAULT_VALUE;
                String formatted = owner.decimalFormat.format(frame);
                String text = owner.useSeparator
                    ? AmountFormatter.formatNumber(formatted)
                    : formatted;
                owner.setText(text);
            }
            default -> view.setText(
                ((BigDecimal) animation.getAnimatedValue())
                    .setScale(0, RoundingMode.DOWN)
                    .toPlainString()
            );
        }
    }
}
