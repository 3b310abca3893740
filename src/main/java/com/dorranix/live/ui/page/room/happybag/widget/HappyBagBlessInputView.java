/*
 * Compound input for a blessing message. It inflates a layout holding an EditText, a refresh icon
 * and a count label, keeps them in views (primary is the EditText, tertiary the count label) and
 * keeps a character limit in maxLength. The constructor reads the limit, hint and initial text
 * from styled attributes, then installs the length filter and the count text before wiring the
 * text watcher and the refresh click. The constructor and setMaxLength both pass a new limit
 * through applyMaxLengthFilter and updateCountText, so the filter and the label agree with it.
 */
package com.dorranix.live.ui.page.room.happybag.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorranix.live.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import unnamed.WidgetAttrIds;
import unnamed.CommonHelper;
import unnamed.CrashReportContinuation;
import unnamed.DensityUtils;
import unnamed.DialogDismissClickListener3;
import unnamed.Exceptions;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ModeTextWatcher;
import unnamed.RefreshClickListener;
import unnamed.TaggedDispatcher2;
import unnamed.TextBinder;
import unnamed.ViewFinder;

public final class HappyBagBlessInputView extends FrameLayout {

    public static final int DEFAULT_FLAGS = 0;

    public final TaggedDispatcher2 views;
    /**
     * Character limit; it starts at 30 and is at least 1 whenever it is set from attributes or
     * setMaxLength.
     */
    public int maxLength;

    public RefreshClickListener refreshClickListener;

    public OnTextChangedListener textChangedListener;

    public HappyBagBlessInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_happy_bag_bless_input, this);

        int inputView = R.id.etHappyBagBlessInput;
        final EditText inputView1 = (EditText) ViewFinder.findView(inputView, this);
        if (inputView1 == null) {
            // A missing child view fails construction, with the resource name of the missing ID in
            // the message.
            CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(this.getResources().getResourceName(inputView)));
            throw null;
        } else {
            inputView = R.id.ivHappyBagBlessRefresh;
            ImageView refreshView = (ImageView) ViewFinder.findView(inputView, this);
            if (refreshView == null) {
                CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(this.getResources().getResourceName(inputView)));
                throw null;
            } else {
                inputView = R.id.tvHappyBagBlessCount;
                final TextView countView = (TextView) ViewFinder.findView(inputView, this);
                if (countView == null) {
                    CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(this.getResources().getResourceName(inputView)));
                    throw null;
                } else {
                    final TaggedDispatcher2 binding = new TaggedDispatcher2(
                            25,
                            inputView1,
                            refreshView,
                            countView,
                            false
                    );
                    this.views = binding;
                    this.maxLength = 30;
                    this.setMinimumHeight(DensityUtils.dpToPx(40.0F));
                    // A background set from XML or a style is kept; the default drawable applies
                    // only when none was given.
                    if (this.getBackground() == null) {
                        this.setBackground(TextBinder.loadDrawable(context, R.drawable.bg_happy_bag_option_selector));
                    }

                    final TypedArray attributes = context.obtainStyledAttributes(
                            attrs,
                            WidgetAttrIds.ratingAttrIds,
                            defStyleAttr,
                            0
                    );

                    int len;
                    try {
                        // Attribute index 2 is the limit, default 30; values below 1, such as 0 or
                        // -5, become 1.
                        len = attributes.getInt(2, 30);
                        this.maxLength = len < 1 ? 1 : len;
                        inputView1.setHint(attributes.getText(1));
                        // Hint and initial text are applied before the watcher is added below, so
                        // setting the initial text here is not seen by that watcher.
                        inputView1.setText(attributes.getText(0));
                    } finally {
                        // recycle runs in finally, so the TypedArray is returned even if a read
                        // throws.
                        attributes.recycle();
                    }

                    // Filter first, then the count text, so the label shows the initial text
                    // length against the limit read above.
                    this.applyMaxLengthFilter();
                    this.updateCountText();

                    inputView1.addTextChangedListener(new ModeTextWatcher(this, 6));

                    refreshView.setOnClickListener(
                            new DialogDismissClickListener3(
                                    this,
                                    18
                            )
                    );
                }
            }
        }
    }

    public final void applyMaxLengthFilter() {
        final EditText inputView = (EditText) this.views.primary;
        final InputFilter[] originalFilters = inputView.getFilters();

        final ArrayList filtered = new ArrayList();
        for (InputFilter filter : originalFilters) {
            // Every LengthFilter is dropped, whatever its limit, so repeated calls leave exactly
            // one, placed last, while other filters keep their order.
            if (!(filter instanceof InputFilter.LengthFilter)) {
                filtered.add(filter);
            }
        }

        // Replace any existing length limit with the current one.
        inputView.setFilters((InputFilter[]) CollectionsKt.plus(filtered, new InputFilter.LengthFilter(this.maxLength)).toArray(new InputFilter[0]));
    }

    public final void updateCountText() {
        final TextView countView = (TextView) this.views.tertiary;
        final Object[] formatArgs = new Object[]{
                ((EditText) this.views.primary).length(),
                this.maxLength
        };
        // Locale.US keeps the numbers formatted the same whatever the device locale. Example: 12
        // characters typed with a limit of 30 passes 12 and 30 to the template.
        final Locale locale = Locale.US;

        Context context = this.getContext();
        final String template = context.getString(R.string.happy_bag_bless_input_count);
        countView.setText(String.format(locale, template, Arrays.copyOf(formatArgs, 2)));
    }

    public final CharSequence getHintText() {
        return ((EditText) this.views.primary).getHint();
    }

    /**
     * Returns an empty string rather than null when the field has no Editable.
     */
    public final String getText() {
        final Editable inputEditable = ((EditText) this.views.primary).getText();
        String value = null;
        if (inputEditable != null) {
            value = inputEditable.toString();
        }

        if (value == null) {
            value = "";
        }

        return value;
    }

    public final void setHint(final CharSequence value) {
        final EditText inputView = (EditText) this.views.primary;
        inputView.setHint(value);
    }

    public final void setMaxLength(int newMaxLength) {
        this.maxLength = newMaxLength < 1 ? 1 : newMaxLength;
        // Swapping the filter only limits new input; text already longer than the limit is cut
        // just below.
        this.applyMaxLengthFilter();

        final EditText inputView = (EditText) this.views.primary;
        if (inputView.length() > maxLength) {
            CharSequence text = inputView.getText();
            final int count = maxLength;
            if (count < 0) {
                Exceptions.throwError(CommonHelper.buildIntString("Requested character count ", count, " is less than zero."));
                return;
            } else {
                final int end = text.length();
                // Keeps the first maxLength characters. Example: 30 typed and the limit set to 10
                // gives cut 10, so the field keeps characters 0 to 9 with the cursor at the end.
                final int cut = count > end ? end : count;
                this.setText(text.subSequence(0, cut));
            }
        }

        // Runs after any cut, so the label shows the final length against the new limit.
        this.updateCountText();
    }

    public final void setOnRefreshClickListener(final RefreshClickListener value) {
        this.refreshClickListener = value;
    }

    public final void setOnTextChangedListener(final OnTextChangedListener value) {
        this.textChangedListener = value;
    }

    public final void setText(final CharSequence value) {
        final EditText inputView = (EditText) this.views.primary;
        inputView.setText(value);

        final CharSequence current = inputView.getText();
        // Puts the cursor after the last character; an empty or null text gives position 0.
        inputView.setSelection(current != null ? current.length() : 0);
    }

    // Applies the default arguments chosen by the bit mask.
    public HappyBagBlessInputView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 sets attrs to null and bit 4 sets defStyleAttr to 0.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public HappyBagBlessInputView(Context context, AttributeSet attrs) {
        // Mask 4 sets defStyleAttr to 0 and keeps the given attrs.
        this(context, attrs, 0, 4, null);
    }

    public HappyBagBlessInputView(Context context) {
        // Mask 6 sets both bits, so attrs is null and defStyleAttr is 0.
        this(context, (AttributeSet) null, 0, 6, null);
    }

    /** Hears each change of the typed blessing. */
    public interface OnTextChangedListener {
        void onTextChanged(String text);
    }
}
