/*
 * Builds the leading part of a TextInputLayout as a horizontal row that holds a checkable icon
 * button followed by a prefix text view. The constructor reads styled attributes from the
 * provider's TypedArray, configures both children and adds them. The row's own visibility follows
 * its children: updateVisibility shows it when the icon is visible or prefix text is set and not
 * hidden by the placeholder, and then asks the input layout to refresh its dummy drawables.
 * updatePrefixPadding lines the prefix up with the EditText's padding. It runs on every measure
 * and whenever the icon is shown or hidden.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.dorranix.live.R;

public final class StartIconContainer extends LinearLayout {
    public final CheckableImageButton startIconView;
    public final TextInputLayout inputLayout;
    public final AppCompatTextView prefixTextView;
    public OnLongClickListener longClickListener;
    public PorterDuff.Mode iconTintMode;
    public CharSequence prefixText;
    public ImageView.ScaleType iconScaleType;
    public ColorStateList iconTintList;
    public int iconSize;
    public boolean placeholderHidden;

    public StartIconContainer(TextInputLayout textInputLayout, vGKHK provider) {
        super(textInputLayout.getContext());
        this.inputLayout = textInputLayout;
        // Starts out as GONE (8), laid out HORIZONTAL (0), with WRAP_CONTENT width, MATCH_PARENT
        // height and Gravity.START.
        setVisibility(8);
        setOrientation(0);
        setLayoutParams(new FrameLayout.LayoutParams(-2, -1, 8388611));
        // The icon is inflated without attaching it, and it is added to the row only at the end of
        // the constructor.
        CheckableImageButton checkableImageButton = (CheckableImageButton) LayoutInflater.from(getContext()).inflate(R.layout.design_text_input_start_icon, this, false);
        this.startIconView = checkableImageButton;
        AppCompatTextView appCompatTextView = new AppCompatTextView(getContext());
        this.prefixTextView = appCompatTextView;
        // When KgGG.xmHgQxG(context) holds, the icon's end margin is zeroed.
        if (KgGG.xmHgQxG(getContext())) {
            ((MarginLayoutParams) checkableImageButton.getLayoutParams()).setMarginEnd(0);
        }
        // longClickListener is still null during construction, so both the click and long-click
        // listeners are cleared here.
        OnLongClickListener onLongClickListener = this.longClickListener;
        checkableImageButton.setOnClickListener((View.OnClickListener) null);
        mvGgNmNm.KHxmg(checkableImageButton, onLongClickListener);
        this.longClickListener = null;
        checkableImageButton.setOnLongClickListener((OnLongClickListener) null);
        mvGgNmNm.KHxmg(checkableImageButton, (OnLongClickListener) null);
        TypedArray typedArray = (TypedArray) provider.gNmgNGxHv;
        // The tint list and tint mode are read before the drawable because setStartIconDrawable
        // applies them immediately. When an index is absent, the field stays null.
        if (typedArray.hasValue(70)) {
            this.iconTintList = KgGG.TKQTgxTx(getContext(), provider, 70);
        }
        if (typedArray.hasValue(71)) {
            this.iconTintMode = mvGgNmNm.xxKmvx(typedArray.getInt(71, -1), (PorterDuff.Mode) null);
        }
        if (typedArray.hasValue(67)) {
            // Setting a drawable also makes the icon visible and tints it, so content description
            // and checkability are only applied when a drawable exists.
            setStartIconDrawable(provider.NNgmKQmKN(67));
            if (typedArray.hasValue(66)) {
                CharSequence text = typedArray.getText(66);
                // The description is only updated when it is a different object from the current
                // one.
                if (checkableImageButton.getContentDescription() != text) {
                    checkableImageButton.setContentDescription(text);
                }
            }
            // The icon is checkable unless the attribute says otherwise.
            checkableImageButton.setCheckable(typedArray.getBoolean(65, true));
        }
        // The size falls back to the minimum touch target dimension. A negative value skips all
        // remaining setup and ends in the error below.
        int dimensionPixelSize = typedArray.getDimensionPixelSize(68, getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
        if (dimensionPixelSize >= 0) {
            // iconSize starts at 0, so a size of 0 leaves the button's minimum width and height
            // untouched.
            if (dimensionPixelSize != this.iconSize) {
                this.iconSize = dimensionPixelSize;
                checkableImageButton.setMinimumWidth(dimensionPixelSize);
                checkableImageButton.setMinimumHeight(dimensionPixelSize);
            }
            if (typedArray.hasValue(69)) {
                ImageView.ScaleType parseScaleType = mvGgNmNm.TmHQgTN(typedArray.getInt(69, -1));
                this.iconScaleType = parseScaleType;
                checkableImageButton.setScaleType(parseScaleType);
            }
            // The prefix view starts GONE and is a polite (1) accessibility live region. A
            // resource id of 0 is passed when no text appearance is given.
            appCompatTextView.setVisibility(8);
            appCompatTextView.setId(R.id.textinput_prefix_text);
            appCompatTextView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
            appCompatTextView.setAccessibilityLiveRegion(1);
            appCompatTextView.setTextAppearance(typedArray.getResourceId(61, 0));
            if (typedArray.hasValue(62)) {
                appCompatTextView.setTextColor(provider.xxKmvx(62));
            }
            CharSequence text2 = typedArray.getText(60);
            // Empty prefix text is stored as null so that updateVisibility treats it as absent,
            // although the view still receives the empty text.
            this.prefixText = TextUtils.isEmpty(text2) ? null : text2;
            appCompatTextView.setText(text2);
            updateVisibility();
            // The icon is added before the prefix, so it sits first in the row.
            addView(checkableImageButton);
            addView(appCompatTextView);
            return;
        }
        Logger2.error("startIconSize cannot be less than 0");
        // Throwing null raises a NullPointerException after logging, so construction never
        // completes with a negative size.
        throw null;
    }

    /**
     * Acts only when the requested state differs from the icon's current VISIBLE (0) state. It
     * then refreshes the prefix padding and the row's visibility, because both depend on the icon.
     */
    public final void setStartIconVisible(boolean visible) {
        boolean z = true;
        CheckableImageButton checkableImageButton = this.startIconView;
        if (checkableImageButton.getVisibility() != 0) {
            z = false;
        }
        if (z != visible) {
            checkableImageButton.setVisibility(!visible ? 8 : 0);
            updatePrefixPadding();
            updateVisibility();
        }
    }

    /**
     * Sums the icon's measured width and end margin (only while the icon is visible) with the
     * row's and the prefix's start padding. For example, a 48px icon with a 4px margin and no
     * padding gives 52, and a hidden icon gives just the paddings.
     */
    public final int getOffsetWidth() {
        int i;
        CheckableImageButton checkableImageButton = this.startIconView;
        if (checkableImageButton.getVisibility() == 0) {
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) checkableImageButton.getLayoutParams();
            i = marginLayoutParams.getMarginEnd() + checkableImageButton.getMeasuredWidth();
        } else {
            i = 0;
        }
        return this.prefixTextView.getPaddingStart() + getPaddingStart() + i;
    }

    /**
     * Does nothing until the input layout has an EditText. Top and bottom padding copy the
     * EditText's compound padding. The start padding is 0 beside a visible icon, and otherwise
     * matches the EditText's start padding so the prefix lines up with the text.
     */
    public final void updatePrefixPadding() {
        EditText editText = this.inputLayout.editText;
        if (editText == null) {
            return;
        }
        AppCompatTextView appCompatTextView = this.prefixTextView;
        int paddingTop = editText.getCompoundPaddingTop();
        Resources resources = getContext().getResources();
        int paddingBottom = editText.getCompoundPaddingBottom();
        boolean z = false;
        if (this.startIconView.getVisibility() == 0) {
            z = true;
        }
        appCompatTextView.setPaddingRelative(z ? 0 : editText.getPaddingStart(), paddingTop, resources.getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding), paddingBottom);
    }

    public final void updateVisibility() {
        boolean z;
        int i;
        boolean z2 = true;
        CharSequence charSequence = this.prefixText;
        boolean z3 = false;
        // The prefix shows only when text is set and the placeholder has not hidden it. The row
        // shows if either the prefix or the icon is visible.
        if (charSequence != null && !this.placeholderHidden) {
            z = true;
        } else {
            z = false;
        }
        CheckableImageButton checkableImageButton = this.startIconView;
        if (checkableImageButton.getVisibility() == 0 || z) {
            z3 = true;
        }
        if (!z3) {
            z2 = false;
        }
        setVisibility(z2 ? 0 : 8);
        this.prefixTextView.setVisibility(z ? 0 : 8);
        this.inputLayout.updateDummyDrawables();
    }

    public final void setStartIconDrawable(Drawable drawable) {
        CheckableImageButton checkableImageButton = this.startIconView;
        checkableImageButton.setImageDrawable(drawable);
        // A non-null drawable is tinted with the stored list and mode before the icon is shown,
        // and mvGgNmNm.vvv is then called with the tint list.
        if (drawable != null) {
            ColorStateList colorStateList = this.iconTintList;
            PorterDuff.Mode mode = this.iconTintMode;
            TextInputLayout textInputLayout = this.inputLayout;
            mvGgNmNm.GgG(textInputLayout, checkableImageButton, colorStateList, mode);
            setStartIconVisible(true);
            mvGgNmNm.vvv(textInputLayout, checkableImageButton, this.iconTintList);
            return;
        }
        // A null drawable hides the icon and clears its click and long-click listeners and its
        // content description.
        setStartIconVisible(false);
        OnLongClickListener onLongClickListener = this.longClickListener;
        checkableImageButton.setOnClickListener((View.OnClickListener) null);
        mvGgNmNm.KHxmg(checkableImageButton, onLongClickListener);
        this.longClickListener = null;
        checkableImageButton.setOnLongClickListener((OnLongClickListener) null);
        mvGgNmNm.KHxmg(checkableImageButton, (OnLongClickListener) null);
        if (checkableImageButton.getContentDescription() != null) {
            checkableImageButton.setContentDescription((CharSequence) null);
        }
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // The padding is recomputed after every measure pass.
        updatePrefixPadding();
    }
}
