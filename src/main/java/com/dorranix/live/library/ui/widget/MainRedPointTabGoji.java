package com.dorranix.live.library.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorranix.live.R;

/**
 * One tab of the main tab bar: its icon and title (from the tabIcon and tabTitle attributes), drawn
 * selected or not, and a red badge with the unread count.
 */
public class MainRedPointTabGoji extends FrameLayout {
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView numberView;

    public MainRedPointTabGoji(Context context) {
        this(context, null);
    }

    public MainRedPointTabGoji(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.layout_main_red_point_tab, this);
        iconView = findViewById(R.id.main_tab_icon);
        titleView = findViewById(R.id.main_tab_title);
        numberView = findViewById(R.id.main_tab_number);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MainRedPointTabGoji);
        iconView.setImageDrawable(array.getDrawable(R.styleable.MainRedPointTabGoji_tabIcon));
        titleView.setText(array.getString(R.styleable.MainRedPointTabGoji_tabTitle));
        array.recycle();
        setNumberGoji(0);
    }

    public void applySelectedState(boolean selected) {
        iconView.setSelected(selected);
        titleView.setSelected(selected);
    }

    /** Shows the count on the badge, 99+ above 99; a count of 0 or less hides the badge. */
    public void setNumberGoji(int num) {
        if (num <= 0) {
            numberView.setVisibility(GONE);
            return;
        }
        numberView.setText(num > 99 ? "99+" : String.valueOf(num));
        numberView.setVisibility(VISIBLE);
    }
}
