/*
 * Builds a wheel option picker from a PickerViewConfig that the builder owns. The constructor
 * stores the context and the selection listener in that config. buildOptionsPickerBuilder creates
 * an OptionSelectView and gives it the same config object, so later changes to config reach every
 * picker built from it. It then inflates either the default title bar or a caller's custom layout.
 * Next it gathers three WheelViews into a WheelOptions and copies each styling value from config
 * onto all three wheels in turn.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.dorranix.live.R;

public final class OptionsPickerBuilder {
    /**
     * Building more than once gives several pickers that all point at this one config object.
     */
    public final PickerViewConfig config = new PickerViewConfig(1);

    /**
     * The listener is kept as config.formatter and later becomes the picker's selectListener.
     */
    public OptionsPickerBuilder(Context context, PageSelectListener pageSelectListener) {
        this.config.context = context;
        this.config.formatter = pageSelectListener;
    }

    public final OptionSelectView buildOptionsPickerBuilder() {
        PickerViewConfig options = config;
        Context context = options.context;
        OptionSelectView picker = new OptionSelectView(context);
        picker.config = options;
        Context layoutContext = options.context;
        Dialog dialog = picker.dialog;
        // The dialog may be null, and then the cancelable flag is skipped.
        if (dialog != null) {
            dialog.setCancelable(true);
        }
        // initViews runs before any code here touches contentContainer or rootView.
        picker.initViews();
        picker.inAnimation = AnimationUtils.loadAnimation(context, R.anim.pickerview_slide_in_bottom);
        picker.outAnimation = AnimationUtils.loadAnimation(context, R.anim.pickerview_slide_out_bottom);
        CustomLayoutListener customLayoutListener = picker.config.customListener;
        // A custom layout skips all the title bar wiring. The inflated layout must still contain
        // optionspicker and options1 to options3, because those lookups further on are used
        // without null checks.
        if (customLayoutListener == null) {
            // Default layout: title bar with submit and cancel buttons
            LayoutInflater.from(layoutContext).inflate(picker.config.layoutRes, picker.contentContainer);
            TextView titleView = (TextView) picker.contentContainer.findViewById(R.id.tvTitle);
            View topBar = (RelativeLayout) picker.contentContainer.findViewById(R.id.rv_topbar);
            Button submitButton = (Button) picker.contentContainer.findViewById(R.id.btnSubmit);
            Button cancelButton = (Button) picker.contentContainer.findViewById(R.id.btnCancel);
            // Both buttons get the picker as their one click listener, and each carries a
            // different tag.
            submitButton.setTag("submit");
            cancelButton.setTag("cancel");
            submitButton.setOnClickListener(picker);
            cancelButton.setOnClickListener(picker);
            picker.config.getClass();
            String title = null;
            String submitText;
            // TextUtils.isEmpty(null) is true, so the submit text always comes from
            // pickerview_submit and the else branch never runs. The same holds for the cancel text
            // and the title, which is always "".
            if (TextUtils.isEmpty(null)) {
                submitText = layoutContext.getResources().getString(R.string.pickerview_submit);
            } else {
                picker.config.getClass();
                submitText = null;
            }
            submitButton.setText(submitText);
            picker.config.getClass();
            String cancelText;
            if (TextUtils.isEmpty(null)) {
                cancelText = layoutContext.getResources().getString(R.string.pickerview_cancel);
            } else {
                picker.config.getClass();
                cancelText = null;
            }
            cancelButton.setText(cancelText);
            picker.config.getClass();
            if (TextUtils.isEmpty(null)) {
                title = "";
            } else {
                picker.config.getClass();
            }
            titleView.setText(title);
            submitButton.setTextColor(picker.config.confirmTextColor);
            cancelButton.setTextColor(picker.config.cancelTextColor);
            picker.config.getClass();
            // -16777216 is 0xFF000000 as an ARGB int, so the title is drawn in opaque black.
            titleView.setTextColor(-16777216);
            topBar.setBackgroundColor(picker.config.titleBackgroundColor);
            picker.config.getClass();
            // Button text is fixed at 17 and the title at 18 in setTextSize's default unit. These
            // sizes do not come from config.
            submitButton.setTextSize(17.0F);
            picker.config.getClass();
            cancelButton.setTextSize(17.0F);
            picker.config.getClass();
            titleView.setTextSize(18.0F);
        } else {
            customLayoutListener.customLayout(LayoutInflater.from(layoutContext).inflate(picker.config.layoutRes, picker.contentContainer));
        }
        // The cast needs optionspicker to be a LinearLayout, or it throws ClassCastException.
        View optionsPicker = (LinearLayout) picker.contentContainer.findViewById(R.id.optionspicker);
        optionsPicker.setBackgroundColor(picker.config.backgroundColor);
        picker.config.getClass();
        WheelOptions wheelOptions = new WheelOptions();
        // Each chained assignment stores the wheel in WheelOptions and also keeps it in a local
        // for the text size call.
        WheelView wheel1 = wheelOptions.option1 = (WheelView) optionsPicker.findViewById(R.id.options1);
        WheelView wheel2 = wheelOptions.option2 = (WheelView) optionsPicker.findViewById(R.id.options2);
        WheelView wheel3 = wheelOptions.option3 = (WheelView) optionsPicker.findViewById(R.id.options3);
        picker.wheelOptions = wheelOptions;
        // The picker shows the first wheel and reports its index to the builder's listener.
        picker.wheel = wheel1;
        picker.selectListener = this.config.formatter;
        PickerViewConfig pickerConfig = picker.config;
        OptionsSelectChangeListener selectChangeListener = pickerConfig.optionsSelectChangeListener;
        // The change listener is copied only when it is set, so WheelOptions keeps its own value
        // otherwise.
        if (selectChangeListener != null) {
            wheelOptions.selectChangeListener = selectChangeListener;
        }
        float textSize = pickerConfig.textSize;
        wheel1.setTextSize(textSize);
        wheel2.setTextSize(textSize);
        wheel3.setTextSize(textSize);
        WheelOptions visibleCountWheels = picker.wheelOptions;
        int itemsVisibleCount = picker.config.itemsVisibleCount;
        visibleCountWheels.option1.setItemsVisibleCount(itemsVisibleCount);
        visibleCountWheels.option2.setItemsVisibleCount(itemsVisibleCount);
        visibleCountWheels.option3.setItemsVisibleCount(itemsVisibleCount);
        WheelOptions gradientWheels = picker.wheelOptions;
        boolean alphaGradient = picker.config.alphaGradient;
        gradientWheels.option1.setAlphaGradient(alphaGradient);
        gradientWheels.option2.setAlphaGradient(alphaGradient);
        gradientWheels.option3.setAlphaGradient(alphaGradient);
        WheelOptions labelWheels = picker.wheelOptions;
        picker.config.getClass();
        picker.config.getClass();
        picker.config.getClass();
        // The labels step does no more than a null check on WheelOptions; no labels are set.
        labelWheels.getClass();
        WheelOptions offsetWheels = picker.wheelOptions;
        picker.config.getClass();
        picker.config.getClass();
        picker.config.getClass();
        // The text X offset of 0 and the cyclic flag of false are fixed here and not read from
        // config.
        offsetWheels.option1.setTextXOffset(0);
        offsetWheels.option2.setTextXOffset(0);
        offsetWheels.option3.setTextXOffset(0);
        WheelOptions cyclicWheels = picker.wheelOptions;
        picker.config.getClass();
        picker.config.getClass();
        picker.config.getClass();
        cyclicWheels.option1.setCyclic(false);
        cyclicWheels.option2.setCyclic(false);
        cyclicWheels.option3.setCyclic(false);
        WheelOptions typefaceWheels = picker.wheelOptions;
        Typeface typeface = picker.config.typeface;
        typefaceWheels.option1.setTypeface(typeface);
        typefaceWheels.option2.setTypeface(typeface);
        typefaceWheels.option3.setTypeface(typeface);
        picker.config.getClass();
        View rootView = picker.rootView;
        // With no rootView, no outside-touch cancel listener is attached.
        if (rootView != null) {
            rootView.findViewById(R.id.outmost_container).setOnTouchListener(picker.onCancelableTouchListener);
        }
        WheelOptions dividerColorWheels = picker.wheelOptions;
        int dividerColor = picker.config.dividerColor;
        dividerColorWheels.option1.setDividerColor(dividerColor);
        dividerColorWheels.option2.setDividerColor(dividerColor);
        dividerColorWheels.option3.setDividerColor(dividerColor);
        WheelOptions dividerTypeWheels = picker.wheelOptions;
        WheelView.DividerType dividerType = picker.config.dividerType;
        dividerTypeWheels.option1.setDividerType(dividerType);
        dividerTypeWheels.option2.setDividerType(dividerType);
        dividerTypeWheels.option3.setDividerType(dividerType);
        WheelOptions spacingWheels = picker.wheelOptions;
        float lineSpacingMultiplier = picker.config.lineSpacingMultiplier;
        spacingWheels.option1.setLineSpacingMultiplier(lineSpacingMultiplier);
        spacingWheels.option2.setLineSpacingMultiplier(lineSpacingMultiplier);
        spacingWheels.option3.setLineSpacingMultiplier(lineSpacingMultiplier);
        WheelOptions outColorWheels = picker.wheelOptions;
        // textColorLabel colors the items off the center line, and textColorSelected colors the
        // centered item.
        int textColorOut = picker.config.textColorLabel;
        outColorWheels.option1.setTextColorOut(textColorOut);
        outColorWheels.option2.setTextColorOut(textColorOut);
        outColorWheels.option3.setTextColorOut(textColorOut);
        WheelOptions centerColorWheels = picker.wheelOptions;
        int textColorCenter = picker.config.textColorSelected;
        centerColorWheels.option1.setTextColorCenter(textColorCenter);
        centerColorWheels.option2.setTextColorCenter(textColorCenter);
        centerColorWheels.option3.setTextColorCenter(textColorCenter);
        WheelOptions centerLabelWheels = picker.wheelOptions;
        picker.config.getClass();
        // Center labels are turned off on all three wheels. The picker is then returned without
        // being shown.
        centerLabelWheels.option1.isCenterLabel(false);
        centerLabelWheels.option2.isCenterLabel(false);
        centerLabelWheels.option3.isCenterLabel(false);
        return picker;
    }
}
