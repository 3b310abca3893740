/*
 * Builds two pill-shaped badges once in the constructor and adds rich before charm, so the wealth
 * badge always sits first in the row. Each public setter touches only its own badge through the
 * shared show helper. Both badges start GONE, so nothing appears until a setter gets a positive
 * level.
 */
package com.dorranix.live.library.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A user's two level badges side by side: wealth (gold) and charm (pink), each reading "Lv.N".
 * A level of 0 or less hides its badge.
 */
public class LevelViewPeach extends LinearLayout {
    private final TextView richBadge;
    private final TextView charmBadge;

    public LevelViewPeach(Context context) {
        this(context, null);
    }

    public LevelViewPeach(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        richBadge = badge(context, Color.parseColor("#E0A100"));
        charmBadge = badge(context, Color.parseColor("#E8457A"));
        addView(richBadge);
        addView(charmBadge);
    }

    private TextView badge(Context context, int color) {
        // Sizes are dp times density, cut down by the int cast: at density 2.75, 6 dp of padding
        // gives 16 px.
        float density = context.getResources().getDisplayMetrics().density;
        TextView text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f);
        text.setPadding((int) (6 * density), (int) (1 * density), (int) (6 * density), (int) (1 * density));
        GradientDrawable pill = new GradientDrawable();
        pill.setColor(color);
        pill.setCornerRadius(8 * density);
        text.setBackground(pill);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Every badge gets a 4 dp end margin, the last one included.
        params.setMarginEnd((int) (4 * density));
        text.setLayoutParams(params);
        // Starts hidden, so a badge whose setter is never called stays GONE.
        text.setVisibility(View.GONE);
        return text;
    }

    private static void show(TextView badge, int level) {
        // A level of 12 shows "Lv.12". A hidden badge keeps its old text, which is not seen.
        if (level <= 0) {
            badge.setVisibility(View.GONE);
            return;
        }
        badge.setText("Lv." + level);
        badge.setVisibility(View.VISIBLE);
    }

    public void setRichLevelPeach(int level) {
        show(richBadge, level);
    }

    public void setCharmLevelPeach(int level) {
        show(charmBadge, level);
    }
}
