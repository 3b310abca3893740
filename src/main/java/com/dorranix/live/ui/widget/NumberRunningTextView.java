/*
 * Shows a number counting up from zero to a target value. setContent optionally skips a value
 * equal to the last one, then calls animateText. animateText strips commas and minus signs and
 * parses the rest as a BigDecimal. Depending on mode, it either sets the text at once or runs a
 * BigDecimal ValueAnimator whose updates go to a NumberAnimatorListener given that mode; any mode
 * other than 0 or 1 leaves the text untouched. Duration, mode, separators, deduplication,
 * threshold and minimum animated value come from styled attributes.
 */
package com.dorranix.live.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import unnamed.AmountFormatter;
import unnamed.BigDecimalEvaluator;
import unnamed.NumberAnimatorListener;
import unnamed.StyleableIds;

/**
 * 从0-指定数值滚动动画
 */
public class NumberRunningTextView extends AppCompatTextView {
    public static final int DEFAULT_VALUE = 0;

    public final boolean skipSameContent;
    public final float minAnimValue;
    public final int mode;
    public final int durationMs;
    public final DecimalFormat decimalFormat;
    public final int threshold;
    public final boolean useSeparator;
    public String content;

    public NumberRunningTextView(Context context) {
        this(context, null);
    }

    public NumberRunningTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public NumberRunningTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // US symbols keep the decimal separator a period on any device locale, and the pattern
        // always prints two decimals, so 3 becomes "3.00".
        decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.sheetAttrIds);
        // Indices into StyleableIds.sheetAttrIds; the defaults are 1000 ms, mode 0, separators on,
        // dedup on, threshold 3 and minimum 0.1.
        durationMs = a.getInt(0, 1000);
        mode = a.getInt(4, DEFAULT_VALUE);
        useSeparator = a.getBoolean(5, true);
        skipSameContent = a.getBoolean(3, true);
        threshold = a.getInt(2, 3);
        minAnimValue = a.getFloat(1, 0.1f);
        a.recycle();
    }

    public final void animateText(String toString) {
        if (mode == 0) {
            // Because commas and minus signs are stripped, "-1,234.5" targets 1234.5, so the
            // parsed target is never negative.
            String contentStr = toString.replace(",", "");

            contentStr = contentStr.replace("-", "");
            try {
                BigDecimal finalValue = new BigDecimal(contentStr);
                // Mode 0 skips animation for values below minAnimValue, such as 0.05 against the
                // default 0.1. It shows the two-decimal form at once, passed through
                // AmountFormatter when useSeparator is set.
                if (finalValue.floatValue() < minAnimValue) {
                    String finalStr = decimalFormat.format(finalValue);
                    if (useSeparator) {
                        finalStr = AmountFormatter.formatAmount(finalStr);
                    }
                    setText(finalStr);
                } else {
                    ValueAnimator valueAnimator = ValueAnimator.ofObject(new BigDecimalEvaluator(), new BigDecimal(DEFAULT_VALUE), finalValue);
                    valueAnimator.setDuration(durationMs);
                    valueAnimator.addUpdateListener(new NumberAnimatorListener(this, 0));
                    valueAnimator.start();
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                setText(toString);
            }
        } else if (mode == 1) {

            String contentStr = toString.replace(",", "");
            contentStr = contentStr.replace("-", "");

            try {
                BigDecimal finalValue = new BigDecimal(contentStr);
                // Mode 1 shows the original string, sign and commas included, when the value is
                // below threshold; with the default 3, "2" is shown directly and "3" animates.
                if (finalValue.compareTo(BigDecimal.valueOf(threshold)) < 0) {
                    setText(toString);
                } else {
                    ValueAnimator valueAnimator = ValueAnimator.ofObject(new BigDecimalEvaluator(), new BigDecimal(DEFAULT_VALUE), finalValue);
                    valueAnimator.setDuration(durationMs);
                    valueAnimator.addUpdateListener(new NumberAnimatorListener(this, 1));
                    valueAnimator.start();
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                setText(toString);
            }
        }
    }

    public void setContent(String content) {
        // content is tracked only when skipSameContent is set. In that case "100" followed by
        // "100" is ignored, while an empty previous content always lets the new value through.
        if (skipSameContent) {
            if (TextUtils.isEmpty(this.content)) {
                this.content = content;
                animateText(content);
            } else {
                if (this.content.equals(content)) return;
                this.content = content;
                animateText(content);
            }
        } else {
            animateText(content);
        }
    }
}
