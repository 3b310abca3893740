// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.component.HeadComponent): a screen's title bar.
package io.rong.imkit.usermanage.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class HeadComponent extends FrameLayout {
    private final TextView title;

    public HeadComponent(Context context) {
        this(context, null);
    }

    public HeadComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        title = new TextView(context);
        addView(title);
    }

    public void setTitleText(String text) { title.setText(text); }

    public CharSequence getTitleText() { return title.getText(); }

    private TextView leftButton;

    /** The back button at the start of the bar, made on first use. */
    public void setLeftClickListener(OnClickListener listener) {
        if (leftButton == null) {
            leftButton = new TextView(getContext());
            leftButton.setText("Back");
            addView(leftButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    android.view.Gravity.START | android.view.Gravity.CENTER_VERTICAL));
        }
        leftButton.setOnClickListener(listener);
    }
}
