/*
 * Drop-down style picker that shows a hint and the chosen option's text and, on click, opens a
 * PopupWindow list of the options placed above itself. options holds a copied list and
 * selectedIndex points into it, with -1 meaning no selection. setOptionsWithSelection and
 * selectOption set both and keep the value label in step. The open popup is kept in popupWindow so
 * that a later click, or detaching from the window, can dismiss it.
 */
package com.dorranix.live.ui.page.room.happybag.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import unnamed.WidgetAttrIds;
import unnamed.CrashReportContinuation;
import unnamed.DensityUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HappyBagOptionItem;
import unnamed.LambdaDispatcher;
import unnamed.OptionDividerDecoration;
import unnamed.OptionSelectedListener;
import unnamed.OptionSelectorViews;
import unnamed.PopupDismissListener;
import unnamed.HappyBagOptionAdapter;
import unnamed.TextBinder;
import unnamed.ViewFinder;

public final class HappyBagOptionSelector extends FrameLayout {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Holds only the hint and value labels; the arrow is looked up to check that it exists but is
     * not kept.
     */
    public final OptionSelectorViews views;
    public List options;
    public int selectedIndex;
    public OptionSelectedListener optionSelectedListener;
    public PopupWindow popupWindow;

    public HappyBagOptionSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_happy_bag_option_selector, this);
        int inputView = R.id.ivHappyBagOptionArrow;
        final ImageView arrowView = (ImageView) ViewFinder.findView(inputView, this);
        if (arrowView == null) {
            CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(this.getResources().getResourceName(inputView)));
            throw null;
        }

        inputView = R.id.tvHappyBagOptionHint;
        final TextView hintView = (TextView) ViewFinder.findView(inputView, this);
        if (hintView == null) {
            CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(this.getResources().getResourceName(inputView)));
            throw null;
        }

        inputView = R.id.tvHappyBagOptionValue;
        final TextView valueView = (TextView) ViewFinder.findView(inputView, this);
        if (valueView == null) {
            CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(this.getResources().getResourceName(inputView)));
            throw null;
        }

        this.views = new OptionSelectorViews(hintView, valueView);
        this.options = EmptyList.INSTANCE;
        this.selectedIndex = -1;
        this.setMinimumHeight(DensityUtils.dpToPx(40.0F));
        if (this.getBackground() == null) {
            this.setBackground(TextBinder.loadDrawable(context, R.drawable.bg_happy_bag_option_selector));
        }

        // Clickable and focusable, so taps and accessibility actions reach performClick, which
        // opens the popup.
        this.setClickable(true);
        this.setFocusable(true);

        final TypedArray attributes = context.obtainStyledAttributes(
                attrs,
                WidgetAttrIds.chipGroupAttrIds,
                defStyleAttr,
                0
        );

        try {
            // Attribute index 0 sets the hint and index 1 the initial value text; neither sets
            // selectedIndex.
            hintView.setText(attributes.getText(0));
            valueView.setText(attributes.getText(1));
        } finally {
            attributes.recycle();
        }
    }

    public final HappyBagOptionItem getSelectedOption() {
        // getOrNull turns -1, or an index past the end, into null instead of throwing.
        return (HappyBagOptionItem) CollectionsKt.getOrNull(this.options, this.selectedIndex);
    }

    public final String getSelectedValue() {
        final HappyBagOptionItem option = this.getSelectedOption();
        return option != null ? option.value : null;
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    @Override
    public final void onDetachedFromWindow() {
        PopupWindow popup = this.popupWindow;
        if (popup != null) {
            // Dismissing here keeps the popup from staying on screen after the view leaves its
            // window; the reference is cleared with it.
            popup.dismiss();
        }
        this.popupWindow = null;
        super.onDetachedFromWindow();
    }

    public final void setHintText(CharSequence hintText) {
        TextView hint = this.views.hintView;
        hint.setText(hintText);
    }

    public final void setValueText(CharSequence valueText) {
        TextView value = this.views.valueView;
        value.setText(valueText);
    }

    public final void setOptionsWithSelection(int selectedIndex, final List value) {
        // toList copies the list, so later changes to the caller's list do not reach options.
        this.options = CollectionsKt.toList(value);
        if (selectedIndex >= 0 && selectedIndex < this.options.size()) {
            // A valid index is selected without notifying the listener; an out-of-range one,
            // including any index on an empty list, clears both the selection and the value label.
            this.selectOption(selectedIndex, false);
        } else {
            this.selectedIndex = -1;
            TextView valueText = this.views.valueView;
            valueText.setText((null));
        }
    }

    public final void setOptions(List<HappyBagOptionItem> list) {
        // Always asks for index 0, so a non-empty list selects its first item and an empty one
        // clears the selection.
        this.setOptionsWithSelection(0, list);
    }

    public final void setOnOptionSelectedListener(OptionSelectedListener optionSelectedListener) {
        this.optionSelectedListener = optionSelectedListener;
    }

    @Override
    public final boolean performClick() {
        super.performClick();
        // With no options, the click is consumed but no popup opens.
        if (this.options.isEmpty()) {
            return true;
        }

        PopupWindow popup = this.popupWindow;
        if (popup != null) {
            popup.dismiss();
        }

        byte itemHeight = 40;
        int itemHeightPx = DensityUtils.dpToPx((float) itemHeight);

        byte dividerHeight = 1;
        int dividerHeightPx = DensityUtils.dpToPx((float) dividerHeight);
        int contentHeight = itemHeightPx * this.options.size();
        int dividersCount = Math.max(0, this.options.size() - 1);
        int dividersHeight = dividersCount * dividerHeightPx;
        // The wanted height is one 40dp row per option plus a 1dp divider between rows. Example:
        // if 40dp is 120px and 1dp is 3px, three options need 360 + 6 = 366px.
        int desiredHeight = contentHeight + dividersHeight;

        int[] anchorLocation = new int[2];
        this.getLocationOnScreen(anchorLocation);

        // The popup opens above the anchor, so it is limited to the space over it.
        int availableSpaceAboveAnchor = anchorLocation[1];
        // The cap is the anchor's top on screen, but never less than one row, so a view near the
        // top still gets a one-row popup. Example: an anchor top of 300px gives min(366, 300) =
        // 300 and the list scrolls; an anchor top of 50px gives 120.
        int minHeight = Math.max(itemHeightPx, availableSpaceAboveAnchor);
        int popupHeight = Math.min(desiredHeight, minHeight);

        Context contextVal = this.getContext();
        RecyclerView recyclerView = new RecyclerView(contextVal);
        recyclerView.setLayoutManager(new LinearLayoutManager(contextVal));

        HappyBagOptionAdapter optionAdapter = new HappyBagOptionAdapter(
                this.options,
                new LambdaDispatcher(this, 29)
        );

        recyclerView.setAdapter(optionAdapter);
        recyclerView.setItemAnimator(null);
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        recyclerView.setBackground(TextBinder.loadDrawable(contextVal, R.drawable.bg_happy_bag_option_popup));
        // Clipping to the outline keeps the rows inside the shape of the popup background.
        recyclerView.setClipToOutline(true);

        recyclerView.addItemDecoration(new OptionDividerDecoration(dividerHeightPx));

        int popupWidthDp = 80;
        int popupWidth = DensityUtils.dpToPx(popupWidthDp);

        // The last argument makes the popup focusable, so it takes touches and the back key until
        // it is dismissed.
        PopupWindow newPopup = new PopupWindow(recyclerView, popupWidth, popupHeight, true);
        newPopup.setOutsideTouchable(true);
        newPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        newPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        newPopup.setOnDismissListener(new PopupDismissListener(3, this, newPopup));
        // Kept so that the next click or onDetachedFromWindow can dismiss it.
        this.popupWindow = newPopup;

        int horizontalOffset = 0;
        // showAsDropDown places the popup below the anchor, so moving it up by the view's height
        // plus the popup's height puts its bottom at the view's top. Example: a 120px view and a
        // 300px popup give -420.
        int verticalOffset = -this.getHeight() - popupHeight;
        // Gravity.END lines up the popup's end edge with the view's end edge.
        int anchorGravity = Gravity.END;

        newPopup.showAsDropDown(this, horizontalOffset, verticalOffset, anchorGravity);
        return true;
    }

    public final void selectOption(int index, boolean notify) {
        HappyBagOptionItem option = (HappyBagOptionItem) CollectionsKt.getOrNull(this.options, index);
        // An index outside the list leaves the current selection and label unchanged.
        if (option != null) {
            this.selectedIndex = index;
            TextView valueText = this.views.valueView;
            valueText.setText(option.text);
            // setOptionsWithSelection passes false, so the listener hears only calls that pass
            // true.
            if (notify) {
                OptionSelectedListener listener = this.optionSelectedListener;
                if (listener != null) {
                    listener.onOptionSelected(option, index);
                }
            }
        }
    }

    // Applies the default arguments chosen by the bit mask.
    public HappyBagOptionSelector(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 sets attrs to null and bit 4 sets defStyleAttr to 0; the two-argument constructor
        // passes 4 and the one-argument constructor passes 6.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public HappyBagOptionSelector(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public HappyBagOptionSelector(Context context) {
        this(context, (AttributeSet) null, 0, 6, null);
    }
}
