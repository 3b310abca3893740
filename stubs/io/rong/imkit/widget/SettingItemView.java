// Stand-in for RongCloud IM kit (io.rong.imkit.widget.SettingItemView): a settings row with a title (the
// layout's android:text), a value, a right arrow and an optional switch.
package io.rong.imkit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

public class SettingItemView extends LinearLayout {
    private final TextView title;
    private final TextView value;
    private final ImageView rightImage;
    private final Switch switchButton;

    public SettingItemView(Context context) {
        this(context, null);
    }

    public SettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        title = new TextView(context);
        value = new TextView(context);
        rightImage = new ImageView(context);
        switchButton = new Switch(context);
        switchButton.setVisibility(View.GONE);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(value);
        addView(rightImage);
        addView(switchButton);
        // The row's title, from the layout's android:text.
        TypedArray attributes = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.text});
        title.setText(attributes.getText(0));
        attributes.recycle();
    }

    public void setTitle(CharSequence text) { title.setText(text); }

    public void setValue(CharSequence text) { value.setText(text); }

    public void setRightImageVisibility(int visibility) { rightImage.setVisibility(visibility); }

    public void setSwitchCheckListener(CompoundButton.OnCheckedChangeListener listener) {
        switchButton.setVisibility(View.VISIBLE);
        switchButton.setOnCheckedChangeListener(listener);
        checkListener = listener;
    }

    public void setChecked(boolean checked) { switchButton.setChecked(checked); }

    public boolean isChecked() { return switchButton.isChecked(); }

    // The switch's listener is set by setSwitchCheckListener only; it is held here so a silent change can skip it.
    private CompoundButton.OnCheckedChangeListener checkListener;

    /** Sets the switch without telling its listener. */
    public void setCheckedImmediatelyWithOutEvent(boolean checked) {
        switchButton.setOnCheckedChangeListener(null);
        switchButton.setChecked(checked);
        switchButton.setOnCheckedChangeListener(checkListener);
    }

    /** The row's image on the right (a group's avatar on its profile). */
    public ImageView getSelectImage() { return rightImage; }
}
