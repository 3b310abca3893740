/*
 * Builds styled text one segment at a time in a spannable builder and can push the result into a
 * TextView. append first commits the pending segment through applyMode and then stores new text as
 * pending in mode 0. Style fields set after that append apply only to that pending segment,
 * because applyMode clears them with resetStyle once it commits. applySpans appends the pending
 * text and attaches one span for each style field that is not at its unset value. flush commits
 * the last segment, sets the view's text and marks the builder flushed, after which applyMode does
 * nothing.
 */
package com.blankj.utilcode.util;

import android.graphics.BlurMaskFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.MaskFilterSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.ScaleXSpan;
import android.widget.TextView;

import unnamed.BulletSpan;
import unnamed.CenteredTextSpan;
import unnamed.ColoredUnderlineSpan;
import unnamed.FixedLineHeightSpan;
import unnamed.PlaceholderSpan;
import unnamed.ShadowSpan;

public final class SpanStyleBuilder {

    /**
     * Receives the finished text on flush; when null, flush only commits the last segment.
     */
    public TextView textView;

    public SpanUtils$SerializableSpannableStringBuilder spanBuilder;

    /**
     * Pending segment kind: -1 is nothing pending, 0 is plain text, 1 appends the "<img>" text and
     * 2 appends the "< >" text, as dispatched in applyMode.
     */
    public int mode;

    public CharSequence text;

    public int spanFlags;
    public int backgroundColor;
    public int foregroundColor;
    public int spanValue;
    public int underlineColor;
    public int leadingMargin;
    public int strikethroughColor;
    public int absoluteSize;
    public float relativeSize;
    public int boldFlag;
    public float blurRadius;
    public float skewX;
    public int imageResId;
    public int spaceWidth;
    public float scaleX;

    /**
     * Once true, applyMode returns at once, so later appends change text and mode but never reach
     * the builder.
     */
    public boolean flushed;

    static {
        System.getProperty("line.separator");
    }

    public static SpanStyleBuilder create(TextView textView) {
        SpanStyleBuilder builder = new SpanStyleBuilder();
        builder.spanBuilder = new SpanUtils$SerializableSpannableStringBuilder(null);
        builder.text = "";
        // Starting at -1 means the first applyMode call, from append or flush, appends nothing and
        // only resets the style.
        builder.mode = -1;
        builder.resetStyle();
        builder.textView = textView;
        return builder;
    }

    public final void flush() {
        SpannableStringBuilder ssb = spanBuilder;
        applyMode();
        if (textView != null) {
            textView.setText(ssb);
        }
        flushed = true;
    }

    /**
     * applyMode must run before text is overwritten, or the previous segment would be lost;
     * because it also resets every style field, styles must be set after this call, not before it.
     */
    public final void append(String text) {
        applyMode();
        mode = 0;
        this.text = text;
    }

    public final void resetStyle() {
        spanFlags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;
        // -16777217 marks a color as unset
        foregroundColor = -16777217;
        backgroundColor = -16777217;
        spanValue = -1;
        underlineColor = -16777217;
        leadingMargin = -1;
        strikethroughColor = -16777217;
        absoluteSize = -1;
        relativeSize = -1;
        scaleX = -1;
        boldFlag = -1;
        blurRadius = -1;
        skewX = -1;
        imageResId = -1;
        spaceWidth = -1;
    }

    public final void applySpans() {
        SpannableStringBuilder ssb = spanBuilder;
        if (text.length() == 0) return;

        // When the builder is still empty and spanValue is set, a control character with code 2
        // and a newline go first with a zero absolute size, and start moves past them. For
        // example, text "Hi" gives the builder content of that character, a newline and "Hi", with
        // styles applied to range 2 to 4.
        int start = ssb.length(), end;
        if (start == 0 && spanValue != -1) {
            // zero-size leading line before the first styled text
            ssb.append(Character.toString((char) 2)).append("\n");
            end = 2;
            ssb.setSpan(new AbsoluteSizeSpan(0), 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = 2;
        }
        // Spans cover only start to end of this segment; with the default exclusive flags, text
        // appended later does not inherit them.
        ssb.append(text);
        end = ssb.length();
        if (boldFlag != -1) {
            ssb.setSpan(
                    new CenteredTextSpan(),
                    start,
                    end,
                    spanFlags
            );
        }
        if (foregroundColor != -16777217) {
            ssb.setSpan(new ForegroundColorSpan(foregroundColor),
                    start,
                    end,
                    spanFlags);
        }
        if (backgroundColor != -16777217) {
            ssb.setSpan(new BackgroundColorSpan(backgroundColor),
                    start,
                    end,
                    spanFlags);
        }
        if (leadingMargin != -1) {
            ssb.setSpan(new LeadingMarginSpan.Standard(leadingMargin, 0),
                    start,
                    end,
                    spanFlags);
        }
        if (underlineColor != -16777217) {
            ssb.setSpan(new ColoredUnderlineSpan(underlineColor),
                    start,
                    end,
                    spanFlags);
        }
        if (strikethroughColor != -16777217) {
            ssb.setSpan(new BulletSpan(strikethroughColor),
                    start,
                    end,
                    spanFlags);
        }
        // Absolute and relative size are independent checks, so both spans attach when both fields
        // are set.
        if (absoluteSize != -1) {
            ssb.setSpan(new AbsoluteSizeSpan(absoluteSize, false),
                    start,
                    end,
                    spanFlags);
        }
        if (relativeSize != -1) {
            ssb.setSpan(new RelativeSizeSpan(relativeSize),
                    start,
                    end,
                    spanFlags);
        }
        if (scaleX != -1) {
            ssb.setSpan(new ScaleXSpan(scaleX),
                    start,
                    end,
                    spanFlags);
        }
        if (spanValue != -1) {
            ssb.setSpan(new FixedLineHeightSpan(spanValue),
                    start,
                    end,
                    spanFlags);
        }
        if (blurRadius != -1) {
            ssb.setSpan(new MaskFilterSpan(new BlurMaskFilter(blurRadius, null)),
                    start,
                    end,
                    spanFlags);
        }
        if (skewX != -1) {
            ShadowSpan shadowSpan = new ShadowSpan();
            shadowSpan.radius = skewX;
            ssb.setSpan(shadowSpan,
                    start,
                    end,
                    spanFlags);
        }
    }

    public final void applyMode() {
        SpannableStringBuilder ssb = spanBuilder;
        // After flush nothing is committed and the style is not reset.
        if (flushed) return;
        if (mode == 0) {
            applySpans();
        } else if (mode == 1) {
            // start is read before applySpans, so the span range covers the whole placeholder
            // text, and also the leading line when applySpans inserts it into an empty builder.
            int start = ssb.length();
            text = "<img>";
            applySpans();
            int end = ssb.length();
            // Without an image resource the "<img>" text stays as plain styled text.
            if (imageResId != -1) {
                PlaceholderSpan placeholderSpan = new PlaceholderSpan();
                placeholderSpan.value = imageResId;
                ssb.setSpan(placeholderSpan,
                        start,
                        end,
                        spanFlags);
            }
        } else if (mode == 2) {
            int start = ssb.length();
            text = "< >";
            applySpans();
            // This span is attached even when spaceWidth is still -1.
            ssb.setSpan(new PlaceholderSpan(spaceWidth),
                    start,
                    ssb.length(),
                    spanFlags);
        }
        // Runs for every mode, including -1, so each commit starts the next segment with no style.
        resetStyle();
    }
}
